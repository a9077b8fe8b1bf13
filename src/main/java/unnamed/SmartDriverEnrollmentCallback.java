/*
 * Declares no members of its own beyond those of OptInResultCallback.
 */
package unnamed;

public interface SmartDriverEnrollmentCallback extends OptInResultCallback {
}
