/*
 * Builds DiagnosticsSyncController instances for dependency injection. Each get() takes one value
 * from each of the fourteen providers and passes them to the constructor in its declared order.
 * The MembersInjector then fills any injected members before the instance is returned. Instances
 * come only from the static create method, because the constructor is private. Nothing is cached
 * here, so whether repeated get() calls share dependencies depends on how each Provider is scoped.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DiagnosticsSyncController_Factory implements Factory<DiagnosticsSyncController> {
  /**
   * Runs on each new instance after construction, so nothing it sets is available inside the
   * constructor.
   */
  private final MembersInjector<DiagnosticsSyncController> membersInjector;
  /**
   * Its value is the first constructor argument and stays in DiagnosticsSyncController; the other
   * thirteen values go on to VehicleDiagnosticsSync.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<VehicleDataService> accountManagerProvider;
  private final Provider<VehicleRequestChecker> vehicleContextProvider;
  private final Provider<VehicleServiceLauncher> serviceSenderProvider;
  private final Provider<StepBinder> automationSettingsProvider;
  private final Provider<DataServiceEntitledCondition> featureFlagsProvider;
  private final Provider<VehicleServiceBase> dataCollectionProvider;
  private final Provider<CardVisibility> dataUsageSettingsProvider;
  private final Provider<CommandTracker> commandTrackerProvider;
  private final Provider<VehicleDataSyncHandler> hotspotTrackerProvider;
  private final Provider<EnrollmentUtils> chargerSettingsProvider;
  private final Provider<RegionEntitlement> regionCheckerProvider;
  private final Provider<StepLoader> hfcStateProvider;
  private final Provider<StepNotifier> hfcSettingsProvider;

  @Override
  public DiagnosticsSyncController get() {
    // Argument order must match the constructor's parameter list. All parameter types differ here,
    // so a swapped argument fails to compile.
    DiagnosticsSyncController instance = new DiagnosticsSyncController(
        eventBusProvider.get(), 
        accountManagerProvider.get(), 
        vehicleContextProvider.get(), 
        serviceSenderProvider.get(), 
        automationSettingsProvider.get(), 
        featureFlagsProvider.get(), 
        dataCollectionProvider.get(), 
        dataUsageSettingsProvider.get(), 
        commandTrackerProvider.get(), 
        hotspotTrackerProvider.get(), 
        chargerSettingsProvider.get(), 
        regionCheckerProvider.get(), 
        hfcStateProvider.get(), 
        hfcSettingsProvider.get());
    // Injection follows construction, so the instance is complete only after this call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DiagnosticsSyncController_Factory(
      MembersInjector<DiagnosticsSyncController> membersInjector, 
      Provider<EventBus> eventBusProvider, 
      Provider<VehicleDataService> accountManagerProvider, 
      Provider<VehicleRequestChecker> vehicleContextProvider, 
      Provider<VehicleServiceLauncher> serviceSenderProvider, 
      Provider<StepBinder> automationSettingsProvider, 
      Provider<DataServiceEntitledCondition> featureFlagsProvider, 
      Provider<VehicleServiceBase> dataCollectionProvider, 
      Provider<CardVisibility> dataUsageSettingsProvider, 
      Provider<CommandTracker> commandTrackerProvider, 
      Provider<VehicleDataSyncHandler> hotspotTrackerProvider, 
      Provider<EnrollmentUtils> chargerSettingsProvider, 
      Provider<RegionEntitlement> regionCheckerProvider, 
      Provider<StepLoader> hfcStateProvider, 
      Provider<StepNotifier> hfcSettingsProvider) {  
    // The asserts check only when the JVM runs with assertions enabled; otherwise a null provider
    // fails later in get() with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert vehicleContextProvider != null;
    this.vehicleContextProvider = vehicleContextProvider;
    assert serviceSenderProvider != null;
    this.serviceSenderProvider = serviceSenderProvider;
    assert automationSettingsProvider != null;
    this.automationSettingsProvider = automationSettingsProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert dataCollectionProvider != null;
    this.dataCollectionProvider = dataCollectionProvider;
    assert dataUsageSettingsProvider != null;
    this.dataUsageSettingsProvider = dataUsageSettingsProvider;
    assert commandTrackerProvider != null;
    this.commandTrackerProvider = commandTrackerProvider;
    assert hotspotTrackerProvider != null;
    this.hotspotTrackerProvider = hotspotTrackerProvider;
    assert chargerSettingsProvider != null;
    this.chargerSettingsProvider = chargerSettingsProvider;
    assert regionCheckerProvider != null;
    this.regionCheckerProvider = regionCheckerProvider;
    assert hfcStateProvider != null;
    this.hfcStateProvider = hfcStateProvider;
    assert hfcSettingsProvider != null;
    this.hfcSettingsProvider = hfcSettingsProvider;
  }

  /**
   * Parameters mirror the private constructor one to one.
   */
  public static Factory<DiagnosticsSyncController> create(
      MembersInjector<DiagnosticsSyncController> membersInjector, 
      Provider<EventBus> eventBusProvider, 
      Provider<VehicleDataService> accountManagerProvider, 
      Provider<VehicleRequestChecker> vehicleContextProvider, 
      Provider<VehicleServiceLauncher> serviceSenderProvider, 
      Provider<StepBinder> automationSettingsProvider, 
      Provider<DataServiceEntitledCondition> featureFlagsProvider, 
      Provider<VehicleServiceBase> dataCollectionProvider, 
      Provider<CardVisibility> dataUsageSettingsProvider, 
      Provider<CommandTracker> commandTrackerProvider, 
      Provider<VehicleDataSyncHandler> hotspotTrackerProvider, 
      Provider<EnrollmentUtils> chargerSettingsProvider, 
      Provider<RegionEntitlement> regionCheckerProvider, 
      Provider<StepLoader> hfcStateProvider, 
      Provider<StepNotifier> hfcSettingsProvider) {  
    return new DiagnosticsSyncController_Factory(
        membersInjector, 
        eventBusProvider, 
        accountManagerProvider, 
        vehicleContextProvider, 
        serviceSenderProvider, 
        automationSettingsProvider, 
        featureFlagsProvider, 
        dataCollectionProvider, 
        dataUsageSettingsProvider, 
        commandTrackerProvider, 
        hotspotTrackerProvider, 
        chargerSettingsProvider, 
        regionCheckerProvider, 
        hfcStateProvider, 
        hfcSettingsProvider);
  }
}
