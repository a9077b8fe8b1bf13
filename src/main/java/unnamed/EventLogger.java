package unnamed;

/**
 * Runs the buttons of the range info blocks: offers the charging station search where it applies
 * and opens it when tapped.
 */
public final class EventLogger {
    View view;
    private final Navigator navigator;

    /**
     * The button area of a range info block.
     */
    public interface View {
        void updateChargingStationButton();

        void hideButtons();
    }

    public EventLogger(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Clears the buttons and lets the block offer the charging station search again.
     */
    public final void update() {
        view.hideButtons();
        view.updateChargingStationButton();
    }

    public final void findChargingStation() {
        navigator.navigateTo("navigation/show");
    }
}
