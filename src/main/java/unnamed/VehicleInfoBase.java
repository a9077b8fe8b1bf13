/*
 * Base for classes that need the current vehicle's make or model. The session is queried on every
 * call, so results track vehicle changes, while the country config is read once in the
 * constructor.
 */
package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public class VehicleInfoBase {
    protected final VehicleDataService session;
    protected final CountryConfigUtil.Config countryConfig;

    public VehicleInfoBase(VehicleDataService vehicleDataService, CountryConfigUtil countryConfigUtil) {
        this.session = vehicleDataService;
        this.countryConfig = countryConfigUtil.getVehicleConfig();
    }

    protected final Make currentMake() {
        Vehicle vehicle = this.session.getCurrentVehicle();
        // Returns null when the session has no current vehicle; otherwise Make.makeFromString
        // decides the result from the make string.
        return vehicle != null ? Make.makeFromString(vehicle.getMake()) : null;
    }

    protected final String currentModel() {
        Vehicle vehicle = this.session.getCurrentVehicle();
        if (vehicle != null) {
            return vehicle.getModel();
        }
        return null;
    }
}
