package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Posted after a vehicle has been removed from the garage.
 */
public final class VehicleRemovedEvent {
    public final Vehicle vehicle;

    public VehicleRemovedEvent(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
