package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to turn priority charging on (1) or off (0).
 */
public final class PriorityChargeRequest extends BleRequest<PriorityChargeListener> {

    public PriorityChargeRequest(int priority, String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.CHANGE_PRIORITY_CHARGE, vehicleId, new int[]{priority}, null);
    }

    @Override
    protected boolean report(Reply reply) {
        // The result is the priority state the vehicle reports back: 1 is on.
        if (reply.status != 0 || reply.values == null || reply.values.length < 1) {
            return false;
        }
        listener.onResult(reply.values[0] == 1);
        return true;
    }
}
