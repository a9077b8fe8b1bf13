package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to use the given charge mode (1 immediate, 2 by departure, 3 by departure and rate).
 */
public final class ChargeModeRequest extends BleRequest<ChargeModeListener> {

    public ChargeModeRequest(int chargeMode, String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.CHANGE_CHARGE_MODE, vehicleId, new int[]{chargeMode}, null);
    }

    @Override
    protected boolean report(Reply reply) {
        listener.onResult(reply.status == 0);
        return true;
    }
}
