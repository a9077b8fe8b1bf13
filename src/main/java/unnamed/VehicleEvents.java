package unnamed;

import com.gm.onstar.remote.offers.sdk.api.model.VehicleState;

/**
 * Events about the selected vehicle's state that the app posts on its bus.
 */
public final class VehicleEvents {
    private VehicleEvents() {
    }

    /**
     * The values the last tracked commands collected (oil life, fuel level, Wi-Fi data left);
     * posted sticky.
     */
    public static final class StatusUpdate {
        public final VehicleState state;

        public StatusUpdate(VehicleState state) {
            this.state = state;
        }
    }
}
