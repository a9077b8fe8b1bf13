/*
 * Produces AysSdk instances by resolving the application component, network provider, build
 * configuration and device info from their providers and passing them to the module's SDK method.
 * Nothing is cached. Each get() queries all four providers again, and the module builds a new
 * LiveAysSdk along with fresh service and account details providers.
 */
package com.gm.plugin.atyourservice;

import com.gm.onstar.remote.offers.sdk.AysSdk;

import unnamed.DeviceInfo;
import unnamed.DashboardComponent;
import unnamed.NetworkProvider;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.BuildConfiguration;

public final class PluginAtYourServiceModule_GetAysSdkFactory implements Factory<AysSdk> {
  private final PluginAtYourServiceModule module;
  private final Provider<DashboardComponent> serviceApplicationProvider;
  private final Provider<NetworkProvider> accountServiceHelperProvider;
  private final Provider<BuildConfiguration> buildConfigurationProvider;
  private final Provider<DeviceInfo> androidDeviceUtilsProvider;

  public PluginAtYourServiceModule_GetAysSdkFactory(PluginAtYourServiceModule module, Provider<DashboardComponent> serviceApplicationProvider, Provider<NetworkProvider> accountServiceHelperProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<DeviceInfo> androidDeviceUtilsProvider) {  
    // Null checks apply only with assertions enabled; without them a null provider fails at get()
    // instead.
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
  public final AysSdk get() {  
    // Only the four raw dependencies are passed. The module builds the service and account details
    // providers itself rather than using the sibling factories.
    AysSdk provided = module.getAysSdk(serviceApplicationProvider.get(), accountServiceHelperProvider.get(), buildConfigurationProvider.get(), androidDeviceUtilsProvider.get());
    // Converts a null result from the non-nullable module method into an exception with a fixed
    // message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AysSdk> create(PluginAtYourServiceModule module, Provider<DashboardComponent> serviceApplicationProvider, Provider<NetworkProvider> accountServiceHelperProvider, Provider<BuildConfiguration> buildConfigurationProvider, Provider<DeviceInfo> androidDeviceUtilsProvider) {  
    return new PluginAtYourServiceModule_GetAysSdkFactory(module, serviceApplicationProvider, accountServiceHelperProvider, buildConfigurationProvider, androidDeviceUtilsProvider);
  }
}
