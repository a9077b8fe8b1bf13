/*
 * Groups the location source, permission facade and shared preferences into one holder of three
 * final references.
 */
package unnamed;

public final class LocationDependencies {

  public final LocationSource locationSource;

  public final PermissionFacade permissionHelper;

  public final SharedPreferenceFacade preferences;

  public LocationDependencies(LocationSource locationSource,
          PermissionFacade permissionHelper,
          SharedPreferenceFacade preferences) {
    this.locationSource = locationSource;
    this.permissionHelper = permissionHelper;
    this.preferences = preferences;
  }
}
