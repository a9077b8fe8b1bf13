/*
 * Immutable wrapper holding one Vehicle reference set at construction.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleHolder2 {
    public final Vehicle vehicle;

    public VehicleHolder2(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
