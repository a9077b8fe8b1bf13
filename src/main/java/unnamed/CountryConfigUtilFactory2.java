/*
 * Builds CountryConfigUtil instances for dependency injection. The static create method wraps five
 * providers in a factory: context, locale provider, build configuration, region config util and
 * vehicle data service. Each get call pulls one value from every provider and passes them to a new
 * CountryConfigUtil, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import javax.inject.Provider;

public final class CountryConfigUtilFactory2 implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<LocaleProvider> localeResolverProvider;
    private final Provider<BuildConfiguration> configProvider;
    private final Provider<RegionCountryConfigUtil> regionConfigUtilProvider;
    private final Provider<VehicleDataService> settingsProvider;

    /**
     * Private, so instances come only from create. The asserts reject null providers only when
     * Java assertions are enabled.
     */
    private CountryConfigUtilFactory2(final Provider<Context> contextProvider, final Provider<LocaleProvider> localeResolverProvider, final Provider<BuildConfiguration> configProvider, final Provider<RegionCountryConfigUtil> regionConfigUtilProvider, final Provider<VehicleDataService> settingsProvider) {
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
        assert ((localeResolverProvider != null));
        this.localeResolverProvider = localeResolverProvider;
        assert ((configProvider != null));
        this.configProvider = configProvider;
        assert ((regionConfigUtilProvider != null));
        this.regionConfigUtilProvider = regionConfigUtilProvider;
        assert ((settingsProvider != null));
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Providers are read at call time in constructor order, so each get may see fresh
        // dependencies and always returns a new object.
        return new CountryConfigUtil(this.contextProvider.get(), this.localeResolverProvider.get(), this.configProvider.get(), this.regionConfigUtilProvider.get(), this.settingsProvider.get());
    }

    /**
     * Returns the factory under the typed Factory<CountryConfigUtil> view that callers use.
     */
    public static Factory<CountryConfigUtil> create(final Provider<Context> contextProvider, final Provider<LocaleProvider> localeResolverProvider, final Provider<BuildConfiguration> configProvider, final Provider<RegionCountryConfigUtil> regionConfigUtilProvider, final Provider<VehicleDataService> settingsProvider) {
        return new CountryConfigUtilFactory2(contextProvider, localeResolverProvider, configProvider, regionConfigUtilProvider, settingsProvider);
    }
}
