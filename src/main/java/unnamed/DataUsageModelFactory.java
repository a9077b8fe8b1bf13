/*
 * Builds a new DataUsageModel on each get call around the VehicleDataService its provider returns.
 * The private constructor is reached only through create, and its assert runs only when assertions
 * are enabled.
 */
package unnamed;

public final class DataUsageModelFactory implements Factory {
  private final Provider<VehicleDataService> vehicleRepositoryProvider;

  @Override
  public final Object get() {
    Object result = new DataUsageModel(vehicleRepositoryProvider.get());
    return result;
  }

  private DataUsageModelFactory(
      Provider<VehicleDataService> vehicleRepositoryProvider) {
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static Factory<DataUsageModel> create(
      Provider<VehicleDataService> vehicleRepositoryProvider) {
    return new DataUsageModelFactory(vehicleRepositoryProvider);
  }
}
