/*
 * Sends the alert-cancel BLE request and hands its boolean outcome straight to the base class:
 * true completes the command as a success, false fails it, and no vehicle-state check follows.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class AlertCancelCommand extends VehicleCommand2 implements AlertListener {

    private BleAlertRequest alertCommand;

    public AlertCancelCommand(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        // Built with 0, where AlertCommand2 passes 1; the listener is set so onResult receives the
        // reply.
        alertCommand = BleAlertRequest.create(0, vehicleId);
        alertCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "ALERT_CANCEL";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.CANCEL_ALERT;
    }

    @Override
    public final BleRequest getCommand() {
        return alertCommand;
    }

    @Override
    public final void onResult(boolean result) {
        onResponse(result);
    }
}
