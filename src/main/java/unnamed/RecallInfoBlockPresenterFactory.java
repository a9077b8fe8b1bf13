/*
 * Builds a RecallInfoBlockPresenter from six providers, asking each again on every get(). Every
 * call therefore yields a new presenter with its own view and vehicle fields. Construction goes
 * only through create, since the constructor is private.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class RecallInfoBlockPresenterFactory implements Factory<RecallInfoBlockPresenter> {
  private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;

  private final Provider<LocaleProvider> vehicleSourceProvider;

  private final Provider<RecallDataSource> serviceProvider;

  private final Provider<ResourceUtil> resourceUtilProvider;

  private final Provider<DeviceInfo> regionEntitlementProvider;

  private final Provider<BusWrapper> actionsProvider;

  private RecallInfoBlockPresenterFactory(
      Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
      Provider<LocaleProvider> vehicleSourceProvider,
      Provider<RecallDataSource> serviceProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<DeviceInfo> regionEntitlementProvider,
      Provider<BusWrapper> actionsProvider) {
    // Asserts run only with assertions enabled; with them off, a null provider is stored and fails
    // with NullPointerException on the first get().
    assert selectedVehicleProvider != null;
    this.selectedVehicleProvider = selectedVehicleProvider;
    assert vehicleSourceProvider != null;
    this.vehicleSourceProvider = vehicleSourceProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert resourceUtilProvider != null;
    this.resourceUtilProvider = resourceUtilProvider;
    assert regionEntitlementProvider != null;
    this.regionEntitlementProvider = regionEntitlementProvider;
    assert actionsProvider != null;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public RecallInfoBlockPresenter get() {
    // Values are passed in constructor order. The provider named regionEntitlementProvider
    // supplies the DeviceInfo the presenter uses for its network check.
    return new RecallInfoBlockPresenter(
        selectedVehicleProvider.get(),
        vehicleSourceProvider.get(),
        serviceProvider.get(),
        resourceUtilProvider.get(),
        regionEntitlementProvider.get(),
        actionsProvider.get());
  }

  /**
   * The static entry point RecallComponent uses; it takes the same six providers in the same order
   * as the constructor.
   */
  public static Factory<RecallInfoBlockPresenter> create(
      Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
      Provider<LocaleProvider> vehicleSourceProvider,
      Provider<RecallDataSource> serviceProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<DeviceInfo> regionEntitlementProvider,
      Provider<BusWrapper> actionsProvider) {
    return new RecallInfoBlockPresenterFactory(
        selectedVehicleProvider,
        vehicleSourceProvider,
        serviceProvider,
        resourceUtilProvider,
        regionEntitlementProvider,
        actionsProvider);
  }
}
