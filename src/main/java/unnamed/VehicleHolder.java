/*
 * Takes a snapshot of the vehicle service's current vehicle at construction and keeps it in a
 * mutable public field, alongside a resource utility.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Holds the current vehicle for {@link VehicleDescriptionPresenter}.
 */
public final class VehicleHolder {
    public final ResourceUtil stringResolver;
    public Vehicle vehicle;

    public VehicleHolder(ResourceUtil stringResolver, VehicleService vehicleService) {
        this.stringResolver = stringResolver;
        // Read once, so later changes in the service are not seen unless vehicle is reassigned.
        this.vehicle = vehicleService.getCurrentVehicle();
    }

    /**
     * False when the service had no current vehicle or the field was later set to null.
     */
    public final boolean hasVehicle() {
        return vehicle != null;
    }
}
