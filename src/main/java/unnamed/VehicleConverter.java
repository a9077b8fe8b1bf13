/*
 * Converts a remote vehicle record into the app's Vehicle model. It copies the identity fields, id
 * and driver type, and derives the propulsion type from make and model.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;

public final class VehicleConverter {
    private final PropulsionTypeHelper propulsionTypeHelper;

    public VehicleConverter(PropulsionTypeHelper propulsionTypeHelper) {
        this.propulsionTypeHelper = propulsionTypeHelper;
    }

    public Vehicle toGeminiVehicle(com.gm.gmoc.vehicle.client.model.Vehicle remoteVehicle) {
        Vehicle2.VehicleDetails details = new Vehicle2.VehicleDetails();
        
        details.make = remoteVehicle.make;
        details.model = remoteVehicle.model;
        // The year is stored as text via String.valueOf.
        details.year = String.valueOf(remoteVehicle.year);
        details.vin = remoteVehicle.vin;
        
        // The propulsion lookup needs both make and model. If either is missing, the type is left
        // null and the helper is not called.
        if (details.make != null && details.model != null) {
            details.propulsionType = this.propulsionTypeHelper.getPropulsionType(details.make, details.model);
        } else {
            details.propulsionType = null;
        }
        
        GeminiVehicleImpl vehicle = new GeminiVehicleImpl(details);
        vehicle.setGmocVehicleId(remoteVehicle.vehicleId);
        vehicle.setDriverType(remoteVehicle.driverType);
        
        return vehicle;
    }
}
