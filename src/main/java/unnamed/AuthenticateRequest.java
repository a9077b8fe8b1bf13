package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Opens a command session with the connected vehicle.
 */
public final class AuthenticateRequest extends BleRequest<AuthenticationListener> {

    public AuthenticateRequest(String vehicleId) {
        super(BaseCommandVehicleService.CommandAction.AUTHENTICATION, vehicleId, null, null);
    }

    @Override
    protected boolean report(Reply reply) {
        // The vehicle answers with its serial number and a challenge.
        if (reply.status != 0 || reply.data == null || reply.data.length < 2) {
            return false;
        }
        listener.onAuthResult(reply.data[0], reply.data[1]);
        return true;
    }
}
