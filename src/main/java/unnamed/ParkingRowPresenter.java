package unnamed;

/**
 * Presenter of the row that chooses how long the parking meter timer runs, in steps of a quarter
 * of an hour.
 */
public final class ParkingRowPresenter {
    private final ParkingSessionManager sessionManager;

    public ParkingRowPresenter(ParkingSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public TimerDuration getDuration() {
        return sessionManager.getSelectedDuration();
    }

    /** The duration can be changed while no timer runs. */
    public boolean canChange() {
        return !sessionManager.isTimerRunning();
    }

    public void increase() {
        change(ParkingSessionManager.STEP_MINUTES);
    }

    public void decrease() {
        change(-ParkingSessionManager.STEP_MINUTES);
    }

    private void change(int minutes) {
        TimerDuration duration = sessionManager.getSelectedDuration();
        sessionManager.setSelectedDuration(duration.getHours() * 60 + duration.getMinutes() + minutes);
    }
}
