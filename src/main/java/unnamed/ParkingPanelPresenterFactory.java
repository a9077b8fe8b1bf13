/*
 * Builds a new parking photo presenter on each get(), from the service its provider yields at that
 * moment; create() is the only way to get the factory.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking photo.
 */
public final class ParkingPanelPresenterFactory implements Factory<ParkingPanelPresenter> {
    private final Provider<ParkingService> parkingServiceProvider;

    @Override
    public ParkingPanelPresenter get() {
        // Nothing is cached here, so two calls give two presenters.
        return new ParkingPanelPresenter(parkingServiceProvider.get());
    }

    private ParkingPanelPresenterFactory(Provider<ParkingService> parkingServiceProvider) {
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
    }

    public static Factory<ParkingPanelPresenter> create(Provider<ParkingService> parkingServiceProvider) {
        return new ParkingPanelPresenterFactory(parkingServiceProvider);
    }
}
