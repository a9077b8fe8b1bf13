package unnamed;

import android.content.Intent;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

/**
 * A step of a charging command chain that asks the vehicle service to carry out one command and
 * waits on the bus for its outcome: the success steps run once the command succeeded, the failure
 * steps once it failed or was cancelled. Progress reports of the command and reports of other
 * commands are passed over.
 */
public abstract class CommandStep extends CompositeAction {
    protected final VehicleServiceLauncher launcher;
    protected final EventBus eventBus;
    private final VehicleAction action;
    private final VehicleCommand command;

    protected CommandStep(VehicleServiceLauncher launcher, EventBus eventBus, VehicleAction action, VehicleCommand command) {
        this.launcher = launcher;
        this.eventBus = eventBus;
        this.action = action;
        this.command = command;
    }

    /**
     * Adds what the command needs to its intent.
     */
    protected void putExtras(Intent intent) {
    }

    @Override
    public final void execute() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Intent intent = launcher.createIntent(action);
        putExtras(intent);
        launcher.startService(intent);
    }

    public final void onEventMainThread(CommandRequest2 event) {
        if (event.details == null || event.details.vehicleCommand != command) {
            return;
        }
        VehicleRequestState state = event.details.vehicleRequestState;
        if (state == VehicleRequestState.SUCCEEDED) {
            eventBus.unregister(this);
            fireSuccess();
        } else if (state == VehicleRequestState.FAILED || state == VehicleRequestState.CANCELLED) {
            eventBus.unregister(this);
            fireFailure();
        }
    }
}
