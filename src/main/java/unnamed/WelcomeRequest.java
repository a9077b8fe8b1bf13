package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Tells the vehicle to greet the driver when this phone comes near.
 */
public final class WelcomeRequest extends BleRequest<WelcomeListener> {

    public WelcomeRequest(String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.WELCOME_MODE, vehicleId, null, null);
    }

    @Override
    protected boolean report(Reply reply) {
        listener.onWelcomeResult(reply.status);
        return true;
    }
}
