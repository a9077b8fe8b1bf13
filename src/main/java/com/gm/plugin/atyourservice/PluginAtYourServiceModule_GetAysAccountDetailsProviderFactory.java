/*
 * Produces AccountDetailsProvider objects on demand by pulling the four dependencies from their
 * providers and passing them to the module's account details method. The providers are stored at
 * construction and queried again on every get(). Each call therefore yields a new provider object
 * built from whatever the four providers return at that moment.
 */
package com.gm.plugin.atyourservice;

import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;

import unnamed.DeviceInfo;
import unnamed.DashboardComponent;
import unnamed.NetworkProvider;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.BuildConfiguration;

public final class PluginAtYourServiceModule_GetAysAccountDetailsProviderFactory implements Factory<AccountDetailsProvider> {
  private final PluginAtYourServiceModule module;
  private final Provider<DashboardComponent> serviceApplicationProvider;
  private final Provider<NetworkProvider> accountServiceHelperProvider;
  private final Provider<BuildConfiguration> buildConfigurationProvider;
  private final Provider<DeviceInfo> androidDeviceUtilsProvider;

  public PluginAtYourServiceModule_GetAysAccountDetailsProviderFactory(PluginAtYourServiceModule module, Provider<DashboardComponent> serviceApplicationProvider, Provider<NetworkProvider> accountServiceHelperProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<DeviceInfo> androidDeviceUtilsProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and surfaces as a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert serviceApplicationProvider != null;
    this.serviceApplicationProvider = serviceApplicationProvider;
    assert accountServiceHelperProvider != null;
    this.accountServiceHelperProvider = accountServiceHelperProvider;
    assert buildConfigurationProvider != null;
    this.buildConfigurationProvider = buildConfigurationProvider;
    assert androidDeviceUtilsProvider != null;
    this.androidDeviceUtilsProvider = androidDeviceUtilsProvider;
  }

  @Override
  public final AccountDetailsProvider get() {  
    // Arguments are passed in the module method's parameter order: application component, network
    // provider, build configuration, device info.
    AccountDetailsProvider provided = module.getAysAccountDetailsProvider(serviceApplicationProvider.get(), accountServiceHelperProvider.get(), buildConfigurationProvider.get(), androidDeviceUtilsProvider.get());
    // The module method is not marked nullable, so a null result is turned into an immediate
    // exception here rather than handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; returns the result typed as the Factory interface.
   */
  public static Factory<AccountDetailsProvider> create(PluginAtYourServiceModule module, Provider<DashboardComponent> serviceApplicationProvider, Provider<NetworkProvider> accountServiceHelperProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<DeviceInfo> androidDeviceUtilsProvider) {  
    return new PluginAtYourServiceModule_GetAysAccountDetailsProviderFactory(module, serviceApplicationProvider, accountServiceHelperProvider, buildConfigurationProvider, androidDeviceUtilsProvider);
  }
}
