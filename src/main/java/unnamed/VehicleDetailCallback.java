/*
 * Declares a subtype of OptInResultCallback that adds no methods of its own.
 */
package unnamed;

public interface VehicleDetailCallback extends OptInResultCallback {
}
