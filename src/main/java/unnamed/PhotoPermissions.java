/*
 * Checks and requests the camera and external-storage write permissions needed for photos. A
 * preference flag records that a request was made once. Before that flag is set a request is
 * always advised; after it, only when the platform says a rationale should be shown. A true result
 * from the request goes to onGranted, and false goes to onDenied.
 */
package unnamed;

import rx.functions.Action1;
import rx.observables.BlockingObservable;

public final class PhotoPermissions implements PermissionHelper
{
	private static final String[] requiredPermissions = { android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE };

	private final SharedPreferenceFacade preferences;
	private final PermissionFacade permissionHelper;

	/** The permissions asked for, and the preference that tells they have been asked for once. */
	private final String[] permissions;
	private final String requestedKey;

	public PhotoPermissions(SharedPreferenceFacade preferences, PermissionFacade permissionHelper)
	{
		this(preferences, permissionHelper, requiredPermissions, "requested_photo_external_storage");
	}

	PhotoPermissions(SharedPreferenceFacade preferences, PermissionFacade permissionHelper, String[] permissions, String requestedKey)
	{
		this.preferences = preferences;
		this.permissionHelper = permissionHelper;
		this.permissions = permissions;
		this.requestedKey = requestedKey;
	}

	@Override
	public boolean shouldRequestPermissions()
	{
		// The flag check short-circuits, so the rationale observable is read only after a first
		// request; reading it blocks until its first value arrives.
		return (!preferences.getBoolean(requestedKey, false) ||
				(Boolean) BlockingObservable.from(permissionHelper.shouldShowRationale(permissions)).first());
	}

	@Override
	public boolean isDenied()
	{
		// Denied means some permission is missing and asking again is not advised.
		return (!hasAllPermissions() && !shouldRequestPermissions());
	}

	@Override
	public boolean hasAllPermissions()
	{
		for (String permission : permissions)
		{
			if (!permissionHelper.isGranted(permission)) return false;
		}

		return true;
	}

	@Override
	public void requestPermissions(final PermissionCallback callback)
	{
		permissionHelper.request(permissions).subscribe(new Action1<Boolean>()
		{
			@Override
			public void call(Boolean permitted)
			{
				if (permitted)
				{
					callback.onGranted();
				}
				else
				{
					callback.onDenied();
				}
			}
		});

		// The flag is set right after subscribing, not when the answer arrives.
		preferences.putBoolean(requestedKey, true);
	}
}
