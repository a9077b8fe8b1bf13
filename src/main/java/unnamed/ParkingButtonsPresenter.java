package unnamed;

/**
 * Presenter of the parking buttons: start or stop the meter timer, and clear the parking spot.
 */
public final class ParkingButtonsPresenter implements InfoBlockButtonListener {
    /** The parking buttons. */
    public interface ButtonsView {
        void showButtons(String... labels);
    }

    public ButtonsView view;
    private final ParkingService parkingService;
    private final ParkingSessionManager sessionManager;
    private final ResourceUtil resourceUtil;

    public ParkingButtonsPresenter(ParkingService parkingService, ParkingSessionManager sessionManager, ResourceUtil resourceUtil) {
        this.parkingService = parkingService;
        this.sessionManager = sessionManager;
        this.resourceUtil = resourceUtil;
    }

    /** Without a parking spot there is nothing to time or clear. */
    public void load() {
        if (!parkingService.hasParkingSpot()) {
            view.showButtons();
        } else if (sessionManager.isTimerRunning()) {
            view.showButtons(label(R.string.parking_button_stop_timer), label(R.string.parking_button_clear_spot));
        } else {
            view.showButtons(label(R.string.parking_button_start_timer), label(R.string.parking_button_clear_spot));
        }
    }

    private String label(int resId) {
        return resourceUtil.getString(resId);
    }

    @Override
    public void infoBlockButtonClicked(String label) {
        if (label.equals(label(R.string.parking_button_start_timer))) {
            sessionManager.startTimer();
        } else if (label.equals(label(R.string.parking_button_stop_timer))) {
            sessionManager.stopTimer();
        } else if (label.equals(label(R.string.parking_button_clear_spot))) {
            // The timer belongs to the spot, so it goes with it.
            sessionManager.stopTimer();
            parkingService.clearParkingSpot();
        }
    }
}
