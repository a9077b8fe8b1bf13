/*
 * Exposes the GarageNavigationImpl provider as a GarageNavigation factory. The instance is
 * returned unchanged, except that a null result becomes a NullPointerException.
 */
package unnamed;

public final class GarageModule_ProvideNonNullFactory implements Factory<GarageNavigation> {

    private final GarageModule module;

    private final Provider<GarageNavigationImpl> provider;

    @Override
    public final GarageNavigation get() {
        GarageNavigationImpl result = this.provider.get();
        // The check runs on every get, because the provider is queried again each time.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private GarageModule_ProvideNonNullFactory(GarageModule module, Provider<GarageNavigationImpl> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GarageNavigation> create(GarageModule module, Provider<GarageNavigationImpl> provider) {
        return new GarageModule_ProvideNonNullFactory(module, provider);
    }

}
