package unnamed;

import com.gm.gmoc.vehicle.client.model.Vehicle;

/**
 * Receives the vehicles of the account, or the failure to load them.
 */
public interface VehicleListCallback {
    void onVehiclesLoaded(Vehicle[] vehicles);

    void onError3();
}
