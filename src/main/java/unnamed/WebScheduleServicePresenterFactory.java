/*
 * Creates a WebScheduleServicePresenter on every get(). Sixteen providers supply the constructor
 * arguments, and the members injector then fills the new instance's injectable fields. The
 * presenter is returned without a view; the fragment sets one in onCreate, and applyArguments
 * needs it. Instances come only from create, which takes the members injector followed by the
 * sixteen providers in the presenter's constructor order.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class WebScheduleServicePresenterFactory implements Factory<WebScheduleServicePresenter> {
    private final MembersInjector<WebScheduleServicePresenter> membersInjector;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final Provider<VehicleDataService> accountManagerProvider;
    private final Provider<ProfileSyncer> accountFetcherProvider;
    private final Provider<NetworkProvider> sessionProvider;
    private final Provider<OnStarEnabledCondition> featureToggleProvider;
    private final Provider<OwnerCenterCondition> serviceAvailabilityProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SharedPreferenceFacade> preferencesProvider;
    private final Provider<PreferredDealerFacade> dealerSessionProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<LocaleProvider> dealerRepositoryProvider;
    private final Provider<OcSdkConfig> urlBuilderProvider;
    private final Provider<FormParams> formParamsProvider;
    private final Provider<ProgressDialogController> progressProvider;
    private final Provider<PhoneNumberFormatter> dealerLocatorProvider;
    private final Provider<ScheduleServiceEligibility> settingsProvider;

    @Override
    public final WebScheduleServicePresenter get() {
        // Arguments follow the presenter constructor's order, which the field order mirrors.
        // Several field names do not describe what they supply: sessionProvider gives a
        // NetworkProvider, dealerRepositoryProvider a LocaleProvider, and dealerLocatorProvider a
        // PhoneNumberFormatter. That one PhoneNumberFormatter ends up in both the base class and
        // the subclass.
        WebScheduleServicePresenter presenter = new WebScheduleServicePresenter(this.vehicleProvider.get(), this.accountManagerProvider.get(), this.accountFetcherProvider.get(), this.sessionProvider.get(), this.featureToggleProvider.get(), this.serviceAvailabilityProvider.get(), this.eventBusProvider.get(), this.preferencesProvider.get(), this.dealerSessionProvider.get(), this.navigatorProvider.get(), this.dealerRepositoryProvider.get(), this.urlBuilderProvider.get(), this.formParamsProvider.get(), this.progressProvider.get(), this.dealerLocatorProvider.get(), this.settingsProvider.get());
        // Field injection runs after construction, so injected members are not available inside
        // the presenter's constructor.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Each assert guards one provider only when assertions are enabled. With them off, a null
     * provider is stored and fails on the first get().
     */
    private WebScheduleServicePresenterFactory(MembersInjector<WebScheduleServicePresenter> membersInjector, Provider<OptionalValue<Vehicle>> provider, Provider<VehicleDataService> provider2, Provider<ProfileSyncer> provider3, Provider<NetworkProvider> provider4, Provider<OnStarEnabledCondition> provider5, Provider<OwnerCenterCondition> provider6, Provider<EventBus> provider7, Provider<SharedPreferenceFacade> provider8, Provider<PreferredDealerFacade> provider9, Provider<Navigator> provider10, Provider<LocaleProvider> provider11, Provider<OcSdkConfig> provider12, Provider<FormParams> provider13, Provider<ProgressDialogController> provider14, Provider<PhoneNumberFormatter> provider15, Provider<ScheduleServiceEligibility> provider16) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.vehicleProvider = provider;
        assert provider2 != null;
        this.accountManagerProvider = provider2;
        assert provider3 != null;
        this.accountFetcherProvider = provider3;
        assert provider4 != null;
        this.sessionProvider = provider4;
        assert provider5 != null;
        this.featureToggleProvider = provider5;
        assert provider6 != null;
        this.serviceAvailabilityProvider = provider6;
        assert provider7 != null;
        this.eventBusProvider = provider7;
        assert provider8 != null;
        this.preferencesProvider = provider8;
        assert provider9 != null;
        this.dealerSessionProvider = provider9;
        assert provider10 != null;
        this.navigatorProvider = provider10;
        assert provider11 != null;
        this.dealerRepositoryProvider = provider11;
        assert provider12 != null;
        this.urlBuilderProvider = provider12;
        assert provider13 != null;
        this.formParamsProvider = provider13;
        assert provider14 != null;
        this.progressProvider = provider14;
        assert provider15 != null;
        this.dealerLocatorProvider = provider15;
        assert provider16 != null;
        this.settingsProvider = provider16;
    }

    /**
     * The constructor is private, so this static method is the only way to obtain an instance.
     */
    public static Factory<WebScheduleServicePresenter> create(MembersInjector<WebScheduleServicePresenter> membersInjector, Provider<OptionalValue<Vehicle>> provider, Provider<VehicleDataService> provider2, Provider<ProfileSyncer> provider3, Provider<NetworkProvider> provider4, Provider<OnStarEnabledCondition> provider5, Provider<OwnerCenterCondition> provider6, Provider<EventBus> provider7, Provider<SharedPreferenceFacade> provider8, Provider<PreferredDealerFacade> provider9, Provider<Navigator> provider10, Provider<LocaleProvider> provider11, Provider<OcSdkConfig> provider12, Provider<FormParams> provider13, Provider<ProgressDialogController> provider14, Provider<PhoneNumberFormatter> provider15, Provider<ScheduleServiceEligibility> provider16) {
        return new WebScheduleServicePresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }
}
