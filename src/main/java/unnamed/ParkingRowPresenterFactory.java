/*
 * Builds a new timer duration row presenter on each get(), around the session manager its provider
 * returns at that call.
 */
package unnamed;

/**
 * Each get() builds a presenter of the timer duration row.
 */
public final class ParkingRowPresenterFactory implements Factory<ParkingRowPresenter> {
    private final Provider<ParkingSessionManager> sessionProvider;

    @Override
    public ParkingRowPresenter get() {
        // The presenter reads and changes the selected duration only through this manager, so rows
        // share a duration only if they get the same manager.
        return new ParkingRowPresenter(sessionProvider.get());
    }

    private ParkingRowPresenterFactory(Provider<ParkingSessionManager> sessionProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<ParkingRowPresenter> create(Provider<ParkingSessionManager> sessionProvider) {
        return new ParkingRowPresenterFactory(sessionProvider);
    }
}
