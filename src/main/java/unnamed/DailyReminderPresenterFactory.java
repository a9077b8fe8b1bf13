/*
 * Creates a new DailyReminderPresenter on each get call. It takes one instance from each of five
 * providers, passes them to the constructor, then runs the members injector on the result. The
 * constructor is private, so create is the only entry point. The assertions catch null providers
 * only when Java assertions are enabled.
 */
package unnamed;

public final class DailyReminderPresenterFactory implements Factory<DailyReminderPresenter> {
    private final MembersInjector<DailyReminderPresenter> membersInjector;
    private final Provider<NotificationSettingsManager> managerProvider;
    private final Provider<ElectricPropulsionRule> plugInAvailabilityProvider;
    private final Provider<BevRule> coldTemperatureSupportProvider;
    private final Provider<UsOrCanadaElectricRule> featureCheckerProvider;
    private final Provider<BoltOrAmperaRule> vehicleCapabilitiesProvider;

    @Override
    public final DailyReminderPresenter get() {
        // The argument order must match the constructor: manager, ElectricPropulsionRule, BevRule,
        // UsOrCanadaElectricRule, BoltOrAmperaRule. All five types differ, so a swapped order
        // fails to compile.
        DailyReminderPresenter dailyReminderPresenter = new DailyReminderPresenter(this.managerProvider.get(), this.plugInAvailabilityProvider.get(), this.coldTemperatureSupportProvider.get(), this.featureCheckerProvider.get(), this.vehicleCapabilitiesProvider.get());
        // Injection runs after construction and may overwrite fields the constructor has already
        // set.
        this.membersInjector.injectMembers(dailyReminderPresenter);
        return dailyReminderPresenter;
    }

    private DailyReminderPresenterFactory(MembersInjector<DailyReminderPresenter> membersInjector, Provider<NotificationSettingsManager> provider, Provider<ElectricPropulsionRule> provider2, Provider<BevRule> provider3, Provider<UsOrCanadaElectricRule> provider4, Provider<BoltOrAmperaRule> provider5) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.managerProvider = provider;
        assert provider2 != null;
        this.plugInAvailabilityProvider = provider2;
        assert provider3 != null;
        this.coldTemperatureSupportProvider = provider3;
        assert provider4 != null;
        this.featureCheckerProvider = provider4;
        assert provider5 != null;
        this.vehicleCapabilitiesProvider = provider5;
    }

    public static Factory<DailyReminderPresenter> create(MembersInjector<DailyReminderPresenter> membersInjector, Provider<NotificationSettingsManager> provider, Provider<ElectricPropulsionRule> provider2, Provider<BevRule> provider3, Provider<UsOrCanadaElectricRule> provider4, Provider<BoltOrAmperaRule> provider5) {
        return new DailyReminderPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5);
    }
}
