/*
 * Builds SendNavPresenter3 instances for injection. Each get call fetches one value from each of
 * five providers, constructs the presenter with them and then runs the members injector on it.
 * Injected fields are therefore set only after the constructor finishes, and before the instance
 * reaches the caller. Nothing is cached, so every call yields a new presenter.
 */
package unnamed;



public final class SendNavPresenterFactory3 implements Factory<SendNavPresenter3> {
    private final MembersInjector<SendNavPresenter3> membersInjector;
    private final Provider<PoiDescriber> poiSharerProvider;
    private final Provider<PhoneNumberFormatter> phoneFormatterProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<LocaleProvider> localeProvider;
    private final Provider<AccessibilityAnnouncer> analyticsProvider;

    /**
     * Private; instances come from create. The null checks are asserts and only reject null
     * arguments when assertions are enabled, otherwise a null value fails later inside get.
     */
    private SendNavPresenterFactory3(MembersInjector<SendNavPresenter3> membersInjector2, Provider<PoiDescriber> poiSharerProvider2, Provider<PhoneNumberFormatter> phoneFormatterProvider2, Provider<IntentLauncher> intentLauncherProvider2, Provider<LocaleProvider> localeProvider2, Provider<AccessibilityAnnouncer> analyticsProvider2) {
        assert membersInjector2 != null;
        this.membersInjector = membersInjector2;
        assert poiSharerProvider2 != null;
        this.poiSharerProvider = poiSharerProvider2;
        assert phoneFormatterProvider2 != null;
        this.phoneFormatterProvider = phoneFormatterProvider2;
        assert intentLauncherProvider2 != null;
        this.intentLauncherProvider = intentLauncherProvider2;
        assert localeProvider2 != null;
        this.localeProvider = localeProvider2;
        assert analyticsProvider2 != null;
        this.analyticsProvider = analyticsProvider2;
    }

    @Override
    public SendNavPresenter3 get() {
        SendNavPresenter3 instance = new SendNavPresenter3(this.poiSharerProvider.get(), this.phoneFormatterProvider.get(), this.intentLauncherProvider.get(), this.localeProvider.get(), this.analyticsProvider.get());
        // Field injection has to follow construction; returning before this line would hand out a
        // presenter whose injected fields are still unset.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SendNavPresenter3> create(MembersInjector<SendNavPresenter3> membersInjector2, Provider<PoiDescriber> poiSharerProvider2, Provider<PhoneNumberFormatter> phoneFormatterProvider2, Provider<IntentLauncher> intentLauncherProvider2, Provider<LocaleProvider> localeProvider2, Provider<AccessibilityAnnouncer> analyticsProvider2) {
        return new SendNavPresenterFactory3(membersInjector2, poiSharerProvider2, phoneFormatterProvider2, intentLauncherProvider2, localeProvider2, analyticsProvider2);
    }
}
