package unnamed;

/**
 * What the accident report needs to decide about asking for fine location: the permission checks
 * and the remembered fact that it was asked before.
 */
public final class LocationPermissionHelper {
    final PermissionFacade permissionChecker;
    final SharedPreferenceFacade preferences;

    public LocationPermissionHelper(PermissionFacade permissionChecker, SharedPreferenceFacade preferences) {
        this.permissionChecker = permissionChecker;
        this.preferences = preferences;
    }
}
