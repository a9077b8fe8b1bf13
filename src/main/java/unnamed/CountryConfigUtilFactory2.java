package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * Builds a fresh CountryConfigUtil on every get(). All five providers are read at call time, not
 * at construction, and passed in the order the CountryConfigUtil constructor takes them.
 */
public final class CountryConfigUtilFactory2 implements fgq {
    private final fnh<Context> contextProvider;
    private final fnh<LocaleProvider> localeResolverProvider;
    private final fnh<BuildConfiguration> configProvider;
    private final fnh<RegionCountryConfigUtil> regionConfigUtilProvider;
    private final fnh<VehicleDataService> settingsProvider;

    /**
     * These asserts run only when assertions are enabled. Otherwise a null provider surfaces as a
     * NullPointerException at get().
     */
    private CountryConfigUtilFactory2(final fnh<Context> contextProvider, final fnh<LocaleProvider> localeResolverProvider, final fnh<BuildConfiguration> configProvider, final fnh<RegionCountryConfigUtil> regionConfigUtilProvider, final fnh<VehicleDataService> settingsProvider) {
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
        return new CountryConfigUtil(this.contextProvider.get(), this.localeResolverProvider.get(), this.configProvider.get(), this.regionConfigUtilProvider.get(), this.settingsProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to obtain a factory.
     */
    public static fgq<CountryConfigUtil> create(final fnh<Context> contextProvider, final fnh<LocaleProvider> localeResolverProvider, final fnh<BuildConfiguration> configProvider, final fnh<RegionCountryConfigUtil> regionConfigUtilProvider, final fnh<VehicleDataService> settingsProvider) {
        return new CountryConfigUtilFactory2(contextProvider, localeResolverProvider, configProvider, regionConfigUtilProvider, settingsProvider);
    }
}
