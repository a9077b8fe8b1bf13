package unnamed;

import rx.functions.Action1;
import rx.observables.BlockingObservable;

/**
 * Checks and requests write access to shared storage, where the map snapshot is saved, in the
 * same way PhotoPermissions does for the camera.
 */
public final class PhotoSlotsPermissionsImpl implements PhotoSlotsPermissions
{
	private static final String[] requiredPermissions = { android.Manifest.permission.WRITE_EXTERNAL_STORAGE };

	private final PermissionFacade permissionFacade;
	private final SharedPreferenceFacade preferences;

	public PhotoSlotsPermissionsImpl(PermissionFacade permissionFacade, SharedPreferenceFacade preferences)
	{
		this.permissionFacade = permissionFacade;
		this.preferences = preferences;
	}

	/**
	 * True until a request has been made once; after that, true only when the system says a
	 * rationale should be shown.
	 */
	@Override
	public boolean shouldRequestPermissions()
	{
		return (!preferences.getBoolean("requested_snapshot_external_storage", false) ||
				(Boolean) BlockingObservable.from(permissionFacade.shouldShowRationale(requiredPermissions)).first());
	}

	@Override
	public boolean isDenied()
	{
		return (!hasAllPermissions() && !shouldRequestPermissions());
	}

	@Override
	public boolean hasAllPermissions()
	{
		for (String permission : requiredPermissions)
		{
			if (!permissionFacade.isGranted(permission)) return false;
		}
		return true;
	}

	@Override
	public void requestPermissions(final PermissionCallback callback)
	{
		permissionFacade.request(requiredPermissions).subscribe(new Action1<Boolean>()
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
		preferences.putBoolean("requested_snapshot_external_storage", true);
	}
}
