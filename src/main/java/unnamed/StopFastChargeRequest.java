/*
 * Issues the STOP_FAST_CHARGE command action for the given vehicle id and passes the outcome of
 * the reply to a StopFastChargeListener.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to stop fast charging.
 */
public final class StopFastChargeRequest extends BleRequest<StopFastChargeListener> {

    public StopFastChargeRequest(String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.STOP_FAST_CHARGE, vehicleId, null, null);
    }

    @Override
    protected boolean report(Reply reply) {
        // Status 0 counts as success; any other status reports false.
        listener.onResult(reply.status == 0);
        return true;
    }
}
