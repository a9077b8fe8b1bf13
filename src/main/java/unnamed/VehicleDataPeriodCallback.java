/*
 * An opt-in result callback under its own type, adding no methods.
 */
package unnamed;

public interface VehicleDataPeriodCallback extends OptInResultCallback {
}
