/*
 * Creates a new ServiceRemindersPresenter on each get call, taking each of its five constructor
 * arguments from a separate provider. The providers are kept in the same order as the presenter's
 * constructor parameters: endpoint config, locale resolver, device info, vehicle data and
 * resources.
 */
package unnamed;

public final class ServiceRemindersPresenterFactory
  implements Factory<ServiceRemindersPresenter>
{
  private final Provider<EndpointConfigHolder> serviceConfigProvider;
  private final Provider<LocaleResolver2> userProfileProvider;
  private final Provider<DeviceInfo> connectivityProvider;
  private final Provider<VehicleDataService> vehicleSessionProvider;
  private final Provider<ResourceUtil> resourcesProvider;
  
  private ServiceRemindersPresenterFactory(Provider<EndpointConfigHolder> paramProvider, Provider<LocaleResolver2> paramProvider1, Provider<DeviceInfo> paramProvider2, Provider<VehicleDataService> paramProvider3, Provider<ResourceUtil> paramProvider4)
  {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails when get first calls it.
    assert paramProvider != null;
    this.serviceConfigProvider = paramProvider;
    assert paramProvider1 != null;
    this.userProfileProvider = paramProvider1;
    assert paramProvider2 != null;
    this.connectivityProvider = paramProvider2;
    assert paramProvider3 != null;
    this.vehicleSessionProvider = paramProvider3;
    assert paramProvider4 != null;
    this.resourcesProvider = paramProvider4;
  }
  
  @Override
  public final ServiceRemindersPresenter get()
  {
    // Providers are queried at get time rather than in create, so each presenter receives whatever
    // they return when it is built.
    return new ServiceRemindersPresenter(this.serviceConfigProvider.get(), this.userProfileProvider.get(), this.connectivityProvider.get(), this.vehicleSessionProvider.get(), this.resourcesProvider.get());
  }
  
  public static Factory<ServiceRemindersPresenter> create(Provider<EndpointConfigHolder> paramProvider, Provider<LocaleResolver2> paramProvider1, Provider<DeviceInfo> paramProvider2, Provider<VehicleDataService> paramProvider3, Provider<ResourceUtil> paramProvider4)
  {
    return new ServiceRemindersPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
}
