/*
 * Supplies UnitPreferences to the injection graph. Each get() passes a VehicleDataService, a
 * RegionCountryConfigUtil and a LocaleProvider from their providers to the constructor. The
 * constructor is private, so the factory is built only through create().
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * Builds a new UnitPreferences from its three providers on every get().
 */
public final class UnitPreferencesFactory implements Factory<UnitPreferences> {
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<RegionCountryConfigUtil> regionConfigProvider;
    private final Provider<LocaleProvider> localeProvider;

    private UnitPreferencesFactory(Provider<VehicleDataService> dataSourceProvider,
                                   Provider<RegionCountryConfigUtil> regionConfigProvider, Provider<LocaleProvider> localeProvider) {
        // These asserts apply only when the JVM has assertions enabled.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert regionConfigProvider != null;
        this.regionConfigProvider = regionConfigProvider;
        assert localeProvider != null;
        this.localeProvider = localeProvider;
    }

    @Override
    public final UnitPreferences get() {
        // The three providers are asked again on each call and nothing is cached here, so
        // instances share whatever those providers return.
        return new UnitPreferences(dataSourceProvider.get(), regionConfigProvider.get(), localeProvider.get());
    }

    public static Factory<UnitPreferences> create(Provider<VehicleDataService> dataSourceProvider,
                                                  Provider<RegionCountryConfigUtil> regionConfigProvider,
                                                  Provider<LocaleProvider> localeProvider) {
        return new UnitPreferencesFactory(dataSourceProvider, regionConfigProvider, localeProvider);
    }
}
