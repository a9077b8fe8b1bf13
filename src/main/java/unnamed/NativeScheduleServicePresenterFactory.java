/*
 * Keeps one Provider for each constructor argument of NativeScheduleServicePresenter, plus its
 * members injector, and resolves none of them until get(). Every get() asks each provider again,
 * so each presenter receives whatever instances the providers return at that moment, whether
 * shared or new. The constructor is private, so create() is the only way to build the factory.
 * Within get(), construction always comes first and injection second.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.squareup.okhttp.OkHttpClient;

/**
 * Creates a new NativeScheduleServicePresenter on every get(), then runs members injection.
 */
public final class NativeScheduleServicePresenterFactory implements Factory<NativeScheduleServicePresenter> {
    /**
     * Runs on each finished presenter to fill any injected fields or methods;
     * MembersInjectors.noOp() fits when there are none.
     */
    private final MembersInjector<NativeScheduleServicePresenter> membersInjector;
    /**
     * Supplies the current vehicle wrapped in OptionalValue, so the presenter may receive an empty
     * value.
     */
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<DiagnosticsReader> diagnosticsReaderProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<LocaleProvider> localeProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    /**
     * Its value is passed through to the base class, where load() reads it as dealerFacade to fall
     * back to the preferred dealer.
     */
    private final Provider<PreferredDealerFacade> dealerFacadeProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<OcSdkConfig> ocSdkConfigProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<ProfileSyncer> profileSyncerProvider;
    private final Provider<NetworkProvider> networkProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SharedPreferenceFacade> preferencesProvider;
    /**
     * The one Navigator returned per get() goes both to the base class and to the presenter's own
     * router field.
     */
    private final Provider<Navigator> navigatorProvider;
    private final Provider<OnStarEnabledCondition> onStarConditionProvider;
    private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;
    private final Provider<ProgressDialogController> progressProvider;
    /**
     * The same formatter instance reaches both the base class and the presenter's own field.
     */
    private final Provider<PhoneNumberFormatter> phoneFormatterProvider;
    private final Provider<ScheduleServiceEligibility> eligibilityProvider;

    private NativeScheduleServicePresenterFactory(MembersInjector<NativeScheduleServicePresenter> membersInjector, Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<DiagnosticsReader> diagnosticsReaderProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<LocaleProvider> localeProvider, Provider<OkHttpClient> httpClientProvider, Provider<PreferredDealerFacade> dealerFacadeProvider, Provider<VehicleDataService> dataSourceProvider, Provider<OcSdkConfig> ocSdkConfigProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ProfileSyncer> profileSyncerProvider, Provider<NetworkProvider> networkProvider, Provider<EventBus> eventBusProvider, Provider<SharedPreferenceFacade> preferencesProvider, Provider<Navigator> navigatorProvider, Provider<OnStarEnabledCondition> onStarConditionProvider, Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<ProgressDialogController> progressProvider, Provider<PhoneNumberFormatter> phoneFormatterProvider, Provider<ScheduleServiceEligibility> eligibilityProvider) {
        // Only stores the providers; building the factory creates no dependency, and a failing
        // provider surfaces at the first get().
        this.membersInjector = membersInjector;
        this.vehicleProvider = vehicleProvider;
        this.diagnosticsReaderProvider = diagnosticsReaderProvider;
        this.resourceUtilProvider = resourceUtilProvider;
        this.localeProvider = localeProvider;
        this.httpClientProvider = httpClientProvider;
        this.dealerFacadeProvider = dealerFacadeProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.ocSdkConfigProvider = ocSdkConfigProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.profileSyncerProvider = profileSyncerProvider;
        this.networkProvider = networkProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.onStarConditionProvider = onStarConditionProvider;
        this.ownerCenterConditionProvider = ownerCenterConditionProvider;
        this.progressProvider = progressProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public final NativeScheduleServicePresenter get() {
        // Each provider is called once per get(), in the constructor's parameter order; every
        // parameter has a distinct type, so a misplaced provider fails to compile instead of
        // wiring the wrong object.
        NativeScheduleServicePresenter presenter = new NativeScheduleServicePresenter(vehicleProvider.get(), diagnosticsReaderProvider.get(), resourceUtilProvider.get(), localeProvider.get(), httpClientProvider.get(), dealerFacadeProvider.get(), dataSourceProvider.get(), ocSdkConfigProvider.get(), deviceInfoProvider.get(), profileSyncerProvider.get(), networkProvider.get(), eventBusProvider.get(), preferencesProvider.get(), navigatorProvider.get(), onStarConditionProvider.get(), ownerCenterConditionProvider.get(), progressProvider.get(), phoneFormatterProvider.get(), eligibilityProvider.get());
        // Injection comes after construction, so injected members are still unset while this
        // constructor and the super constructor run; anything they need must arrive as an
        // argument.
        membersInjector.injectMembers(presenter);
        // The factory keeps no reference to the presenter, so each caller owns the instance it
        // gets.
        return presenter;
    }

    /**
     * No argument is checked here, so a null provider or injector shows up only as a
     * NullPointerException at the first get().
     */
    public static Factory<NativeScheduleServicePresenter> create(MembersInjector<NativeScheduleServicePresenter> membersInjector, Provider<OptionalValue<Vehicle>> vehicleProvider, Provider<DiagnosticsReader> diagnosticsReaderProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<LocaleProvider> localeProvider, Provider<OkHttpClient> httpClientProvider, Provider<PreferredDealerFacade> dealerFacadeProvider, Provider<VehicleDataService> dataSourceProvider, Provider<OcSdkConfig> ocSdkConfigProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ProfileSyncer> profileSyncerProvider, Provider<NetworkProvider> networkProvider, Provider<EventBus> eventBusProvider, Provider<SharedPreferenceFacade> preferencesProvider, Provider<Navigator> navigatorProvider, Provider<OnStarEnabledCondition> onStarConditionProvider, Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<ProgressDialogController> progressProvider, Provider<PhoneNumberFormatter> phoneFormatterProvider, Provider<ScheduleServiceEligibility> eligibilityProvider) {
        return new NativeScheduleServicePresenterFactory(membersInjector, vehicleProvider, diagnosticsReaderProvider, resourceUtilProvider, localeProvider, httpClientProvider, dealerFacadeProvider, dataSourceProvider, ocSdkConfigProvider, deviceInfoProvider, profileSyncerProvider, networkProvider, eventBusProvider, preferencesProvider, navigatorProvider, onStarConditionProvider, ownerCenterConditionProvider, progressProvider, phoneFormatterProvider, eligibilityProvider);
    }
}
