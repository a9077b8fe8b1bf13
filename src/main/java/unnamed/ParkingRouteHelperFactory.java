/*
 * Builds a new route helper on each get(), around the navigator its provider returns at that call;
 * create() is the only way in.
 */
package unnamed;

/**
 * Each get() builds a route helper of the parking screens.
 */
public final class ParkingRouteHelperFactory implements Factory<ParkingRouteHelper> {
    private final Provider<Navigator> routerProvider;

    @Override
    public ParkingRouteHelper get() {
        // A fresh helper is made per call. It holds only the navigator, so helpers built from the
        // same navigator navigate the same way.
        return new ParkingRouteHelper(routerProvider.get());
    }

    private ParkingRouteHelperFactory(Provider<Navigator> routerProvider) {
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static Factory<ParkingRouteHelper> create(Provider<Navigator> routerProvider) {
        return new ParkingRouteHelperFactory(routerProvider);
    }
}
