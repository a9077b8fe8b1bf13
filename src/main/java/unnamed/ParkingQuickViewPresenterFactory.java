/*
 * Builds a new quick view presenter on every get(), pairing the parking service and the session
 * manager that its two providers return at that call. The presenter combines both: the spot and
 * its note come from the service, and the time left and event registration come from the session
 * manager.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking quick view.
 */
public final class ParkingQuickViewPresenterFactory implements Factory<ParkingQuickViewPresenter> {
    private final Provider<ParkingService> parkingServiceProvider;
    private final Provider<ParkingSessionManager> sessionProvider;

    @Override
    public ParkingQuickViewPresenter get() {
        // The providers are asked in argument order, service first. Whether the same session
        // manager comes back each time is up to its provider.
        return new ParkingQuickViewPresenter(parkingServiceProvider.get(), sessionProvider.get());
    }

    /**
     * Null providers are caught here only when assertions are enabled.
     */
    private ParkingQuickViewPresenterFactory(Provider<ParkingService> parkingServiceProvider, Provider<ParkingSessionManager> sessionProvider) {
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<ParkingQuickViewPresenter> create(Provider<ParkingService> parkingServiceProvider, Provider<ParkingSessionManager> sessionProvider) {
        return new ParkingQuickViewPresenterFactory(parkingServiceProvider, sessionProvider);
    }
}
