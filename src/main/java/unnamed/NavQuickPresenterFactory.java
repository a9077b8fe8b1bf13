/*
 * An injection factory that builds a new NavQuickPresenter on each get(). It fetches the service
 * and the check from their providers at that moment, not when the factory is made.
 */
package unnamed;

public final class NavQuickPresenterFactory implements Factory<NavQuickPresenter> {

    private final Provider<VehicleDataService> navigatorProvider;
    private final Provider<NavigationServiceCheck> cacheProvider;

    @Override
    public final NavQuickPresenter get() {
        return new NavQuickPresenter(this.navigatorProvider.get(), this.cacheProvider.get());
    }

    private NavQuickPresenterFactory(Provider<VehicleDataService> navigatorProvider, Provider<NavigationServiceCheck> cacheProvider) {
        // The asserts take effect only with assertions enabled.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public static Factory<NavQuickPresenter> create(Provider<VehicleDataService> navigatorProvider, Provider<NavigationServiceCheck> cacheProvider) {
        return new NavQuickPresenterFactory(navigatorProvider, cacheProvider);
    }
}
