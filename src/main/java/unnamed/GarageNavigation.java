package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Adds vehicles to the user's garage through the owner-centre account.
 */
public interface GarageNavigation {
    /**
     * Adds the vehicle, the VIN being optional, and posts a VehicleAddedEvent when done.
     */
    void addVehicle(String year, String make, String model, String vin);

    /**
     * The vehicle as stored in the garage, or null when it could not be added.
     */
    final class VehicleAddedEvent {
        public final Vehicle vehicle;

        public VehicleAddedEvent(Vehicle vehicle) {
            this.vehicle = vehicle;
        }
    }
}
