/*
 * An injection factory for SendNavPresenter2. On every get() it fetches all five constructor
 * dependencies from their providers, builds a new presenter, and runs the members injector on it
 * before returning it. create() is the only way to obtain a factory.
 */
package unnamed;

public final class SendNavPresenterFactory2 implements Factory<SendNavPresenter2> {

    private final MembersInjector<SendNavPresenter2> membersInjector;
    private final Provider<PoiDescriber> infoFactoryProvider;
    private final Provider<PhoneNumberFormatter> phoneFormatterProvider;
    private final Provider<IntentLauncher> callHandlerProvider;
    private final Provider<AccessibilityAnnouncer> sendHelperProvider;
    private final Provider<LocaleProvider> countryProvider;


    @Override
    public final SendNavPresenter2 get() {
        // Arguments follow the presenter constructor's order: describer, formatter, call launcher,
        // locale provider, announcer.
        SendNavPresenter2 instance = new SendNavPresenter2(this.infoFactoryProvider.get(),
            this.phoneFormatterProvider.get(),
            this.callHandlerProvider.get(),
            this.countryProvider.get(),
            this.sendHelperProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private SendNavPresenterFactory2(MembersInjector<SendNavPresenter2> membersInjector,
                                     Provider<PoiDescriber> infoFactoryProvider,
                                     Provider<PhoneNumberFormatter> phoneFormatterProvider,
                                     Provider<IntentLauncher> callHandlerProvider,
                                     Provider<LocaleProvider> countryProvider,
                                     Provider<AccessibilityAnnouncer> sendHelperProvider) {
        // The asserts take effect only with assertions enabled. Assignment order differs from
        // declaration order, which changes nothing, since the fields are independent.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert infoFactoryProvider != null;
        this.infoFactoryProvider = infoFactoryProvider;
        assert phoneFormatterProvider != null;
        this.phoneFormatterProvider = phoneFormatterProvider;
        assert callHandlerProvider != null;
        this.callHandlerProvider = callHandlerProvider;
        assert sendHelperProvider != null;
        this.sendHelperProvider = sendHelperProvider;
        assert countryProvider != null;
        this.countryProvider = countryProvider;
    }

    public static Factory<SendNavPresenter2> create(MembersInjector<SendNavPresenter2> membersInjector,
                                                    Provider<PoiDescriber> infoFactoryProvider,
                                                    Provider<PhoneNumberFormatter> phoneFormatterProvider,
                                                    Provider<IntentLauncher> callHandlerProvider,
                                                    Provider<LocaleProvider> countryProvider,
                                                    Provider<AccessibilityAnnouncer> sendHelperProvider) {
        return new SendNavPresenterFactory2(membersInjector,
            infoFactoryProvider,
            phoneFormatterProvider,
            callHandlerProvider,
            countryProvider,
            sendHelperProvider);
    }
}
