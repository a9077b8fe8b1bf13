/*
 * Contract for checking permission state and requesting permissions with a callback.
 */
package unnamed;

public interface PermissionHelper {
	void requestPermissions(PermissionCallback callback);

	boolean shouldRequestPermissions();

	boolean isDenied();

	boolean hasAllPermissions();

}
