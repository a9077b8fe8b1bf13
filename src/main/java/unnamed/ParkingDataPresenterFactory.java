/*
 * Builds parking details presenters: each get() asks the resource provider and then the parking
 * service provider for one value each, and passes both to a new presenter.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking details.
 */
public final class ParkingDataPresenterFactory implements Factory<ParkingDataPresenter> {
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<ParkingService> parkingServiceProvider;

    @Override
    public ParkingDataPresenter get() {
        // Arguments follow the presenter constructor's order, resources first, then the service.
        return new ParkingDataPresenter(resourceUtilProvider.get(), parkingServiceProvider.get());
    }

    /**
     * Private, so create() is the only entry; the asserts check only when assertions are enabled.
     */
    private ParkingDataPresenterFactory(Provider<ResourceUtil> resourceUtilProvider, Provider<ParkingService> parkingServiceProvider) {
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
    }

    public static Factory<ParkingDataPresenter> create(Provider<ResourceUtil> resourceUtilProvider, Provider<ParkingService> parkingServiceProvider) {
        return new ParkingDataPresenterFactory(resourceUtilProvider, parkingServiceProvider);
    }
}
