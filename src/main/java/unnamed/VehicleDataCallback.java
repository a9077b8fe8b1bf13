/*
 * Callback whose onSuccess receives a vehicle data service response.
 */
package unnamed;

public interface VehicleDataCallback extends ServiceErrorCallback {

    void onSuccess(VehicleDataResponse response);
}
