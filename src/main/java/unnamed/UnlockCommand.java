/*
 * Sends the unlock BLE request and finishes on its reply alone, with no vehicle-state
 * confirmation. onResult forwards true to the shared success report, which clears pending handler
 * work and records SUCCESS, and false to the failure path.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class UnlockCommand extends VehicleCommand2 implements UnlockListener {
    private UnlockRequest unlockCommand;

    public UnlockCommand(String vehicleId, CommandTransport transport) {
        super(vehicleId, transport);

        this.unlockCommand = new UnlockRequest(vehicleId);
        unlockCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "UNLOCK";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.UNLOCK;
    }

    @Override
    public final BleRequest getCommand() {
        return unlockCommand;
    }

    @Override
    public final void onResult(boolean result) {
        onResponse(result);
    }
}
