/*
 * Names an OptInResultCallback for vehicle updates and adds no methods.
 */
package unnamed;

public interface UpdateVehicleCallback extends OptInResultCallback {
}
