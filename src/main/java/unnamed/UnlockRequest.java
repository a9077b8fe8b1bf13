/*
 * Builds an UNLOCK command for one vehicle id, with both extra arguments null.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to unlock its doors.
 */
public final class UnlockRequest extends BleRequest<UnlockListener> {

    public UnlockRequest(String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.UNLOCK, vehicleId, null, null);
    }

    @Override
    protected boolean report(Reply reply) {
        // Only status 0 counts as success; any other status reports false.
        listener.onResult(reply.status == 0);
        return true;
    }
}
