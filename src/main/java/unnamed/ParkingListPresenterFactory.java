/*
 * Builds parking note presenters: each get() asks the parking service provider once and wraps the
 * result in a new presenter.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking note.
 */
public final class ParkingListPresenterFactory implements Factory<ParkingListPresenter> {
    private final Provider<ParkingService> parkingServiceProvider;

    @Override
    public ParkingListPresenter get() {
        return new ParkingListPresenter(parkingServiceProvider.get());
    }

    /**
     * Private, with create() as the entry; the assert runs only with assertions enabled.
     */
    private ParkingListPresenterFactory(Provider<ParkingService> parkingServiceProvider) {
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
    }

    public static Factory<ParkingListPresenter> create(Provider<ParkingService> parkingServiceProvider) {
        return new ParkingListPresenterFactory(parkingServiceProvider);
    }
}
