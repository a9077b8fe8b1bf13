/*
 * Sends the unpair request of the given type and completes on its status alone. Status 0 reports
 * success through onResponse, and every other status goes to the base failure path, so
 * onUnpairResult never retries.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

public final class RevokeCommand extends VehicleCommand2 implements UnpairListener {
    private UnpairRequest revokeCommand;

    public RevokeCommand(String vehicleId, int revokeRequestType, CommandTransport transport) {
        super(vehicleId, transport);

        // The revoke type is passed through unchanged.
        revokeCommand = new UnpairRequest(revokeRequestType, vehicleId);
        revokeCommand.setListener(this);
    }

    @Override
    protected final String getCommandName() {
        return "REVOKE";
    }

    @Override
    public final BaseCommandVehicleService.CommandAction getServiceType() {
        return BaseCommandVehicleService.CommandAction.UN_PAIR;
    }

    @Override
    public final BleRequest getCommand() {
        return revokeCommand;
    }

    @Override
    public final void onUnpairResult(int status) {
        onResponse(status == 0);
    }
}
