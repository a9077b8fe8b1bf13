/*
 * Adds the current vehicle's protected VIN and the account key to an intent, keyed by CommandExtra
 * constant names.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.gm.gemini.model.Vehicle;

public final class VehicleIntentExtras {
    private final VehicleService session;

    public VehicleIntentExtras(VehicleService vehicleService) {
        session = vehicleService;
    }

    public final Intent putVehicleExtras(Intent intent) {
        Vehicle currentVehicle = session.getCurrentVehicle();
        // With no current vehicle, the VIN extra is still written, with a null value.
        String vin = currentVehicle != null ? currentVehicle.getVinProtected() : null;
        Bundle bundle = new Bundle();
        bundle.putString(CommandExtra.VIN.name(), vin);
        bundle.putSerializable(CommandExtra.ACCOUNTKEY.name(), session.getAccountKey());
        return intent.putExtras(bundle);
    }
}
