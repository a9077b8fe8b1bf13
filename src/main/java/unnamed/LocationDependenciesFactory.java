/*
 * Builds a new LocationDependencies on every get, pulling one value from each of its three
 * providers in the order source, permission facade, preferences. Providers are checked for null
 * only by assertions in the private constructor. Instances come only from create.
 */
package unnamed;

public final class LocationDependenciesFactory implements Factory<LocationDependencies> {
  private final Provider<LocationSource> locationSource;
  private final Provider<PermissionFacade> permissionHelper;
  private final Provider<SharedPreferenceFacade> preferences;

  public LocationDependencies get() {
    return new LocationDependencies(locationSource.get(), permissionHelper.get(), preferences.get());
  }

  public static Factory<LocationDependencies> create(Provider<LocationSource> locationSource, Provider<PermissionFacade> permissionHelper, Provider<SharedPreferenceFacade> preferences) {
    return new LocationDependenciesFactory(locationSource, permissionHelper, preferences);
  }

  private LocationDependenciesFactory(Provider<LocationSource> locationSource, Provider<PermissionFacade> permissionHelper, Provider<SharedPreferenceFacade> preferences) {
    assert locationSource != null;
    this.locationSource = locationSource;
    assert permissionHelper != null;
    this.permissionHelper = permissionHelper;
    assert preferences != null;
    this.preferences = preferences;
  }
}
