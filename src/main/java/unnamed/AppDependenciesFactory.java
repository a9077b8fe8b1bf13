/*
 * Assembles an AppDependencies from seventeen separately supplied providers. The private
 * constructor is reached only through create, which stores each provider after asserting that it
 * is non-null. Every get call asks each provider once, in the order of the AppDependencies
 * constructor's parameters, and returns a new AppDependencies built from those values. Nothing is
 * cached here, so whether the inner objects are shared across calls depends on the providers
 * themselves.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import java.util.List;

/**
 * Implementing Factory lets this object be handed to anything that expects a provider of
 * AppDependencies, with get as its single entry point.
 */
public final class AppDependenciesFactory implements Factory<AppDependencies> {
  private final Provider<DemoModeManager> configProvider;
  private final Provider<QuickViewController> quickViewControllerProvider;
  /**
   * The provider's type carries the wildcard list type, so it must match the exact List<? extends
   * Vehicle> type that the AppDependencies constructor accepts.
   */
  private final Provider<List<? extends Vehicle>> vehiclesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ServiceEligibility> sessionStateProvider;
  private final Provider<DiagnosticsSyncController> diagnosticsSyncControllerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<VehicleDataService> vehicleDataServiceProvider;
  private final Provider<ObservableUtils> observableUtilsProvider;
  private final Provider<FullConnectionRegionRule> fullConnectionRegionRuleProvider;
  private final Provider<ChargeControlService> chargeControlServiceProvider;
  /**
   * Declared with atYourServiceSettings before permissionFacade, matching the AppDependencies
   * constructor rather than that class's field order.
   */
  private final Provider<AtYourServiceSettings> atYourServiceSettingsProvider;
  private final Provider<PermissionFacade> permissionFacadeProvider;
  private final Provider<AuthState> authStateProvider;
  private final Provider<RegionEntitlement> regionEntitlementProvider;
  private final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;

  @Override
  public final AppDependencies get() {
    // Arguments are evaluated left to right, so the providers run in this order on every call. If
    // one throws, the providers after it are not called and no AppDependencies is returned.
    // Example: calling get twice creates two distinct AppDependencies, even when every provider
    // returns the same objects.
    return new AppDependencies(
        configProvider.get(),
        quickViewControllerProvider.get(),
        vehiclesProvider.get(),
        eventBusProvider.get(),
        sessionStateProvider.get(),
        diagnosticsSyncControllerProvider.get(),
        navigatorProvider.get(),
        deviceInfoProvider.get(),
        vehicleDataServiceProvider.get(),
        observableUtilsProvider.get(),
        fullConnectionRegionRuleProvider.get(),
        chargeControlServiceProvider.get(),
        atYourServiceSettingsProvider.get(),
        permissionFacadeProvider.get(),
        authStateProvider.get(),
        regionEntitlementProvider.get(),
        sharedPreferenceFacadeProvider.get());
  }

  /**
   * Private, so create is the only way to obtain an instance from outside this class.
   */
  private AppDependenciesFactory(
      Provider<DemoModeManager> configProvider,
      Provider<QuickViewController> quickViewControllerProvider,
      Provider<List<? extends Vehicle>> vehiclesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceEligibility> sessionStateProvider,
      Provider<DiagnosticsSyncController> diagnosticsSyncControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VehicleDataService> vehicleDataServiceProvider,
      Provider<ObservableUtils> observableUtilsProvider,
      Provider<FullConnectionRegionRule> fullConnectionRegionRuleProvider,
      Provider<ChargeControlService> chargeControlServiceProvider,
      Provider<AtYourServiceSettings> atYourServiceSettingsProvider,
      Provider<PermissionFacade> permissionFacadeProvider,
      Provider<AuthState> authStateProvider,
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider) {
    // Java assertions are off unless enabled at runtime. When they are off, a null provider is
    // stored silently and only fails with a NullPointerException when get calls it.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert quickViewControllerProvider != null;
    this.quickViewControllerProvider = quickViewControllerProvider;
    assert vehiclesProvider != null;
    this.vehiclesProvider = vehiclesProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sessionStateProvider != null;
    this.sessionStateProvider = sessionStateProvider;
    assert diagnosticsSyncControllerProvider != null;
    this.diagnosticsSyncControllerProvider = diagnosticsSyncControllerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert vehicleDataServiceProvider != null;
    this.vehicleDataServiceProvider = vehicleDataServiceProvider;
    assert observableUtilsProvider != null;
    this.observableUtilsProvider = observableUtilsProvider;
    assert fullConnectionRegionRuleProvider != null;
    this.fullConnectionRegionRuleProvider = fullConnectionRegionRuleProvider;
    assert chargeControlServiceProvider != null;
    this.chargeControlServiceProvider = chargeControlServiceProvider;
    assert atYourServiceSettingsProvider != null;
    this.atYourServiceSettingsProvider = atYourServiceSettingsProvider;
    assert permissionFacadeProvider != null;
    this.permissionFacadeProvider = permissionFacadeProvider;
    assert authStateProvider != null;
    this.authStateProvider = authStateProvider;
    assert regionEntitlementProvider != null;
    this.regionEntitlementProvider = regionEntitlementProvider;
    assert sharedPreferenceFacadeProvider != null;
    this.sharedPreferenceFacadeProvider = sharedPreferenceFacadeProvider;
  }

  /**
   * Returns the Factory interface rather than the concrete class, so callers depend only on get;
   * the parameter order matches the private constructor.
   */
  public static Factory<AppDependencies> create(
      Provider<DemoModeManager> configProvider,
      Provider<QuickViewController> quickViewControllerProvider,
      Provider<List<? extends Vehicle>> vehiclesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceEligibility> sessionStateProvider,
      Provider<DiagnosticsSyncController> diagnosticsSyncControllerProvider, Provider<Navigator> navigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<VehicleDataService> vehicleDataServiceProvider,
      Provider<ObservableUtils> observableUtilsProvider,
      Provider<FullConnectionRegionRule> fullConnectionRegionRuleProvider,
      Provider<ChargeControlService> chargeControlServiceProvider,
      Provider<AtYourServiceSettings> atYourServiceSettingsProvider,
      Provider<PermissionFacade> permissionFacadeProvider,
      Provider<AuthState> authStateProvider,
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider) {
    // Each call creates a separate factory. Two factories built from the same providers still
    // produce separate AppDependencies objects.
    return new AppDependenciesFactory(
        configProvider,
        quickViewControllerProvider,
        vehiclesProvider,
        eventBusProvider,
        sessionStateProvider,
        diagnosticsSyncControllerProvider,
        navigatorProvider,
        deviceInfoProvider,
        vehicleDataServiceProvider,
        observableUtilsProvider,
        fullConnectionRegionRuleProvider,
        chargeControlServiceProvider,
        atYourServiceSettingsProvider,
        permissionFacadeProvider,
        authStateProvider,
        regionEntitlementProvider,
        sharedPreferenceFacadeProvider);
  }
}
