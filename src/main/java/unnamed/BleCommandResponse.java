package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Posted on the app's bus by the SDK each time a phone-as-key command changes state: which
 * command, when it was requested (its id), its state and when that state was reached.
 */
public final class BleCommandResponse {
    public final BaseCommandVehicleService.CommandAction action;
    public final long id;
    public final CommandState state;
    public final long time;

    public BleCommandResponse(BaseCommandVehicleService.CommandAction action, long id, CommandState state, long time) {
        this.action = action;
        this.id = id;
        this.state = state;
        this.time = time;
    }
}
