package unnamed;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;

/**
 * Asks the vehicle to sound its horn and flash its lights (1) or to stop doing so (0).
 */
public final class BleAlertRequest extends BleRequest<AlertListener> {

    private BleAlertRequest(BaseCommandVehicleService.CommandAction type, int alert, String vehicleId) {
        super(type, vehicleId, new int[]{alert}, null);
    }

    public static BleAlertRequest create(int alert, String vehicleId) {
        return new BleAlertRequest(alert == 1 ? BaseCommandVehicleService.CommandAction.ALERT
                : BaseCommandVehicleService.CommandAction.CANCEL_ALERT, alert, vehicleId);
    }

    @Override
    protected boolean report(Reply reply) {
        listener.onResult(reply.status == 0);
        return true;
    }
}
