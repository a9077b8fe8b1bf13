/*
 * Builds WifiDataNotificationsPresenter instances. It pulls one value from each of eight providers
 * and passes them to the constructor in order. It then runs the members injector on the new
 * presenter before returning it. Each provider field is matched to its constructor parameter by
 * type, not by name.
 */
package unnamed;

public final class WifiDataNotificationsPresenterFactory implements Factory<WifiDataNotificationsPresenter> {
    /**
     * Applied after construction, for members the constructor does not set.
     */
    private final MembersInjector<WifiDataNotificationsPresenter> membersInjector;
    /**
     * Supplies the EventBus argument.
     */
    private final Provider<EventBus> appProvider;
    /**
     * Supplies the VehicleDataService argument.
     */
    private final Provider<VehicleDataService> accountProvider;
    /**
     * Supplies the Navigator argument.
     */
    private final Provider<Navigator> configProvider;
    /**
     * Supplies the ServiceConnector argument.
     */
    private final Provider<ServiceConnector> legalProvider;
    /**
     * Supplies the AnalyticsTracker argument.
     */
    private final Provider<AnalyticsTracker> legalServiceProvider;
    /**
     * Supplies the AccountPhoneFormatter argument.
     */
    private final Provider<AccountPhoneFormatter> preferencesProvider;
    /**
     * Supplies the ObservableUtils argument.
     */
    private final Provider<ObservableUtils> validatorProvider;
    /**
     * Supplies the EventPreferenceStore argument.
     */
    private final Provider<EventPreferenceStore> profileProvider;

    public static Factory<WifiDataNotificationsPresenter> create(MembersInjector<WifiDataNotificationsPresenter> membersInjector, Provider<EventBus> appProvider, Provider<VehicleDataService> accountProvider, Provider<Navigator> configProvider, Provider<ServiceConnector> legalProvider, Provider<AnalyticsTracker> legalServiceProvider, Provider<AccountPhoneFormatter> preferencesProvider, Provider<ObservableUtils> validatorProvider, Provider<EventPreferenceStore> profileProvider) {
        return new WifiDataNotificationsPresenterFactory(membersInjector, appProvider, accountProvider, configProvider, legalProvider, legalServiceProvider, preferencesProvider, validatorProvider, profileProvider);
    }

    @Override
    public final WifiDataNotificationsPresenter get() {
        // The argument order follows the constructor: EventBus, VehicleDataService, Navigator,
        // ServiceConnector, AnalyticsTracker, AccountPhoneFormatter, ObservableUtils,
        // EventPreferenceStore. Each provider's get runs on every call.
        WifiDataNotificationsPresenter wifiDataNotificationsPresenter = new WifiDataNotificationsPresenter(this.appProvider.get(), this.accountProvider.get(), this.configProvider.get(), this.legalProvider.get(), this.legalServiceProvider.get(), this.preferencesProvider.get(), this.validatorProvider.get(), this.profileProvider.get());
        // Member injection runs on the fully constructed presenter, and the caller receives it
        // only after injection is done.
        this.membersInjector.injectMembers(wifiDataNotificationsPresenter);
        return wifiDataNotificationsPresenter;
    }

    /**
     * Private, so create is the entry point. All nine null checks are asserts and are active only
     * when assertions are enabled.
     */
    private WifiDataNotificationsPresenterFactory(MembersInjector<WifiDataNotificationsPresenter> membersInjector, Provider<EventBus> appProvider, Provider<VehicleDataService> accountProvider, Provider<Navigator> configProvider, Provider<ServiceConnector> legalProvider, Provider<AnalyticsTracker> legalServiceProvider, Provider<AccountPhoneFormatter> preferencesProvider, Provider<ObservableUtils> validatorProvider, Provider<EventPreferenceStore> profileProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert legalProvider != null;
        this.legalProvider = legalProvider;
        assert legalServiceProvider != null;
        this.legalServiceProvider = legalServiceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert validatorProvider != null;
        this.validatorProvider = validatorProvider;
        assert profileProvider != null;
        this.profileProvider = profileProvider;
    }
}
