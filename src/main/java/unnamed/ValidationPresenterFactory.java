package unnamed;

/**
 * Builds an EmailAddressEditPresenter from a phone number formatter and a locale provider. Use
 * create(), because the constructor is private.
 */
public final class ValidationPresenterFactory implements fgq<EmailAddressEditPresenter> {
    private final fnh<PhoneNumberFormatter> phoneNumberFormatterProvider;

    private final fnh<LocaleProvider> localeProvider;

    private ValidationPresenterFactory(fnh<PhoneNumberFormatter> provider, fnh<LocaleProvider> provider2) {
        assert provider != null;
        this.phoneNumberFormatterProvider = provider;
        assert provider2 != null;
        this.localeProvider = provider2;
    }

    @Override
    public final EmailAddressEditPresenter get() {
        // Each call asks both providers again and returns a new presenter.
        return new EmailAddressEditPresenter(this.phoneNumberFormatterProvider.get(), this.localeProvider.get());
    }

    public static fgq<EmailAddressEditPresenter> create(fnh<PhoneNumberFormatter> provider, fnh<LocaleProvider> provider2) {
        return new ValidationPresenterFactory(provider, provider2);
    }
}
