/*
 * Builds a new DataUsageFormatter on each get call from six providers, fetching every dependency
 * at that moment. The dependencies are passed in the formatter's constructor order, which starts
 * with the region helper and then the feature status. The private constructor is reached only
 * through create.
 */
package unnamed;

public final class DataUsageFormatterFactory implements Factory {
  private final Provider<RegionEntitlement> regionHelperProvider;

  private final Provider<DataServiceEntitledCondition> featureStatusProvider;

  private final Provider<DateTimeFormatHelper> formatterProvider;

  private final Provider<VehicleDataService> vehicleRepositoryProvider;

  private final Provider<DataUsageModel> dataUsageModelProvider;

  private final Provider<ResourceUtil> resourcesProvider;

  @Override
  public final Object get() {
    // Calls get once on each provider per call. Whether those calls return shared objects depends
    // on the providers, not on this class.
    Object result = new DataUsageFormatter(regionHelperProvider.get(), featureStatusProvider.get(), formatterProvider.get(), vehicleRepositoryProvider.get(), dataUsageModelProvider.get(), resourcesProvider.get());
    return result;
  }

  private DataUsageFormatterFactory(
      Provider<RegionEntitlement> regionHelperProvider, 
      Provider<DataServiceEntitledCondition> featureStatusProvider, 
      Provider<DateTimeFormatHelper> formatterProvider, 
      Provider<VehicleDataService> vehicleRepositoryProvider, 
      Provider<DataUsageModel> dataUsageModelProvider, 
      Provider<ResourceUtil> resourcesProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and a NullPointerException follows at the first get.
    assert regionHelperProvider != null;
    this.regionHelperProvider = regionHelperProvider;
    assert featureStatusProvider != null;
    this.featureStatusProvider = featureStatusProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert dataUsageModelProvider != null;
    this.dataUsageModelProvider = dataUsageModelProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static Factory<DataUsageFormatter> create(
      Provider<RegionEntitlement> regionHelperProvider, 
      Provider<DataServiceEntitledCondition> featureStatusProvider, 
      Provider<DateTimeFormatHelper> formatterProvider, 
      Provider<VehicleDataService> vehicleRepositoryProvider, 
      Provider<DataUsageModel> dataUsageModelProvider, 
      Provider<ResourceUtil> resourcesProvider) {
    // Hands callers the typed Factory interface around the private constructor.
    return new DataUsageFormatterFactory(regionHelperProvider, featureStatusProvider, formatterProvider, vehicleRepositoryProvider, dataUsageModelProvider, resourcesProvider);
  }
}
