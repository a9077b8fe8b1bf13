/*
 * Builds AtYourServiceFragmentPresenter instances from one Provider per constructor argument plus
 * a MembersInjector. create wraps the constructor, and the constructor stores each provider. get
 * asks every provider for a value, passes the values in the presenter's constructor order, then
 * runs the members injector on the new instance before returning it. Each get call builds a new
 * presenter; whether its dependencies are shared depends on what the providers return.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import unnamed.UpsellAysEntitlement;
import unnamed.Factory;
import unnamed.IntentLauncher;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.PermissionFacade;
import unnamed.Provider;
import unnamed.VehicleDataService;

public final class AtYourServiceFragmentPresenter_Factory implements Factory<AtYourServiceFragmentPresenter> {
  /**
   * Applied after construction, so any injected fields on the presenter are set after the
   * constructor has stored its arguments.
   */
  private final MembersInjector<AtYourServiceFragmentPresenter> membersInjector;

  private final Provider<Navigator> routerProvider;

  private final Provider<VehicleDataService> dataSourceProvider;

  private final Provider<CountryConfigUtil> countryConfigUtilProvider;

  private final Provider<IntentLauncher> androidSystemUtilProvider;

  private final Provider<UpsellAysEntitlement> upsellAysEntitlementProvider;

  private final Provider<AysDataHelper> aysDataHelperProvider;

  /**
   * Named without the Provider suffix the other fields use, but it is still a Provider whose get()
   * yields the AccountDetailsProvider.
   */
  private final Provider<AccountDetailsProvider> accountDetailsProvider;

  private final Provider<UserProfileHelper> userProfileHelperProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<AysSdkHelper> aysSdkHelperProvider;

  private final Provider<PermissionFacade> permissionsFacadeProvider;

  private final Provider<ObservableUtils> rxUtilProvider;

  private final Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider;

  public AtYourServiceFragmentPresenter_Factory(
      MembersInjector<AtYourServiceFragmentPresenter> membersInjector,
      Provider<Navigator> routerProvider,
      Provider<VehicleDataService> dataSourceProvider,
      Provider<CountryConfigUtil> countryConfigUtilProvider,
      Provider<IntentLauncher> androidSystemUtilProvider,
      Provider<UpsellAysEntitlement> upsellAysEntitlementProvider,
      Provider<AysDataHelper> aysDataHelperProvider,
      Provider<AccountDetailsProvider> accountDetailsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AysSdkHelper> aysSdkHelperProvider,
      Provider<PermissionFacade> permissionsFacadeProvider,
      Provider<ObservableUtils> rxUtilProvider,
      Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
    // Java asserts run only when assertions are enabled. With them off, a null provider is stored
    // and fails later in get() with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert countryConfigUtilProvider != null;
    this.countryConfigUtilProvider = countryConfigUtilProvider;
    assert androidSystemUtilProvider != null;
    this.androidSystemUtilProvider = androidSystemUtilProvider;
    assert upsellAysEntitlementProvider != null;
    this.upsellAysEntitlementProvider = upsellAysEntitlementProvider;
    assert aysDataHelperProvider != null;
    this.aysDataHelperProvider = aysDataHelperProvider;
    assert accountDetailsProvider != null;
    this.accountDetailsProvider = accountDetailsProvider;
    assert userProfileHelperProvider != null;
    this.userProfileHelperProvider = userProfileHelperProvider;
    assert trackingUtilProvider != null;
    this.trackingUtilProvider = trackingUtilProvider;
    assert aysSdkHelperProvider != null;
    this.aysSdkHelperProvider = aysSdkHelperProvider;
    assert permissionsFacadeProvider != null;
    this.permissionsFacadeProvider = permissionsFacadeProvider;
    assert rxUtilProvider != null;
    this.rxUtilProvider = rxUtilProvider;
    assert driverDistractionPromptUtilProvider != null;
    this.driverDistractionPromptUtilProvider = driverDistractionPromptUtilProvider;
  }

  @Override
  public final AtYourServiceFragmentPresenter get() {
    // All thirteen argument types differ, so a misordered argument fails to compile. A new
    // constructor parameter needs a matching provider field, constructor argument, create
    // parameter and get() argument.
    AtYourServiceFragmentPresenter instance =
        new AtYourServiceFragmentPresenter(
            routerProvider.get(),
            dataSourceProvider.get(),
            countryConfigUtilProvider.get(),
            androidSystemUtilProvider.get(),
            upsellAysEntitlementProvider.get(),
            aysDataHelperProvider.get(),
            accountDetailsProvider.get(),
            userProfileHelperProvider.get(),
            trackingUtilProvider.get(),
            aysSdkHelperProvider.get(),
            permissionsFacadeProvider.get(),
            rxUtilProvider.get(),
            driverDistractionPromptUtilProvider.get());
    // Injection happens after construction and before the caller sees the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that forwards its fourteen arguments unchanged, and in the same order, to
   * the constructor.
   */
  public static Factory<AtYourServiceFragmentPresenter> create(
      MembersInjector<AtYourServiceFragmentPresenter> membersInjector,
      Provider<Navigator> routerProvider,
      Provider<VehicleDataService> dataSourceProvider,
      Provider<CountryConfigUtil> countryConfigUtilProvider,
      Provider<IntentLauncher> androidSystemUtilProvider,
      Provider<UpsellAysEntitlement> upsellAysEntitlementProvider,
      Provider<AysDataHelper> aysDataHelperProvider,
      Provider<AccountDetailsProvider> accountDetailsProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AysSdkHelper> aysSdkHelperProvider,
      Provider<PermissionFacade> permissionsFacadeProvider,
      Provider<ObservableUtils> rxUtilProvider,
      Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
    return new AtYourServiceFragmentPresenter_Factory(
        membersInjector,
        routerProvider,
        dataSourceProvider,
        countryConfigUtilProvider,
        androidSystemUtilProvider,
        upsellAysEntitlementProvider,
        aysDataHelperProvider,
        accountDetailsProvider,
        userProfileHelperProvider,
        trackingUtilProvider,
        aysSdkHelperProvider,
        permissionsFacadeProvider,
        rxUtilProvider,
        driverDistractionPromptUtilProvider);
  }
}
