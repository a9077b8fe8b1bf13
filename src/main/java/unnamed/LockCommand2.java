/*
 * Sends the lock BLE request and settles the command on that request's reply alone: onResult
 * passes true to the success report and false to the failure path, with no wait for a
 * vehicle-state update.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class LockCommand2 extends VehicleCommand2 implements LockListener {
    private LockRequest lockCommand;

    public LockCommand2(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        lockCommand = new LockRequest(vehicleId);
        lockCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "LOCK";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.LOCK;
    }

    @Override
    public final BleRequest getCommand() {
        return lockCommand;
    }

    @Override
    public final void onResult(boolean result) {
        onResponse(result);
    }
}
