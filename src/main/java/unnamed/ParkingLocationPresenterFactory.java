/*
 * Builds parking position presenters. create() stores providers for the service, the resources and
 * the permission helper, and each get() asks each one once and passes the results to a new
 * presenter in that order.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking position.
 */
public final class ParkingLocationPresenterFactory implements Factory<ParkingLocationPresenter> {
    private final Provider<ParkingService> parkingServiceProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<ParkingPermissionHelper> permissionHelperProvider;

    @Override
    public ParkingLocationPresenter get() {
        // A new presenter per call starts with no view, so the caller must set its view field
        // before load().
        return new ParkingLocationPresenter(parkingServiceProvider.get(), resourceUtilProvider.get(), permissionHelperProvider.get());
    }

    /**
     * Private, so create() is the only entry; the asserts check only when assertions are enabled.
     */
    private ParkingLocationPresenterFactory(Provider<ParkingService> parkingServiceProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<ParkingPermissionHelper> permissionHelperProvider) {
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert permissionHelperProvider != null;
        this.permissionHelperProvider = permissionHelperProvider;
    }

    public static Factory<ParkingLocationPresenter> create(Provider<ParkingService> parkingServiceProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<ParkingPermissionHelper> permissionHelperProvider) {
        return new ParkingLocationPresenterFactory(parkingServiceProvider, resourceUtilProvider, permissionHelperProvider);
    }
}
