package unnamed;

/**
 * Builds a DiagnosticsSyncController from fourteen providers, one per constructor argument, then
 * applies membersInjector to it.
 */
public final class DiagnosticsSyncController_Factory implements fgq<DiagnosticsSyncController> {
  private final fgp<DiagnosticsSyncController> membersInjector;
  private final fnh<EventBus> eventBusProvider;
  private final fnh<VehicleDataService> accountManagerProvider;
  private final fnh<VehicleRequestChecker> vehicleContextProvider;
  private final fnh<VehicleServiceLauncher> serviceSenderProvider;
  private final fnh<StepBinder> automationSettingsProvider;
  private final fnh<DataServiceEntitledCondition> featureFlagsProvider;
  private final fnh<VehicleServiceBase> dataCollectionProvider;
  private final fnh<CardVisibility> dataUsageSettingsProvider;
  private final fnh<CommandTracker> commandTrackerProvider;
  private final fnh<VehicleDataSyncHandler> hotspotTrackerProvider;
  private final fnh<EnrollmentUtils> chargerSettingsProvider;
  private final fnh<RegionEntitlement> regionCheckerProvider;
  private final fnh<StepLoader> hfcStateProvider;
  private final fnh<StepNotifier> hfcSettingsProvider;

  /**
   * Every call asks each provider again and returns a new controller. Argument order must match
   * the constructor: bus first, then accountManager, vehicleContext, serviceSender and the rest as
   * declared.
   */
  @Override
  public DiagnosticsSyncController get() {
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
    // Member injection runs after construction, so injected members are not set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so instances come only from create().
   */
  private DiagnosticsSyncController_Factory(
      fgp<DiagnosticsSyncController> membersInjector, 
      fnh<EventBus> eventBusProvider, 
      fnh<VehicleDataService> accountManagerProvider, 
      fnh<VehicleRequestChecker> vehicleContextProvider, 
      fnh<VehicleServiceLauncher> serviceSenderProvider, 
      fnh<StepBinder> automationSettingsProvider, 
      fnh<DataServiceEntitledCondition> featureFlagsProvider, 
      fnh<VehicleServiceBase> dataCollectionProvider, 
      fnh<CardVisibility> dataUsageSettingsProvider, 
      fnh<CommandTracker> commandTrackerProvider, 
      fnh<VehicleDataSyncHandler> hotspotTrackerProvider, 
      fnh<EnrollmentUtils> chargerSettingsProvider, 
      fnh<RegionEntitlement> regionCheckerProvider, 
      fnh<StepLoader> hfcStateProvider, 
      fnh<StepNotifier> hfcSettingsProvider) {  
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and throws on the first get().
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
   * Passes every argument through unchanged and in the same order.
   */
  public static fgq<DiagnosticsSyncController> create(
      fgp<DiagnosticsSyncController> membersInjector, 
      fnh<EventBus> eventBusProvider, 
      fnh<VehicleDataService> accountManagerProvider, 
      fnh<VehicleRequestChecker> vehicleContextProvider, 
      fnh<VehicleServiceLauncher> serviceSenderProvider, 
      fnh<StepBinder> automationSettingsProvider, 
      fnh<DataServiceEntitledCondition> featureFlagsProvider, 
      fnh<VehicleServiceBase> dataCollectionProvider, 
      fnh<CardVisibility> dataUsageSettingsProvider, 
      fnh<CommandTracker> commandTrackerProvider, 
      fnh<VehicleDataSyncHandler> hotspotTrackerProvider, 
      fnh<EnrollmentUtils> chargerSettingsProvider, 
      fnh<RegionEntitlement> regionCheckerProvider, 
      fnh<StepLoader> hfcStateProvider, 
      fnh<StepNotifier> hfcSettingsProvider) {  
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
