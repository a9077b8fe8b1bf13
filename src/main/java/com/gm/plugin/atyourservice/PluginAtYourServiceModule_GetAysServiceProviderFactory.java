/*
 * Supplies ServiceProvider objects by fetching the application component from its provider and
 * handing it to the module, which wraps it in a new AysServiceProvider on every get().
 */
package com.gm.plugin.atyourservice;

import com.gm.onstar.remote.offers.sdk.interfaces.ServiceProvider;

import unnamed.DashboardComponent;
import unnamed.Factory;
import unnamed.Provider;

public final class PluginAtYourServiceModule_GetAysServiceProviderFactory implements Factory<ServiceProvider> {
  private final PluginAtYourServiceModule module;
  private final Provider<DashboardComponent> serviceApplicationProvider;

  public PluginAtYourServiceModule_GetAysServiceProviderFactory(PluginAtYourServiceModule module, Provider<DashboardComponent> serviceApplicationProvider) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert serviceApplicationProvider != null;
    this.serviceApplicationProvider = serviceApplicationProvider;
  }

  @Override
  public final ServiceProvider get() {  
    ServiceProvider provided = module.getAysServiceProvider(serviceApplicationProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ServiceProvider> create(PluginAtYourServiceModule module, Provider<DashboardComponent> serviceApplicationProvider) {  
    return new PluginAtYourServiceModule_GetAysServiceProviderFactory(module, serviceApplicationProvider);
  }
}
