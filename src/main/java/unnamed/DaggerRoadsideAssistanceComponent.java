/*
 * Turns a single plugin component into the two members injectors used by the roadside assistance
 * card and its web page fragment. The private constructor wraps eight plugin component getters as
 * providers that check for null on each get(). It then builds the card's dependencies, the URL
 * builder and the page presenter from those providers. The builder requires the plugin component
 * before it will construct anything, and the two inject methods only replay the stored injectors.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

/**
 * Dagger-style component of the roadside assistance card and its web page: wires the card's
 * dependencies and the page's presenter from the plugin component once.
 */
public final class DaggerRoadsideAssistanceComponent implements RoadsideAssistanceComponent {
    /**
     * The card injector uses dagger's own MembersInjector type, while the fragment injector uses
     * the local one.
     */
    private dagger.MembersInjector<RoadsideAssistancePlugin> pluginInjector;
    private MembersInjector<RoadsideAssistanceFragment> fragmentInjector;

    private DaggerRoadsideAssistanceComponent(final Builder builder) {
        assert builder != null;
        // None of these eight providers caches its value. Each get() asks the plugin component
        // again, and a null throws through checked.
        Provider<Navigator> routerProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                return checked(builder.pluginComponent.getRouter());
            }
        };
        Provider<Context> contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                return checked(builder.pluginComponent.getContext());
            }
        };
        Provider<VehicleDataService> dataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                return checked(builder.pluginComponent.getDataSource());
            }
        };
        Provider<BuildConfiguration> buildConfigurationProvider = new Factory<BuildConfiguration>() {
            @Override
            public BuildConfiguration get() {
                return checked(builder.pluginComponent.getBuildConfiguration());
            }
        };
        Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public RegionCountryConfigUtil get() {
                return checked(builder.pluginComponent.getRegionCountryConfigUtil());
            }
        };
        Provider<LayoutInflater> layoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public LayoutInflater get() {
                return checked(builder.pluginComponent.getLayoutInflater());
            }
        };
        Provider<ResourceUtil> resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                return checked(builder.pluginComponent.getResourceUtil());
            }
        };
        Provider<CountryConfigUtil> countryConfigUtilProvider = new Factory<CountryConfigUtil>() {
            @Override
            public CountryConfigUtil get() {
                return checked(builder.pluginComponent.getCountryConfigUtil());
            }
        };
        // Each provider must be assigned before the factories that take it.
        Provider<LocaleProvider> localeProvider = LocaleProviderFactory.create(
                LocaleResolverFactory.create(StorageProvider.create()), dataSourceProvider);
        // The card dependencies take the context, the locale, the build configuration, the region
        // config and the data source, and they are wrapped with the router into the roadside
        // dependencies.
        javax.inject.Provider<CardDependencies> cardDependenciesProvider = CardDependencies_Factory.create(contextProvider,
                localeProvider, buildConfigurationProvider, regionCountryConfigUtilProvider, dataSourceProvider);
        // The DashboardCardBase supertype is a no-op. The plugin receives its dependencies, layout
        // inflater, resource util and country config.
        this.pluginInjector = RoadsideAssistancePlugin_MembersInjector.create(MembersInjectors.<DashboardCardBase>noOp(),
                RoadsideAssistanceDependencies_Factory.create(routerProvider, cardDependenciesProvider),
                layoutInflaterProvider, resourceUtilProvider, countryConfigUtilProvider);
        // The page URL is built from the country config, the data source and a settings provider.
        Factory<VinUrlBuilder> urlBuilderProvider = VinUrlBuilderFactory.create(countryConfigUtilProvider,
                dataSourceProvider, SettingsProviderFactory.create());
        // The WebViewHeaderFragment supertype is a no-op. The fragment receives only the
        // presenter, which is built over the URL builder.
        this.fragmentInjector = RoadsideAssistanceFragment_MembersInjector.create(
                MembersInjectors.<WebViewHeaderFragment>noOp(), RoadsideAssistancePresenter_Factory.create(urlBuilderProvider));
    }

    /**
     * A null from the plugin component fails at the request instead of being injected.
     */
    private static <T> T checked(T value) {
        // For example, if getRouter returns null, the router provider's get() throws instead of
        // handing null to the roadside dependencies.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void injectFragment(RoadsideAssistanceFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    @Override
    public final void injectPlugin(RoadsideAssistancePlugin plugin) {
        pluginInjector.injectMembers(plugin);
    }

    /**
     * Takes the plugin component; build() fails without it.
     */
    public static final class Builder {
        private VehicleComponent pluginComponent;

        private Builder() {
        }

        /**
         * A null is rejected at the setter call. The null check in build() covers only the case
         * where this setter was never called.
         */
        public final Builder pluginComponent(VehicleComponent pluginComponent) {
            if (pluginComponent == null) {
                throw new NullPointerException("pluginComponent");
            }
            this.pluginComponent = pluginComponent;
            return this;
        }

        public final RoadsideAssistanceComponent build() {
            // The component cannot be built without the plugin component, since every provider
            // reads from it.
            if (pluginComponent == null) {
                throw new IllegalStateException("pluginComponent must be set");
            }
            return new DaggerRoadsideAssistanceComponent(this);
        }
    }
}
