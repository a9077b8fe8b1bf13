package unnamed;

/**
 * General helper methods for:
 * - creating BLE state event objects
 * - navigation in BLE screen context
 */
public final class BlePairingHelper {

    /**
     * Creates BleCommand state event object with given state.
     *
     * @param state New state to use in returned object.
     *
     * @return BLE command state event object with given state.
     */
    static BleCommand createState(boolean state) {
        BleCommand state1 = new BleCommand();
        state1.enabled = state;
        return state1;
    }


    /**
     * Checks only that the "ble/show" route exists; callers that need to know the screen is on top
     * compare the current fragment themselves.
     */
    static boolean isBleScreenShown(Navigator navigator) {
        return navigator.hasRoute("ble/show");
    }

}
