/*
 * Creates a new InsuranceCarrierPresenter on each get. Each presenter fills its own carrier and
 * template maps in its constructor, so no two presenters share a map.
 */
package unnamed;

import javax.inject.Provider;

public final class InsuranceCarrierPresenterFactory implements Factory<InsuranceCarrierPresenter> {
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<DiscountStatusResolver> dataStoreProvider;
  private final Provider<DiagnosticsFormatter> formatterProvider;
  private final Provider<VehicleDataService> vehicleProvider;

  @Override
  public final InsuranceCarrierPresenter get() {
    // Arguments follow the presenter constructor order: resources, data store, formatter, vehicle
    // data service.
    return new InsuranceCarrierPresenter(
			resourcesProvider.get(), 
			dataStoreProvider.get(), 
			formatterProvider.get(), 
			vehicleProvider.get());
  }

  private InsuranceCarrierPresenterFactory(
      Provider<ResourceUtil> resourcesProvider,
			Provider<DiscountStatusResolver> dataStoreProvider, 
			Provider<DiagnosticsFormatter> formatterProvider,
			Provider<VehicleDataService> vehicleProvider) {
    // The asserts check for null providers only when assertions are enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
		assert dataStoreProvider != null;
		this.dataStoreProvider = dataStoreProvider;
		assert formatterProvider != null;
		this.formatterProvider = formatterProvider;
		assert vehicleProvider != null;
		this.vehicleProvider = vehicleProvider;
  }

  /**
   * create is the only way to build the factory, as the constructor is private.
   */
  public static Factory<InsuranceCarrierPresenter> create(
      Provider<ResourceUtil> resourcesProvider,
			Provider<DiscountStatusResolver> dataStoreProvider, 
			Provider<DiagnosticsFormatter> formatterProvider,
			Provider<VehicleDataService> vehicleProvider) {
    return new InsuranceCarrierPresenterFactory(resourcesProvider, dataStoreProvider, formatterProvider,
			vehicleProvider);
  }
}
