package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to revoke the key at the given index.
 */
public final class UnpairRequest extends BleRequest<UnpairListener> {

    public UnpairRequest(int keyIndex, String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.UN_PAIR, vehicleId, new int[]{keyIndex}, null);
    }

    @Override
    protected boolean report(Reply reply) {
        listener.onUnpairResult(reply.status);
        return true;
    }
}
