/*
 * Error callback whose onSuccess receives a Vehicle2 response.
 */
package unnamed;

public interface VehicleEntitlementsCallback extends ServiceErrorCallback {

    void onSuccess(Vehicle2 response);
}
