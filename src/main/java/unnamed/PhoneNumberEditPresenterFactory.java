package unnamed;

/**
 * Builds a PhoneNumberEditPresenter from six providers. Use create(), because the constructor is
 * private.
 */
public final class PhoneNumberEditPresenterFactory implements fgq<PhoneNumberEditPresenter> {
    private final fnh<VehicleDataService> dataServiceProvider;

    private final fnh<LocaleProvider> localeProvider;

    private final fnh<ServiceConnector> serviceConnectorProvider;

    private final fnh<PhoneNumberFormatter> phoneNumberFormatterProvider;

    private final fnh<ResourceUtil> resourceUtilProvider;

    private final fnh<EmailAddressEditPresenter> validatorProvider;

    private PhoneNumberEditPresenterFactory(fnh<VehicleDataService> provider, fnh<LocaleProvider> provider2, fnh<ServiceConnector> provider3, fnh<PhoneNumberFormatter> provider4, fnh<ResourceUtil> provider5, fnh<EmailAddressEditPresenter> provider6) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later, in get().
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
        // Every call asks each provider again and returns a new presenter. The argument order must
        // match the presenter constructor.
        return new PhoneNumberEditPresenter(this.dataServiceProvider.get(), this.localeProvider.get(), this.serviceConnectorProvider.get(), this.phoneNumberFormatterProvider.get(), this.resourceUtilProvider.get(), this.validatorProvider.get());
    }

    public static fgq<PhoneNumberEditPresenter> create(fnh<VehicleDataService> provider, fnh<LocaleProvider> provider2, fnh<ServiceConnector> provider3, fnh<PhoneNumberFormatter> provider4, fnh<ResourceUtil> provider5, fnh<EmailAddressEditPresenter> provider6) {
        return new PhoneNumberEditPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
