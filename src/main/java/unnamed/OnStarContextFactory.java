/*
 * Creates a new OnStarContext on each get call. Both the OnStar condition and the service lookup
 * are taken from their providers at that moment, so each context holds whatever instances the
 * providers return then. The factory is built only through create.
 */
package unnamed;

public final class OnStarContextFactory implements Factory {
    private final Provider<OnStarEnabledCondition> onStarProvider;
    private final Provider<VehicleDataService> serviceLookupProvider;

    @Override
    public final Object get() {
        return new OnStarContext(onStarProvider.get(), serviceLookupProvider.get());
    }

    private OnStarContextFactory(Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider) {
        // These asserts catch a null provider only when assertions are enabled.
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
        assert serviceLookupProvider != null;
        this.serviceLookupProvider = serviceLookupProvider;
    }

    public static Factory<OnStarContext> create(Provider<OnStarEnabledCondition> onStarProvider, Provider<VehicleDataService> serviceLookupProvider) {
        return new OnStarContextFactory(onStarProvider, serviceLookupProvider);
    }
}
