/*
 * A BLE lock request that reports the vehicle's reply to its LockListener as a single success
 * flag.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to lock its doors.
 */
public final class LockRequest extends BleRequest<LockListener> {

    public LockRequest(String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.LOCK, vehicleId, null, null);
    }

    @Override
    protected boolean report(Reply reply) {
        // Status 0 reports true and any other status false; report returns true for every reply.
        listener.onResult(reply.status == 0);
        return true;
    }
}
