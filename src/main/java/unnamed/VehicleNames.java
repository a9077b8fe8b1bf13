/*
 * Builds display strings from a vehicle's year, make, model and nickname, joined by single spaces.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleNames {
    public static String fullName(Vehicle vehicle) {
        return vehicle.getYear() + " " + vehicle.getMake() + " " + vehicle.getModel();
    }

    public static String yearAndModel(Vehicle vehicle) {
        return vehicle.getYear() + " " + vehicle.getModel();
    }

    public static String displayName(Vehicle vehicle) {
        if (vehicle == null) {
            return null;
        } else if (UrlUtils.isNullOrEmpty(vehicle.getNickName())) {
            // A null or empty nickname falls back to year and model, e.g. year 2016 and model X
            // give "2016 X".
            return yearAndModel(vehicle);
        } else {
            return vehicle.getNickName();
        }
    }
}
