/*
 * Delivers a successful VehicleProgramsOptIn; the rest comes from ServiceErrorCallback.
 */
package unnamed;

public interface VehicleProgramsCallback extends ServiceErrorCallback {

    void onSuccess(VehicleProgramsOptIn response);
}
