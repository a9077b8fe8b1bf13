package unnamed;

import com.gm.gmoc.vehicle.client.model.Vehicle;

/**
 * Receives one vehicle of the account, or the failure to get it.
 */
public interface DataCallback {
    void onVehicleLoaded(Vehicle vehicle);

    void onError();
}
