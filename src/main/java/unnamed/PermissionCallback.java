/*
 * Receives the outcome of a permission request: granted or denied.
 */
package unnamed;

public interface PermissionCallback
{
	void onGranted();

	void onDenied();
}
