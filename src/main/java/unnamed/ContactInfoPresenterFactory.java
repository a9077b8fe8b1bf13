/*
 * Creates a new ContactInfoPresenter on each get call. It takes one instance from each of six
 * providers, passes them to the constructor, then runs the members injector on the result. The
 * constructor is private, so create is the only way to build the factory. The assertions catch
 * null providers only when Java assertions are enabled.
 */
package unnamed;

public final class ContactInfoPresenterFactory implements Factory<ContactInfoPresenter> {
    private final MembersInjector<ContactInfoPresenter> membersInjector;
    private final Provider<Navigator> contactPreferencesProvider;
    private final Provider<ResourceUtil> stringResourcesProvider;
    private final Provider<NotificationSettingsManager> managerProvider;
    private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;
    private final Provider<LocaleProvider> regionProvider;
    private final Provider<UsOrCanadaElectricRule> featureCheckerProvider;

    @Override
    public final ContactInfoPresenter get() {
        // The argument order must match the presenter constructor: navigator, resources, manager,
        // formatter, locale provider, rule. All six types differ, so a wrong order fails to
        // compile rather than silently swapping values.
        ContactInfoPresenter contactInfoPresenter = new ContactInfoPresenter(this.contactPreferencesProvider.get(), this.stringResourcesProvider.get(), this.managerProvider.get(), this.phoneNumberFormatterProvider.get(), this.regionProvider.get(), this.featureCheckerProvider.get());
        // Injection runs after construction and may overwrite fields the constructor has already
        // set.
        this.membersInjector.injectMembers(contactInfoPresenter);
        return contactInfoPresenter;
    }

    private ContactInfoPresenterFactory(MembersInjector<ContactInfoPresenter> membersInjector, Provider<Navigator> provider, Provider<ResourceUtil> provider2, Provider<NotificationSettingsManager> provider3, Provider<PhoneNumberFormatter> provider4, Provider<LocaleProvider> provider5, Provider<UsOrCanadaElectricRule> provider6) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.contactPreferencesProvider = provider;
        assert provider2 != null;
        this.stringResourcesProvider = provider2;
        assert provider3 != null;
        this.managerProvider = provider3;
        assert provider4 != null;
        this.phoneNumberFormatterProvider = provider4;
        assert provider5 != null;
        this.regionProvider = provider5;
        assert provider6 != null;
        this.featureCheckerProvider = provider6;
    }

    public static Factory<ContactInfoPresenter> create(MembersInjector<ContactInfoPresenter> membersInjector, Provider<Navigator> provider, Provider<ResourceUtil> provider2, Provider<NotificationSettingsManager> provider3, Provider<PhoneNumberFormatter> provider4, Provider<LocaleProvider> provider5, Provider<UsOrCanadaElectricRule> provider6) {
        return new ContactInfoPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6);
    }
}
