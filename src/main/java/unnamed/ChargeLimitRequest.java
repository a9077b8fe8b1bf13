package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to charge up to the given limit (1 no reduction, 2 to 4 reduction levels).
 */
public final class ChargeLimitRequest extends BleRequest<ChargeLimitListener> {

    public ChargeLimitRequest(int chargeLimit, String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_LIMIT, vehicleId, new int[]{chargeLimit}, null);
    }

    @Override
    protected boolean report(Reply reply) {
        listener.onResult(reply.status == 0);
        return true;
    }
}
