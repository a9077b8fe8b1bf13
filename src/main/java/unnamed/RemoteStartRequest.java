/*
 * Builds a remote start or cancel command for one vehicle and turns the reply status into a
 * boolean for its listener.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to start its engine remotely (1) or to stop a remote start (0).
 */
public final class RemoteStartRequest extends BleRequest<RemoteStartListener> {

    private RemoteStartRequest(BaseCommandVehicleService.CommandAction type, int start, String vehicleId) {
        super(type, vehicleId, new int[]{start}, null);
    }

    public static RemoteStartRequest create(int start, String vehicleId) {
        // Any value other than 1 selects cancel: 0 and 2 both give CANCEL_REMOTE_START, while the
        // raw value still travels as the single payload element.
        return new RemoteStartRequest(start == 1 ? BaseCommandVehicleService.CommandAction.REMOTE_START
                : BaseCommandVehicleService.CommandAction.CANCEL_REMOTE_START, start, vehicleId);
    }

    @Override
    protected boolean report(Reply reply) {
        // Status 0 counts as success; every other status reports false.
        listener.onResult(reply.status == 0);
        return true;
    }
}
