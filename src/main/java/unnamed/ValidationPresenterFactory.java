/*
 * Dagger factory that builds a new EmailAddressEditPresenter on each get() call, from the
 * phone-number formatter and locale providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ValidationPresenterFactory implements Factory<EmailAddressEditPresenter> {
    private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

    private final Provider<LocaleProvider> localeProvider;

    /**
     * Null providers are caught only when assertions are enabled.
     */
    private ValidationPresenterFactory(Provider<PhoneNumberFormatter> provider, Provider<LocaleProvider> provider2) {
        assert provider != null;
        this.phoneNumberFormatterProvider = provider;
        assert provider2 != null;
        this.localeProvider = provider2;
    }

    @Override
    public final EmailAddressEditPresenter get() {
        // Both providers are called on every get(), so each presenter receives whatever instances
        // they return at that time.
        return new EmailAddressEditPresenter(this.phoneNumberFormatterProvider.get(), this.localeProvider.get());
    }

    public static Factory<EmailAddressEditPresenter> create(Provider<PhoneNumberFormatter> provider, Provider<LocaleProvider> provider2) {
        return new ValidationPresenterFactory(provider, provider2);
    }
}
