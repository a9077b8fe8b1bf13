/*
 * Calls the owner-centre vehicle service synchronously for one fixed user id and reports each
 * outcome to the callback on the calling thread.
 */
package unnamed;

import com.gm.gmoc.vehicle.client.GmOcVehicleService;
import com.gm.gmoc.vehicle.client.model.Vehicle;

import retrofit.RetrofitError;

/**
 * VehicleDataSource over the owner-centre vehicle service for one user.
 */
public final class VehicleDataSourceImpl implements VehicleDataSource {
    private final GmOcVehicleService service;
    /**
     * Sent with every request; fixed at construction, so one instance serves one user.
     */
    private final String remoteUserId;

    public VehicleDataSourceImpl(GmOcVehicleService service, String remoteUserId) {
        this.service = service;
        this.remoteUserId = remoteUserId;
    }

    @Override
    public final void loadVehicles(VehicleListCallback callback) {
        Vehicle[] vehicles;
        try {
            vehicles = service.getVehicles(remoteUserId);
        } catch (RetrofitError e) {
            // A RetrofitError from the service goes to onError3, and the return keeps
            // onVehiclesLoaded from also running.
            callback.onError3();
            return;
        }
        // Called outside the try, so an exception thrown by the callback itself is not treated as
        // a service failure.
        callback.onVehiclesLoaded(vehicles);
    }

    @Override
    public final void loadData(String vehicleId, DataCallback callback) {
        Vehicle vehicle;
        try {
            vehicle = service.getVehicle(remoteUserId, vehicleId);
        } catch (RetrofitError e) {
            callback.onError();
            return;
        }
        // Only RetrofitError is caught above; any other exception from the service reaches the
        // caller.
        callback.onVehicleLoaded(vehicle);
    }

    @Override
    public final void addVehicle(Vehicle vehicle, DataCallback callback) {
        Vehicle added;
        try {
            added = service.addVehicle(remoteUserId, vehicle);
        } catch (RetrofitError e) {
            callback.onError();
            return;
        }
        // The callback gets the vehicle the service returned, not the one passed in.
        callback.onVehicleLoaded(added);
    }
}
