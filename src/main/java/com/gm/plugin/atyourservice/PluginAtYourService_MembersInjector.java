/*
 * Injects dependencies into a PluginAtYourService object that already exists, rather than creating
 * one. The constructor stores an injector for the base card type and one provider per field.
 * injectMembers then reads each provider once and writes the result straight into the instance's
 * fields, so those fields must stay visible within this package. Calling it again overwrites every
 * field with fresh provider results.
 */
package com.gm.plugin.atyourservice;

import android.view.LayoutInflater;

import com.gm.plugin.atyourservice.data.AysSmartAlertHelper;

import unnamed.ResourceUtil;
import unnamed.DashboardCardBase;
import unnamed.QuickViewController;
import unnamed.AtYourServiceSettings;
import unnamed.UpsellAysEntitlement;
import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.DemoModeManager;

/**
 * Fills the injectable fields of a PluginAtYourService: the DashboardCardBase fields first, then its own
 * eight fields.
 */
public final class PluginAtYourService_MembersInjector implements MembersInjector<PluginAtYourService> {
  /**
   * Handles the fields declared on DashboardCardBase, which this class's own assignments do not
   * touch.
   */
  private final MembersInjector<DashboardCardBase> supertypeInjector;
  private final Provider<PluginAtYourServiceController> controllerProvider;
  private final Provider<QuickViewController> quickViewControllerProvider;
  private final Provider<LayoutInflater> inflaterProvider;
  private final Provider<ResourceUtil> resourceUtilProvider;
  /**
   * Supplies the aysEntitlement field, typed as AtYourServiceSettings.
   */
  private final Provider<AtYourServiceSettings> aysEntitlementProvider;
  private final Provider<UpsellAysEntitlement> upsellAysEntitlementProvider;
  /**
   * Feeds the authManager field with a DemoModeManager, so that field's declared type must accept
   * a DemoModeManager.
   */
  private final Provider<DemoModeManager> authManagerProvider;
  private final Provider<AysSmartAlertHelper> aysSmartAlertHelperProvider;

  public PluginAtYourService_MembersInjector(MembersInjector<DashboardCardBase> supertypeInjector, Provider<PluginAtYourServiceController> controllerProvider, Provider<QuickViewController> quickViewControllerProvider, Provider<LayoutInflater> inflaterProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<AtYourServiceSettings> aysEntitlementProvider, Provider<UpsellAysEntitlement> upsellAysEntitlementProvider, Provider<DemoModeManager> authManagerProvider, Provider<AysSmartAlertHelper> aysSmartAlertHelperProvider) {  
    // Each assert checks only when assertions are enabled. Otherwise a null provider is kept and
    // fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert quickViewControllerProvider != null;
    this.quickViewControllerProvider = quickViewControllerProvider;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert resourceUtilProvider != null;
    this.resourceUtilProvider = resourceUtilProvider;
    assert aysEntitlementProvider != null;
    this.aysEntitlementProvider = aysEntitlementProvider;
    assert upsellAysEntitlementProvider != null;
    this.upsellAysEntitlementProvider = upsellAysEntitlementProvider;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert aysSmartAlertHelperProvider != null;
    this.aysSmartAlertHelperProvider = aysSmartAlertHelperProvider;
  }

  @Override
  public final void injectMembers(PluginAtYourService instance) {  
    // Rejecting null first means no provider is consulted and no field is touched for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go in first, so if the supertype injector throws, none of this class's fields
    // are set.
    supertypeInjector.injectMembers(instance);
    // Each get() runs in field order. If a provider throws, the fields after it keep their
    // previous values while the earlier ones already hold new values.
    instance.controller = controllerProvider.get();
    instance.quickViewController = quickViewControllerProvider.get();
    instance.inflater = inflaterProvider.get();
    instance.resourceUtil = resourceUtilProvider.get();
    instance.aysEntitlement = aysEntitlementProvider.get();
    instance.upsellAysEntitlement = upsellAysEntitlementProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.aysSmartAlertHelper = aysSmartAlertHelperProvider.get();
  }

  /**
   * Static equivalent of the constructor, taking the same nine arguments in the same order.
   */
  public static MembersInjector<PluginAtYourService> create(MembersInjector<DashboardCardBase> supertypeInjector, Provider<PluginAtYourServiceController> controllerProvider, Provider<QuickViewController> quickViewControllerProvider, Provider<LayoutInflater> inflaterProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<AtYourServiceSettings> aysEntitlementProvider, Provider<UpsellAysEntitlement> upsellAysEntitlementProvider, Provider<DemoModeManager> authManagerProvider, Provider<AysSmartAlertHelper> aysSmartAlertHelperProvider) {  
    return new PluginAtYourService_MembersInjector(supertypeInjector, controllerProvider, quickViewControllerProvider, inflaterProvider, resourceUtilProvider, aysEntitlementProvider, upsellAysEntitlementProvider, authManagerProvider, aysSmartAlertHelperProvider);
  }
}
