/*
 * Builds a new ServiceVisitRequestManager on each get() from four providers, with no members
 * injection. create() is the only way to make the factory.
 */
package unnamed;

public final class ServiceVisitRequestManagerFactory implements Factory<ServiceVisitRequestManager> {
  private final Provider<ServiceVisitConfig> configProvider;

  private final Provider<VehicleDataService> vehicleDataServiceProvider;

  private final Provider<AuthManager> wbSessionProvider;

  private final Provider<TaskRunner> executorProvider;

  @Override
  public ServiceVisitRequestManager get() {
    // Each manager has its own callback queues, so requests queued on one are not seen by another.
    // Construction throws a RuntimeException when VehicleDataService has no account.
    ServiceVisitRequestManager instance = new ServiceVisitRequestManager(
        configProvider.get(),
        vehicleDataServiceProvider.get(),
        wbSessionProvider.get(),
        executorProvider.get());
    return instance;
  }

  private ServiceVisitRequestManagerFactory(
      Provider<ServiceVisitConfig> configProvider,
      Provider<VehicleDataService> vehicleDataServiceProvider,
      Provider<AuthManager> wbSessionProvider,
      Provider<TaskRunner> executorProvider) {  
    // These null checks run only with Java assertions enabled.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert vehicleDataServiceProvider != null;
    this.vehicleDataServiceProvider = vehicleDataServiceProvider;
    assert wbSessionProvider != null;
    this.wbSessionProvider = wbSessionProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  public static Factory<ServiceVisitRequestManager> create(Provider<ServiceVisitConfig> configProvider, Provider<VehicleDataService> vehicleDataServiceProvider, Provider<AuthManager> wbSessionProvider, Provider<TaskRunner> executorProvider) {  
    return new ServiceVisitRequestManagerFactory(configProvider, vehicleDataServiceProvider, wbSessionProvider, executorProvider);
  }
}
