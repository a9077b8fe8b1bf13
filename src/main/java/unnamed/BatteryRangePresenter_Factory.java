/*
 * Creates a BatteryRangePresenter on each get() call. It takes one value from every one of the
 * fourteen providers, passes them in the order of the constructor's parameters, and then runs the
 * members injector on the finished object. The providers and the injector are fixed when create()
 * builds the factory and are never replaced afterward. The only way to obtain a factory is the
 * static create method, because the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class BatteryRangePresenter_Factory implements Factory<BatteryRangePresenter> {
  /**
   * Runs after construction, so it works on an instance whose constructor-set final fields already
   * hold their values.
   */
  private final MembersInjector<BatteryRangePresenter> batteryRangePresenterMembersInjector;
  /**
   * Each provider field below matches one constructor parameter of the presenter in the same
   * order, from the range summary through the last rule.
   */
  private final Provider<RangeSummary> rangeSummaryProvider;
  private final Provider<RangeBlock> batteryInfoProvider;
  /**
   * The event bus goes to the DiagnosticPresenter base constructor through super.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourceUtil> stringResolverProvider;
  private final Provider<DiagnosticsReader> loadingStateProvider;
  private final Provider<EvStatusReader> batteryDataProvider;
  private final Provider<BatteryCapability> batteryCapabilityProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<CountryConfigUtil> countryConfigUtilProvider;
  /**
   * Supplies the object the presenter later asks about telephony and call support when a roadside
   * button is pressed.
   */
  private final Provider<DeviceInfo> featureFlagsProvider;
  private final Provider<IntentLauncher> phoneCallerProvider;
  private final Provider<BevRule> roadsideAssistanceProvider;
  private final Provider<BoltOrAmperaRule> featureToggleProvider;
  /**
   * Although this field is named chargeModeProvider, its type is a provider of BevDriveRule, and
   * its value is passed as the last constructor argument.
   */
  private final Provider<BevDriveRule> chargeModeProvider;

  @Override
  public BatteryRangePresenter get() {
    // Each get() call asks every provider once, so a call makes fourteen provider lookups. Whether
    // the presenter shares objects with earlier presenters depends on what each provider returns.
    BatteryRangePresenter instance =
        new BatteryRangePresenter(
            rangeSummaryProvider.get(),
            batteryInfoProvider.get(),
            eventBusProvider.get(),
            stringResolverProvider.get(),
            loadingStateProvider.get(),
            batteryDataProvider.get(),
            batteryCapabilityProvider.get(),
            eventLoggerProvider.get(),
            countryConfigUtilProvider.get(),
            featureFlagsProvider.get(),
            phoneCallerProvider.get(),
            roadsideAssistanceProvider.get(),
            featureToggleProvider.get(),
            chargeModeProvider.get());
    // Member injection follows the constructor, so any injected fields overwrite the defaults the
    // constructor left for them.
    batteryRangePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The argument order here must match the private constructor, because every value is forwarded
   * by position.
   */
  public static Factory<BatteryRangePresenter> create(
      MembersInjector<BatteryRangePresenter> batteryRangePresenterMembersInjector,
      Provider<RangeSummary> rangeSummaryProvider,
      Provider<RangeBlock> batteryInfoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourceUtil> stringResolverProvider,
      Provider<DiagnosticsReader> loadingStateProvider,
      Provider<EvStatusReader> batteryDataProvider,
      Provider<BatteryCapability> batteryCapabilityProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CountryConfigUtil> countryConfigUtilProvider,
      Provider<DeviceInfo> featureFlagsProvider,
      Provider<IntentLauncher> phoneCallerProvider,
      Provider<BevRule> roadsideAssistanceProvider,
      Provider<BoltOrAmperaRule> featureToggleProvider,
      Provider<BevDriveRule> chargeModeProvider) {
    // The returned factory keeps references to these providers and does not call any of them until
    // get() is called.
    return new BatteryRangePresenter_Factory(
        batteryRangePresenterMembersInjector,
        rangeSummaryProvider,
        batteryInfoProvider,
        eventBusProvider,
        stringResolverProvider,
        loadingStateProvider,
        batteryDataProvider,
        batteryCapabilityProvider,
        eventLoggerProvider,
        countryConfigUtilProvider,
        featureFlagsProvider,
        phoneCallerProvider,
        roadsideAssistanceProvider,
        featureToggleProvider,
        chargeModeProvider);
  }

  private BatteryRangePresenter_Factory(
      MembersInjector<BatteryRangePresenter> batteryRangePresenterMembersInjector,
      Provider<RangeSummary> rangeSummaryProvider,
      Provider<RangeBlock> batteryInfoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourceUtil> stringResolverProvider,
      Provider<DiagnosticsReader> loadingStateProvider,
      Provider<EvStatusReader> batteryDataProvider,
      Provider<BatteryCapability> batteryCapabilityProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CountryConfigUtil> countryConfigUtilProvider,
      Provider<DeviceInfo> featureFlagsProvider,
      Provider<IntentLauncher> phoneCallerProvider,
      Provider<BevRule> roadsideAssistanceProvider,
      Provider<BoltOrAmperaRule> featureToggleProvider,
      Provider<BevDriveRule> chargeModeProvider) {
    // These checks run only with assertions enabled. Without them, a null provider is stored and
    // throws when get() dereferences it.
    assert batteryRangePresenterMembersInjector != null;
    this.batteryRangePresenterMembersInjector = batteryRangePresenterMembersInjector;
    assert rangeSummaryProvider != null;
    this.rangeSummaryProvider = rangeSummaryProvider;
    assert batteryInfoProvider != null;
    this.batteryInfoProvider = batteryInfoProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert stringResolverProvider != null;
    this.stringResolverProvider = stringResolverProvider;
    assert loadingStateProvider != null;
    this.loadingStateProvider = loadingStateProvider;
    assert batteryDataProvider != null;
    this.batteryDataProvider = batteryDataProvider;
    assert batteryCapabilityProvider != null;
    this.batteryCapabilityProvider = batteryCapabilityProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
    assert countryConfigUtilProvider != null;
    this.countryConfigUtilProvider = countryConfigUtilProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert phoneCallerProvider != null;
    this.phoneCallerProvider = phoneCallerProvider;
    assert roadsideAssistanceProvider != null;
    this.roadsideAssistanceProvider = roadsideAssistanceProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    // This is the last check, so a factory built without assertions may still hold a null in any
    // of the fields above.
    assert chargeModeProvider != null;
    this.chargeModeProvider = chargeModeProvider;
  }
}
