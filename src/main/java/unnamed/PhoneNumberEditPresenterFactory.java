/*
 * Dagger factory that builds a new PhoneNumberEditPresenter on each get() call from six providers.
 * The presenter reads the account and locale in its constructor, so each instance captures them at
 * the moment get() runs.
 */
package unnamed;

import javax.inject.Provider;

public final class PhoneNumberEditPresenterFactory implements Factory<PhoneNumberEditPresenter> {
    private final Provider<VehicleDataService> dataServiceProvider;

    private final Provider<LocaleProvider> localeProvider;

    private final Provider<ServiceConnector> serviceConnectorProvider;

    private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

    private final Provider<ResourceUtil> resourceUtilProvider;

    private final Provider<EmailAddressEditPresenter> validatorProvider;

    /**
     * Providers are null-checked only by assert, which runs only when assertions are enabled.
     */
    private PhoneNumberEditPresenterFactory(Provider<VehicleDataService> provider, Provider<LocaleProvider> provider2, Provider<ServiceConnector> provider3, Provider<PhoneNumberFormatter> provider4, Provider<ResourceUtil> provider5, Provider<EmailAddressEditPresenter> provider6) {
        assert provider != null;
        this.dataServiceProvider = provider;
        assert provider2 != null;
        this.localeProvider = provider2;
        assert provider3 != null;
        this.serviceConnectorProvider = provider3;
        assert provider4 != null;
        this.phoneNumberFormatterProvider = provider4;
        assert provider5 != null;
        this.resourceUtilProvider = provider5;
        assert provider6 != null;
        this.validatorProvider = provider6;
    }

    @Override
    public final PhoneNumberEditPresenter get() {
        // Providers are read in the presenter constructor's order: data service, locale, service
        // connector, formatter, resource util, validator.
        return new PhoneNumberEditPresenter(this.dataServiceProvider.get(), this.localeProvider.get(), this.serviceConnectorProvider.get(), this.phoneNumberFormatterProvider.get(), this.resourceUtilProvider.get(), this.validatorProvider.get());
    }

    public static Factory<PhoneNumberEditPresenter> create(Provider<VehicleDataService> provider, Provider<LocaleProvider> provider2, Provider<ServiceConnector> provider3, Provider<PhoneNumberFormatter> provider4, Provider<ResourceUtil> provider5, Provider<EmailAddressEditPresenter> provider6) {
        return new PhoneNumberEditPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
