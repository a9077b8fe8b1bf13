/*
 * Wires the object graph behind RoadsideAssistanceComponent, injecting a RoadsideAssistancePlugin
 * and a RoadsideAssistanceFragment. Most providers forward to a getter on the builder's
 * VehicleComponent and throw NullPointerException when it returns null. The rest are factories
 * composed from those, so the constructor must assign each provider before anything that captures
 * it. The plugin injector receives plugin dependencies, an inflater, resources and country config;
 * the fragment injector receives a presenter built from a VIN URL builder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class RecallWebComponent implements RoadsideAssistanceComponent {
    private Provider<Navigator> routerProvider;

    private Provider<Context> contextProvider;

    private Provider<LocaleResolver> dataSourceProvider;

    private Provider<VehicleDataService> dataSourceHolderProvider;

    private Provider<LocaleProvider> recallDataSourceProvider;

    private Provider<BuildConfiguration> buildConfigurationProvider;

    private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;

    /**
     * Combines the context, locale provider, build configuration, region country config and
     * vehicle data service.
     */
    private Provider<CardDependencies> cardDependenciesProvider;

    private Provider<PluginDependencies2> pluginDependenciesProvider;

    private Provider<LayoutInflater> layoutInflaterProvider;

    private Provider<ResourceUtil> resourceUtilProvider;

    private Provider<CountryConfigUtil> countryConfigProvider;

    private MembersInjector<RoadsideAssistancePlugin> roadsideAssistancePluginMembersInjector;

    private Provider<VinUrlBuilder> vinUrlBuilderProvider;

    private Provider<RoadsideAssistancePresenter> roadsideAssistancePresenterProvider;

    private MembersInjector<RoadsideAssistanceFragment> roadsideAssistanceFragmentMembersInjector;

    RecallWebComponent(final Builder builder) {
        // Assert only; the constructor never dereferences builder, so with assertions off a null
        // builder fails only when an injection first calls get().
        assert builder != null;
        // The getter runs on every get(), so a host VehicleComponent that later returns null makes
        // the next injection throw.
        this.routerProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                Navigator router = builder.pluginComponent.getRouter();
                if (router == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context context = builder.pluginComponent.getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        // A LocaleResolver over storage plus the vehicle data service feed one LocaleProvider.
        this.dataSourceProvider = LocaleResolverFactory.create(StorageProvider.create());
        this.dataSourceHolderProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                VehicleDataService dataSource = builder.pluginComponent.getDataSource();
                if (dataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
            }
        };
        this.recallDataSourceProvider = LocaleProviderFactory.create(dataSourceProvider, dataSourceHolderProvider);
        this.buildConfigurationProvider = new Factory<BuildConfiguration>() {
            @Override
            public BuildConfiguration get() {
                BuildConfiguration buildConfiguration = builder.pluginComponent.getBuildConfiguration();
                if (buildConfiguration == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return buildConfiguration;
            }
        };
        this.regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public RegionCountryConfigUtil get() {
                RegionCountryConfigUtil regionCountryConfigUtil = builder.pluginComponent.getRegionCountryConfigUtil();
                if (regionCountryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionCountryConfigUtil;
            }
        };
        // Five providers in the factory's parameter order; dataSourceHolderProvider is used both
        // directly here and through the LocaleProvider.
        this.cardDependenciesProvider = CardDependencies_Factory.create(contextProvider, recallDataSourceProvider, buildConfigurationProvider, regionCountryConfigUtilProvider, dataSourceHolderProvider);
        // Plugin dependencies pair the router with the card dependencies.
        this.pluginDependenciesProvider = PluginDependencies2Factory.create(routerProvider, cardDependenciesProvider);
        this.layoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public LayoutInflater get() {
                LayoutInflater layoutInflater = builder.pluginComponent.getLayoutInflater();
                if (layoutInflater == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return layoutInflater;
            }
        };
        this.resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                ResourceUtil resourceUtil = builder.pluginComponent.getResourceUtil();
                if (resourceUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
            }
        };
        this.countryConfigProvider = new Factory<CountryConfigUtil>() {
            @Override
            public CountryConfigUtil get() {
                CountryConfigUtil countryConfigUtil = builder.pluginComponent.getCountryConfigUtil();
                if (countryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return countryConfigUtil;
            }
        };
        // The provider order must match RoadsideAssistancePlugin_MembersInjector.create: plugin
        // dependencies, inflater, resources, then country config.
        this.roadsideAssistancePluginMembersInjector = RoadsideAssistancePlugin_MembersInjector.create((MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, pluginDependenciesProvider, layoutInflaterProvider, resourceUtilProvider, countryConfigProvider);
        // The VIN URL builder reads the country config and vehicle data, plus a settings provider
        // from a newly created factory.
        this.vinUrlBuilderProvider = VinUrlBuilderFactory.create(countryConfigProvider, dataSourceHolderProvider, SettingsProviderFactory.create());
        this.roadsideAssistancePresenterProvider = RoadsideAssistancePresenter_Factory.create(vinUrlBuilderProvider);
        this.roadsideAssistanceFragmentMembersInjector = RoadsideAssistanceFragment_MembersInjector.create((MembersInjector<WebViewHeaderFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, roadsideAssistancePresenterProvider);
    }

    /**
     * Returns an empty builder whose pluginComponent must be assigned directly before it is passed
     * to the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectPlugin(RoadsideAssistancePlugin plugin) {
        this.roadsideAssistancePluginMembersInjector.injectMembers(plugin);
    }

    @Override
    public void injectFragment(RoadsideAssistanceFragment fragment) {
        this.roadsideAssistanceFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Holds only the host component; there is no build method, so callers in the same package
     * construct RecallWebComponent with it.
     */
    public static final class Builder {
        VehicleComponent pluginComponent;

        private Builder() {
        }
    }
}
