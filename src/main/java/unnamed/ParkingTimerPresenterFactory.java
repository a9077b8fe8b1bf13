/*
 * Builds a new ParkingTimerPresenter on each get() from the session manager and resource helper
 * the providers give at that call; create() is the only way to obtain the factory, and its
 * constructor asserts both providers non-null when assertions are on.
 */
package unnamed;

/**
 * Each get() builds a presenter of the parking timer.
 */
public final class ParkingTimerPresenterFactory implements Factory<ParkingTimerPresenter> {
    private final Provider<ParkingSessionManager> sessionProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;

    @Override
    public ParkingTimerPresenter get() {
        // Presenters share one ParkingSessionManager only if sessionProvider returns the same
        // instance.
        return new ParkingTimerPresenter(sessionProvider.get(), resourceUtilProvider.get());
    }

    private ParkingTimerPresenterFactory(Provider<ParkingSessionManager> sessionProvider, Provider<ResourceUtil> resourceUtilProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
    }

    public static Factory<ParkingTimerPresenter> create(Provider<ParkingSessionManager> sessionProvider, Provider<ResourceUtil> resourceUtilProvider) {
        return new ParkingTimerPresenterFactory(sessionProvider, resourceUtilProvider);
    }
}
