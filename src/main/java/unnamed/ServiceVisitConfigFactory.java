/*
 * Creates a new ServiceVisitConfig on every get() from the ServiceSdkConfig provider; the factory
 * itself is built only through the static create().
 */
package unnamed;

public final class ServiceVisitConfigFactory implements Factory<ServiceVisitConfig> {
  private final Provider<ServiceSdkConfig> sdkConfigProvider;

  @Override
  public ServiceVisitConfig get() {
    ServiceVisitConfig instance = new ServiceVisitConfig(
        sdkConfigProvider.get());
    return instance;
  }

  private ServiceVisitConfigFactory(Provider<ServiceSdkConfig> sdkConfigProvider) {  
    // The null check applies only with Java assertions enabled.
    assert sdkConfigProvider != null;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  public static Factory<ServiceVisitConfig> create(Provider<ServiceSdkConfig> sdkConfigProvider) {  
    return new ServiceVisitConfigFactory(sdkConfigProvider);
  }
}
