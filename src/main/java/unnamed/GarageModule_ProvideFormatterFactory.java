/*
 * Produces ReferenceData on every get call. It reads the two SDK configs, the locale resolver and
 * the region entitlement from their providers, resolves the current locale, and has a
 * ReferenceDataProvider built from the configs and entitlement create the data for that locale.
 * Nothing is cached, so each call repeats every lookup.
 */
package unnamed;

import java.util.Locale;

public final class GarageModule_ProvideFormatterFactory implements Factory<ReferenceData> {

    private final GarageModule module;

    private final Provider<OcSdkConfig> ocSdkConfigProvider;

    private final Provider<ServiceSdkConfig> serviceSdkConfigProvider;

    private final Provider<LocaleResolver2> localeResolverProvider;

    private final Provider<RegionEntitlement> regionEntitlementProvider;

    @Override
    public final ReferenceData get() {
        // All four providers are queried on each call, so whatever they return at that moment is
        // what gets used.
        OcSdkConfig ocSdkConfig = this.ocSdkConfigProvider.get();
        ServiceSdkConfig serviceSdkConfig = this.serviceSdkConfigProvider.get();
        LocaleResolver2 localeProvider = this.localeResolverProvider.get();
        RegionEntitlement regionEntitlement = this.regionEntitlementProvider.get();
        // The locale is resolved per call, so the result follows whatever locale the resolver
        // reports at that moment.
        Locale locale = localeProvider.resolveLocale();
        return new ReferenceDataProvider(ocSdkConfig, serviceSdkConfig, regionEntitlement).createReferenceData(locale);
    }

    /**
     * Private; instances come only from create. Each argument is asserted non-null, which only
     * takes effect with assertions enabled.
     */
    private GarageModule_ProvideFormatterFactory(
            GarageModule module,
            Provider<OcSdkConfig> ocSdkConfigProvider,
            Provider<ServiceSdkConfig> serviceSdkConfigProvider,
            Provider<LocaleResolver2> localeResolverProvider,
            Provider<RegionEntitlement> regionEntitlementProvider) {
        assert module != null;
        this.module = module;
        assert ocSdkConfigProvider != null;
        this.ocSdkConfigProvider = ocSdkConfigProvider;
        assert serviceSdkConfigProvider != null;
        this.serviceSdkConfigProvider = serviceSdkConfigProvider;
        assert localeResolverProvider != null;
        this.localeResolverProvider = localeResolverProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
    }

    public static Factory<ReferenceData> create(
            GarageModule module,
            Provider<OcSdkConfig> ocSdkConfigProvider,
            Provider<ServiceSdkConfig> serviceSdkConfigProvider,
            Provider<LocaleResolver2> localeResolverProvider,
            Provider<RegionEntitlement> regionEntitlementProvider) {
        return new GarageModule_ProvideFormatterFactory(
                module, ocSdkConfigProvider, serviceSdkConfigProvider, localeResolverProvider, regionEntitlementProvider);
    }

}
