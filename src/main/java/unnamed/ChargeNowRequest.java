/*
 * Asks the vehicle to charge now and passes the outcome of its reply to the listener.
 */
package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to charge now.
 */
public final class ChargeNowRequest extends BleRequest<ChargeNowListener> {

    public ChargeNowRequest(String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.CHARGE_NOW, vehicleId, null, null);
    }

    @Override
    protected boolean report(Reply reply) {
        // Only a reply status of 0 counts as carried out.
        listener.onResult(reply.status == 0);
        return true;
    }
}
