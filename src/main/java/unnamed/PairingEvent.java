package unnamed;

import java.util.List;

/**
 * Posted sticky on the app's bus whenever setting up the phone as key moves on: the state, the
 * vehicle it concerns, and the vehicles the scan found so far.
 */
public final class PairingEvent {
    public final PairingState state;
    public final String smrfId;
    public final List<SmrfVehicle> foundVehicles;

    public PairingEvent(PairingState state, String smrfId, List<SmrfVehicle> foundVehicles) {
        this.state = state;
        this.smrfId = smrfId;
        this.foundVehicles = foundVehicles;
    }
}
