/*
 * Wires the how-to-videos feature together. The constructor builds a graph of providers from a
 * host VehicleComponent and a HowToVideosModule. The three inject methods then push values from
 * those providers into the plugin card, the video player activity and the list fragment. Host
 * values are reached through small Factory adapters that query builder.component on every get()
 * and reject null; everything else comes from create() calls that take earlier providers as
 * arguments. None of the adapters defined here caches its result, so each injection asks its whole
 * provider chain again. Instances are made only through builder(), where vehicleComponent() must
 * be called before build().
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.howtovideos.sdk.model.HowToModelVariantFacade;
import com.gm.plugin.howtovideos.sdk.model.HowToModelVariantFacade_Factory;
import com.gm.plugin.howtovideos.ui.fullscreen.VideoPlayerActivity;
import com.squareup.okhttp.OkHttpClient;

public final class DaggerHowToVideosComponent implements HowToVideosComponent {
    private Provider<Navigator> routerProvider;
    private Provider<VehicleDataService> dataSourceProvider;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
    private Provider<FullConnectionRegionRule> regionCountryInfoProvider;
    private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private Provider<VehicleMakeYearCondition> vehicleSelectionProvider;
    private Provider<PluginDependencies> pluginDependenciesProvider;
    private Provider<LayoutInflater> layoutInflaterProvider;
    private Provider<ResourceUtil> resourceUtilProvider;
    private MembersInjector<HowToVideosPlugin> pluginMembersInjector;
    private Provider<ThemeResolver> themeResolverProvider;
    private Provider<Context> contextProvider;
    private Provider<DeviceInfo> configStoreProvider;
    private Provider<RemoteCommandHandler> presenterProvider;
    private MembersInjector<VideoPlayerActivity> videoPlayerInjector;
    private Provider<BrightcoveClient> brightcoveClientProvider;
    private Provider<LocaleResolver> retrofitProvider;
    private Provider<LocaleProvider> videoRepositoryProvider;
    private Provider<AnalyticsTracker> storageProvider;
    private Provider<SharedPreferenceFacade> preferencesStoreProvider;
    private Provider<DemoModeManager> authManagerProvider;
    private Provider<AppSettings> sessionProvider;
    private Provider<RegionEntitlement> regionEntitlementProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<ModelVariantsFileStore> cacheProvider;
    private Provider<ModelVariantsSource> apiServiceProvider;
    private Provider<ConnectionStreams> videoServiceProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<OcSdkConfig> ocsdkConfigProvider;
    private Provider<HowToModelVariantFacade> modelVariantFacadeProvider;
    private Provider<HowToVideosPresenter> fragmentPresenterProvider;
    private MembersInjector<HowToVideosFragment> fragmentMembersInjector;

    /**
     * Each create() call receives the current value of a field, so a provider has to be assigned
     * above any step that passes it on. Passing a field before it is assigned would hand null into
     * the graph. For example, regionCountryInfoProvider needs dataSourceProvider and
     * regionCountryConfigUtilProvider already set, and brightcoveClientProvider is built after
     * ocsdkConfigProvider for the same reason.
     */
    private DaggerHowToVideosComponent(Builder builder) {
        assert builder != null;
        // builder.component is read inside get(), not at construction, so the host's getRouter()
        // runs on each request. A null answer raises NullPointerException instead of flowing into
        // the graph. Every host adapter below follows this pattern.
        this.routerProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                Navigator router = builder.component.getRouter();
                if (router == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        // The vehicle data service feeds both the region rule below and the LocaleProvider built
        // later.
        this.dataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                VehicleDataService dataSource = builder.component.getDataSource();
                if (dataSource == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
            }
        };
        this.regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public RegionCountryConfigUtil get() {
                RegionCountryConfigUtil regionCountryConfigUtil =
                        builder.component.getRegionCountryConfigUtil();
                if (regionCountryConfigUtil == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return regionCountryConfigUtil;
            }
        };
        // The region rule and the make-year condition end up in PluginDependencies, where the
        // plugin's canShowDashboardCardView checks both.
        this.regionCountryInfoProvider = FullConnectionRegionRuleFactory.create(dataSourceProvider,
                regionCountryConfigUtilProvider);
        // The selected vehicle has three consumers: the make-year condition, the model-variant
        // facade and the fragment presenter.
        this.selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                OptionalValue<Vehicle> selectedVehicle = builder.component.getSelectedVehicle();
                if (selectedVehicle == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return selectedVehicle;
            }
        };
        this.vehicleSelectionProvider = VehicleMakeYearConditionFactory.create(
                selectedVehicleProvider);
        // PluginDependencies_Factory builds a new PluginDependencies on every get(), so each
        // injectPlugin call receives its own instance.
        this.pluginDependenciesProvider = PluginDependencies_Factory.create(routerProvider,
                regionCountryInfoProvider,
                vehicleSelectionProvider);
        this.layoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public LayoutInflater get() {
                LayoutInflater layoutInflater = builder.component.getLayoutInflater();
                if (layoutInflater == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return layoutInflater;
            }
        };
        this.resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                ResourceUtil resourceUtil = builder.component.getResourceUtil();
                if (resourceUtil == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
            }
        };
        // The no-op injector is cast through the raw MembersInjector type to fit the
        // DashboardCardBase parameter. Nothing is injected into the base class, so only the
        // plugin's own three fields get values.
        this.pluginMembersInjector = HowToVideosPlugin_MembersInjector.create(
                (MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
                pluginDependenciesProvider,
                layoutInflaterProvider,
                resourceUtilProvider);
        this.themeResolverProvider = new Factory<ThemeResolver>() {
            @Override
            public ThemeResolver get() {
                ThemeResolver themeResolver = builder.component.getThemeResolver();
                if (themeResolver == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return themeResolver;
            }
        };
        // The Context adapter is shared by five factories: DeviceInfo, AnalyticsTracker, the
        // preference store, the model-variants file store and the model-variants source.
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context context = builder.component.getContext();
                if (context == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        // The DeviceInfo provider is used twice: wrapped in a RemoteCommandHandler for the video
        // player activity, and directly by the fragment presenter.
        this.configStoreProvider = DeviceInfoFactory.create(contextProvider);
        this.presenterProvider = RemoteCommandHandlerFactory.create(configStoreProvider);
        // The activity's AppCompatActivity base gets no injection; only the theme resolver and the
        // RemoteCommandHandler are filled in.
        this.videoPlayerInjector = VideoPlayerInjector.create(
                (MembersInjector<AppCompatActivity>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
                themeResolverProvider,
                presenterProvider);
        // retrofitProvider supplies a LocaleResolver over StorageProvider.create().
        // videoRepositoryProvider combines that resolver with the vehicle data service into a
        // LocaleProvider for the presenter.
        this.retrofitProvider = LocaleResolverFactory.create(StorageProvider.create());
        this.videoRepositoryProvider = LocaleProviderFactory.create(retrofitProvider,
                dataSourceProvider);
        this.storageProvider = AnalyticsTrackerFactory.create(contextProvider);
        // builder.module is never null here, because build() creates a default HowToVideosModule
        // when none was set.
        this.preferencesStoreProvider = PreferencesStore_Factory.create(builder.module,
                contextProvider);
        this.authManagerProvider = new Factory<DemoModeManager>() {
            @Override
            public DemoModeManager get() {
                DemoModeManager authManager = builder.component.getAuthManager();
                if (authManager == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return authManager;
            }
        };
        // sessionProvider supplies an AppSettings built from the DemoModeManager, which the host
        // is asked for on each request.
        this.sessionProvider = AppSettingsFactory.create(authManagerProvider);
        this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
            @Override
            public RegionEntitlement get() {
                RegionEntitlement regionEntitlement = builder.component.getRegionEntitlement();
                if (regionEntitlement == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
            }
        };
        this.eventBusProvider = new Factory<EventBus>() {
            @Override
            public EventBus get() {
                EventBus eventBus = builder.component.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return eventBus;
            }
        };
        // The chain runs file store, then ModelVariantsSource, then ConnectionStreams.
        // HowToVideosModule_ProvideFactory passes the source on unchanged as the ConnectionStreams
        // value, so the facade's stream provider and the variant source are one object per
        // request.
        this.cacheProvider = ModelVariantsFileStoreFactory.create(contextProvider);
        this.apiServiceProvider = ModelVariantsSourceFactory.create(cacheProvider,
                contextProvider,
                regionEntitlementProvider);
        this.videoServiceProvider = HowToVideosModule_ProvideFactory.create(builder.module,
                apiServiceProvider);
        this.okHttpClientProvider = new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                OkHttpClient okHttpClient = builder.component.getOkHttpClient();
                if (okHttpClient == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return okHttpClient;
            }
        };
        this.ocsdkConfigProvider = new Factory<OcSdkConfig>() {
            @Override
            public OcSdkConfig get() {
                OcSdkConfig ocsdkConfig = builder.component.getOCSDKConfig();
                if (ocsdkConfig == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return ocsdkConfig;
            }
        };
        // The facade takes a no-op injector and eight providers. The fragment presenter receives
        // it, and the fragment calls fetchList and removeModelVariant on it.
        this.modelVariantFacadeProvider = HowToModelVariantFacade_Factory.create(
                (MembersInjector<HowToModelVariantFacade>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
                selectedVehicleProvider,
                preferencesStoreProvider,
                sessionProvider,
                regionEntitlementProvider,
                eventBusProvider,
                videoServiceProvider,
                okHttpClientProvider,
                ocsdkConfigProvider);
        // BrightcoveClient_Factory reads the base URL from OcSdkConfig on every get(), so a
        // changed config affects only clients created afterwards.
        this.brightcoveClientProvider = BrightcoveClient_Factory.create(builder.module, ocsdkConfigProvider);
        // The presenter takes nine providers. The same eventBus provider also reaches the facade,
        // and the fragment registers the presenter on that bus.
        this.fragmentPresenterProvider = HowToVideosPresenterFactory.create(brightcoveClientProvider,
                selectedVehicleProvider,
                videoRepositoryProvider,
                storageProvider,
                resourceUtilProvider,
                configStoreProvider,
                modelVariantFacadeProvider,
                routerProvider,
                eventBusProvider);
        // Only the fragment's presenter field is filled in; the Fragment base gets the no-op
        // injector.
        this.fragmentMembersInjector = CardFragmentInjector.create(
                (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
                fragmentPresenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * HowToVideosPlugin.onCreated calls this right after building the component.
     */
    @Override
    public void injectPlugin(HowToVideosPlugin plugin) {
        pluginMembersInjector.injectMembers(plugin);
    }

    @Override
    public void injectActivity(VideoPlayerActivity activity) {
        // The activity's theme resolver and command handler are filled from fresh provider calls.
        videoPlayerInjector.injectMembers(activity);
    }

    @Override
    public void injectFragment(HowToVideosFragment fragment) {
        // Each call asks fragmentPresenterProvider for the presenter value assigned to the
        // fragment.
        fragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the host component and an optional module. The constructor reads both fields, and
     * the host adapters keep reading component on every later get().
     */
    public static final class Builder {
        HowToVideosModule module;

        VehicleComponent component;

        private Builder() {
        }

        /**
         * Without vehicleComponent() this throws IllegalStateException. A missing module is
         * replaced with a fresh HowToVideosModule, because the module-taking factories need it
         * non-null.
         */
        public HowToVideosComponent build() {
            if (module == null) {
                this.module = new HowToVideosModule();
            }
            if (component == null) {
                throw new IllegalStateException("pluginComponent must be set");
            }
            return new DaggerHowToVideosComponent(this);
        }

        /**
         * A null component is rejected at once with NullPointerException. If this is called twice,
         * the last component wins.
         */
        public Builder vehicleComponent(VehicleComponent component) {
            if (component == null) {
                throw new NullPointerException("pluginComponent");
            }
            this.component = component;
            return this;
        }
    }
}
