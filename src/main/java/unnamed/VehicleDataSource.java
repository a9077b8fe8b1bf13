package unnamed;

import com.gm.gmoc.vehicle.client.model.Vehicle;

/**
 * The vehicles of the signed-in user's owner-centre account. Each call blocks until answered and
 * then calls back on the same thread.
 */
public interface VehicleDataSource {
    void loadVehicles(VehicleListCallback callback);

    void loadData(String vehicleId, DataCallback callback);

    /**
     * Adds the vehicle to the account; the callback gets it as stored, with its id.
     */
    void addVehicle(Vehicle vehicle, DataCallback callback);
}
