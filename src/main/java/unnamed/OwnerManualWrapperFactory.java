/*
 * Builds an OwnerManualInfoService from the configuration its provider supplies, creating a new
 * service on every get call.
 */
package unnamed;

public final class OwnerManualWrapperFactory implements Factory<OwnerManualInfoService> {
  private final OwnerManualFragmentModule module;
  private final Provider<OcSdkConfig> sdkConfigProvider;

  private OwnerManualWrapperFactory(OwnerManualFragmentModule module, Provider<OcSdkConfig> sdkConfigProvider) {
    assert module != null;
    this.module = module;
    assert sdkConfigProvider != null;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public OwnerManualInfoService get() {
    // The provider is asked on each call, so each service uses whatever configuration it supplies
    // at that moment.
    OcSdkConfig sdkConfig = sdkConfigProvider.get();
    return new OwnerManualInfoService(sdkConfig);
  }

  public static Factory<OwnerManualInfoService> create(OwnerManualFragmentModule module, Provider<OcSdkConfig> sdkConfigProvider) {
    return new OwnerManualWrapperFactory(module, sdkConfigProvider);
  }
}
