/*
 * Immutable bundle of seventeen collaborators held in public final fields, so a consumer can
 * receive them as one object. They range from demo-mode configuration and the vehicle list to
 * authentication state and shared-preference access.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import java.util.List;

/**
 * AppDependenciesFactory builds a new instance of this class on each get call, filling every field
 * from its own provider.
 */
public final class AppDependencies {

  public final DemoModeManager config;
  public final QuickViewController quickViewController;
  /**
   * Because of the wildcard, code holding this field can read elements as Vehicle but cannot add
   * anything except null.
   */
  public final List<? extends Vehicle> vehicles;
  public final EventBus eventBus;
  public final ServiceEligibility sessionState;
  public final DiagnosticsSyncController diagnosticsSyncController;
  public final Navigator navigator;
  public final DeviceInfo deviceInfo;
  public final VehicleDataService vehicleDataService;
  public final ObservableUtils observableUtils;
  public final FullConnectionRegionRule fullConnectionRegionRule;
  public final ChargeControlService chargeControlService;
  public final PermissionFacade permissionFacade;
  public final AtYourServiceSettings atYourServiceSettings;
  public final AuthState authState;
  public final RegionEntitlement regionEntitlement;
  public final SharedPreferenceFacade sharedPreferenceFacade;

  /**
   * The parameter order differs from the field order: atYourServiceSettings comes before
   * permissionFacade here. Positional callers must follow this signature, not the field list.
   */
  public AppDependencies(DemoModeManager config, QuickViewController quickViewController, List<? extends Vehicle> vehicles, EventBus eventBus, ServiceEligibility sessionState,
                         DiagnosticsSyncController diagnosticsSyncController, Navigator navigator, DeviceInfo deviceInfo, VehicleDataService vehicleDataService,
                         ObservableUtils observableUtils, FullConnectionRegionRule fullConnectionRegionRule, ChargeControlService chargeControlService, AtYourServiceSettings atYourServiceSettings,
                         PermissionFacade permissionFacade, AuthState authState, RegionEntitlement regionEntitlement, SharedPreferenceFacade sharedPreferenceFacade) {

    // Values are stored as given, with no null checks, so any field is null if the caller passed
    // null.
    this.config = config;
    this.quickViewController = quickViewController;
    this.vehicles = vehicles;
    this.eventBus = eventBus;
    this.sessionState = sessionState;
    this.diagnosticsSyncController = diagnosticsSyncController;
    this.navigator = navigator;
    this.deviceInfo = deviceInfo;
    this.vehicleDataService = vehicleDataService;
    this.observableUtils = observableUtils;
    this.fullConnectionRegionRule = fullConnectionRegionRule;
    this.chargeControlService = chargeControlService;
    this.permissionFacade = permissionFacade;
    this.atYourServiceSettings = atYourServiceSettings;
    this.authState = authState;
    this.regionEntitlement = regionEntitlement;
    this.sharedPreferenceFacade = sharedPreferenceFacade;
  }
}
