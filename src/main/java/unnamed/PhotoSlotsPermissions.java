package unnamed;

/**
 * The storage permission the accident report needs to save its map snapshot.
 */
public interface PhotoSlotsPermissions extends PermissionHelper {
}
