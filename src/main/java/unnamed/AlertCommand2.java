/*
 * Sends the alert BLE request and finishes on that request's own reply: onResult forwards true to
 * the success report and false to the failure path, without waiting for any vehicle-state update.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class AlertCommand2 extends VehicleCommand2 implements AlertListener {
    private BleAlertRequest alertCommand;

    public AlertCommand2(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        // Mode 1 here, against 0 in AlertCancelCommand.
        alertCommand = BleAlertRequest.create(1, vehicleId);
        alertCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "ALERT";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.ALERT;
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
