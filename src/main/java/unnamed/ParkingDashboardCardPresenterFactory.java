/*
 * Builds parking card presenters. create() wraps a parking service provider, and each get() asks
 * it for a service and hands that service to a new presenter.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking card.
 */
public final class ParkingDashboardCardPresenterFactory implements Factory<ParkingDashboardCardPresenter> {
    private final Provider<ParkingService> parkingServiceProvider;

    @Override
    public ParkingDashboardCardPresenter get() {
        return new ParkingDashboardCardPresenter(parkingServiceProvider.get());
    }

    /**
     * Private, so create() is the only way in. The assert runs only with assertions enabled;
     * otherwise a null provider fails at the first get().
     */
    private ParkingDashboardCardPresenterFactory(Provider<ParkingService> parkingServiceProvider) {
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
    }

    public static Factory<ParkingDashboardCardPresenter> create(Provider<ParkingService> parkingServiceProvider) {
        return new ParkingDashboardCardPresenterFactory(parkingServiceProvider);
    }
}
