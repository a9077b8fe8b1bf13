package unnamed;

/**
 * Presenter of the parking quick view: the spot's note and the meter time left.
 */
public final class ParkingQuickViewPresenter {
    private final ParkingService parkingService;
    private final ParkingSessionManager sessionManager;

    public ParkingQuickViewPresenter(ParkingService parkingService, ParkingSessionManager sessionManager) {
        this.parkingService = parkingService;
        this.sessionManager = sessionManager;
    }

    public boolean hasParkingSpot() {
        return parkingService.hasVehicle() && parkingService.hasParkingSpot();
    }

    public String getNote() {
        return parkingService.getNote();
    }

    /** The meter time left as "1:05:09", or null when no timer runs. */
    public String getTimeLeft() {
        return sessionManager.isTimerRunning() ? ParkingTimerPresenter.format(sessionManager.getRemaining()) : null;
    }

    public void register(Object subscriber) {
        sessionManager.register(subscriber);
    }

    public void unregister(Object subscriber) {
        sessionManager.unregister(subscriber);
    }
}
