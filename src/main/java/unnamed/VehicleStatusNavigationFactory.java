/*
 * Factory that wraps the Navigator from its provider in a new VehicleStatusNavigation on every get
 * call; create is the only entry because the constructor is private.
 */
package unnamed;

public final class VehicleStatusNavigationFactory implements Factory {
    private final Provider<Navigator> routerProvider;

    @Override
    public final Object get() {
        return new VehicleStatusNavigation(this.routerProvider.get());
    }

    private VehicleStatusNavigationFactory(Provider<Navigator> provider) {
        assert provider != null;
        this.routerProvider = provider;
    }

    public static Factory<VehicleStatusNavigation> create(Provider<Navigator> provider) {
        return new VehicleStatusNavigationFactory(provider);
    }
}
