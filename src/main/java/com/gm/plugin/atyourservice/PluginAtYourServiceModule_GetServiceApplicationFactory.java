/*
 * Supplies the application component by fetching the Application from its provider and letting the
 * module cast it. The object returned is the Application itself viewed as a DashboardComponent, so
 * nothing new is built.
 */
package com.gm.plugin.atyourservice;

import android.app.Application;

import unnamed.DashboardComponent;
import unnamed.Factory;
import unnamed.Provider;

public final class PluginAtYourServiceModule_GetServiceApplicationFactory implements Factory<DashboardComponent> {
  private final PluginAtYourServiceModule module;
  private final Provider<Application> applicationProvider;

  public PluginAtYourServiceModule_GetServiceApplicationFactory(PluginAtYourServiceModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final DashboardComponent get() {  
    // The module throws ClassCastException if the Application does not implement
    // DashboardComponent. A null Application passes the cast and is caught by the check below.
    DashboardComponent provided = module.getServiceApplication(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DashboardComponent> create(PluginAtYourServiceModule module, Provider<Application> applicationProvider) {  
    return new PluginAtYourServiceModule_GetServiceApplicationFactory(module, applicationProvider);
  }
}
