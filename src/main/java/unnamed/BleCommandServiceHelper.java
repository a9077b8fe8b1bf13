package unnamed;

import android.content.Context;
import android.content.Intent;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService.CommandAction;
import com.gm.onstar.smrf.sdk.service.CommandVehicleService;

/**
 * The app's way to the SDK's command service: it connects the service to a vehicle, sends
 * commands as intents, and hooks each command up to the responses for it. Made once by the app
 * graph, it also points the SDK at the app and its bus.
 */
public final class BleCommandServiceHelper {
    private final Context context;
    private final VehicleCommandEventHandler eventHandler;

    public BleCommandServiceHelper(Context context, VehicleCommandEventHandler eventHandler) {
        this.context = context;
        this.eventHandler = eventHandler;
        SmrfSdk.init(context, eventHandler.eventBus);
    }

    /**
     * Links the command service to the vehicle, unless it already is.
     */
    public void connect(String smrfId, String vin) {
        Intent intent = createIntent(smrfId, CommandAction.COMMAND_SERVICE);
        intent.putExtra("SELECTED_VIN", vin);
        startService(intent);
    }

    public void disconnect() {
        startService(createIntent(null, CommandAction.STOP_COMMAND_SERVICE));
    }

    public Intent createIntent(String smrfId, CommandAction action) {
        Intent intent = new Intent(context, CommandVehicleService.class);
        intent.setAction(action.name());
        intent.putExtra("SELECTED_SMRF_ID", smrfId);
        return intent;
    }

    /**
     * Lets the command hear the responses to its action; call before the command is started.
     */
    public void sendCommand(CommandAction action, BleCommandSource command) {
        command.subscribe(eventHandler.responsesTo(action));
    }

    public void startCommand(String smrfId, CommandAction action) {
        startService(createIntent(smrfId, action));
    }

    /**
     * Removes the phone key of the vehicle: its key is unpaired.
     */
    public void deregisterVehicle(String smrfId) {
        startCommand(smrfId, CommandAction.UN_PAIR);
    }

    public void startService(Intent intent) {
        context.startService(intent);
    }
}
