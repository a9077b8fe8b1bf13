package unnamed;

import android.content.Context;
import android.content.Intent;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService.CommandAction;
import com.gm.onstar.smrf.sdk.service.CommandVehicleService;
import com.gm.onstar.smrf.sdk.service.PairVehicleService;
import com.gm.onstar.smrf.sdk.service.ScanVehicleService;

/**
 * The app's way to the SDK's scan and pair services, and to letting the SDK set up a vehicle
 * module again.
 */
public final class BleConnectServiceHelper {

    public void startScan(Context context) {
        context.startService(new Intent(context, ScanVehicleService.class).setAction("START_VEHICLE_SCAN"));
    }

    public void cancelScan(Context context) {
        context.startService(new Intent(context, ScanVehicleService.class).setAction("CANCEL_VEHICLE_SCAN"));
    }

    public void startPairing(Context context, String smrfId, String vin) {
        Intent intent = new Intent(context, PairVehicleService.class).setAction("START_PAIRING");
        intent.putExtra("SMRF_ID", smrfId);
        intent.putExtra("SELECTED_VIN", vin);
        context.startService(intent);
    }

    /**
     * Gives pairing the key the vehicle shows.
     */
    public void sendQrKey(Context context, String qrCode) {
        context.startService(new Intent(context, PairVehicleService.class).setAction("QR_KEY_RESPONSE").putExtra("QR_CODE", qrCode));
    }

    public void cancelPairing(Context context, String smrfId) {
        Intent intent = new Intent(context, PairVehicleService.class).setAction("CANCEL_PAIRING");
        intent.putExtra("SMRF_ID", smrfId);
        intent.putExtra("BUILD_METRIC", true);
        context.startService(intent);
    }

    /**
     * Allowing the module at the address to be set up again forgets the key stored for its
     * vehicle; disallowing it ends the command link. Addresses of no stored vehicle are ignored.
     */
    public void setAllowed(String address, boolean allowed) {
        Context context = SmrfSdk.application;
        SmrfVehicle vehicle = new BleDataSource(context).findBy("deviceId", address);
        if (vehicle == null) {
            return;
        }
        Intent intent = new Intent(context, CommandVehicleService.class);
        intent.setAction((allowed ? CommandAction.UN_PAIR : CommandAction.STOP_COMMAND_SERVICE).name());
        intent.putExtra("SELECTED_SMRF_ID", vehicle.smrfId);
        context.startService(intent);
    }
}
