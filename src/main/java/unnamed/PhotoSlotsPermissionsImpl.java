package unnamed;

/**
 * Checks and requests write access to shared storage, where the map snapshot is saved: the
 * rules of PhotoPermissions for storage alone.
 */
public final class PhotoSlotsPermissionsImpl implements PhotoSlotsPermissions
{
	private final PhotoPermissions permissions;

	public PhotoSlotsPermissionsImpl(PermissionFacade permissionFacade, SharedPreferenceFacade preferences)
	{
		permissions = new PhotoPermissions(preferences, permissionFacade,
				new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, "requested_snapshot_external_storage");
	}

	@Override
	public boolean shouldRequestPermissions()
	{
		return permissions.shouldRequestPermissions();
	}

	@Override
	public boolean isDenied()
	{
		return permissions.isDenied();
	}

	@Override
	public boolean hasAllPermissions()
	{
		return permissions.hasAllPermissions();
	}

	@Override
	public void requestPermissions(PermissionCallback callback)
	{
		permissions.requestPermissions(callback);
	}
}
