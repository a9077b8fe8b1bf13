/*
 * Builds the owner manual fragment's presenter from eight modules the caller hands to the builder.
 * The builder's build() confirms that every module is set and then runs the private constructor.
 * The constructor chains providers so that each one takes the providers built before it, and ends
 * with a members injector for the fragment. The anonymous factories below read their module fields
 * only inside get(), so the modules are consulted when inject runs and not when the component is
 * built. A call to inject pulls one presenter through the whole chain: context, preferences,
 * vehicle, locale, HTTP client, storage, settings, downloader and model variant manager.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.owner_manual.model.ParseJSONUtil;
import com.gm.plugin.owner_manual.model.ParseJSONUtil_Factory;
import com.squareup.okhttp.OkHttpClient;

/**
 * Wires the owner manual screen's presenter from the modules the fragment builds from its
 * activity and application. No provider caches anything: each injection gets a new presenter with
 * its own downloader, stores and model variant manager.
 */
public final class DaggerOwnerManualComponent implements OwnerManualFragmentInjector {
    private Provider<OwnerManualPresenter.OwnerManualView> viewProvider;
    private Provider<Context> contextProvider;
    private Provider<ResourceUtil> resourceUtilProvider;
    private Provider<SharedPreferenceFacade> preferencesProvider;
    private Provider<OcSdkConfig> ocSdkConfigProvider;
    private Provider<OwnerManualInfoService> infoServiceProvider;
    private Provider<OwnerManualFileAccess> fileAccessProvider;
    private Provider<DownloadStorage> storageProvider;
    /**
     * The current vehicle, wrapped as an optional value. It is shared by the download settings,
     * the model variant manager and the presenter.
     */
    private Provider<OptionalValue<Vehicle>> vehicleProvider;
    private Provider<VehicleDataService> dataServiceProvider;
    private Provider<LocaleProvider> localeProvider;
    private Provider<ScreenMetrics> screenMetricsProvider;
    private Provider<DownloadSettings> settingsProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<OwnerManualDownloader> downloaderProvider;
    private Provider<BuildConfiguration> buildConfigurationProvider;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
    private Provider<RegionEntitlement> regionEntitlementProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<ModelVariantsFileStore> variantFileStoreProvider;
    private Provider<ModelVariantsSource> variantSourceProvider;
    private Provider<ModelVariantManager> modelVariantManagerProvider;
    private Provider<ParseJSONUtil> jsonParserProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<OwnerManualPresenter> presenterProvider;
    /**
     * This injector is the single entry point that inject uses. It sets the presenter on the
     * fragment.
     */
    private MembersInjector<OwnerManualFragment> fragmentInjector;

    /**
     * Assignment order matters: each factory captures the providers it is given, so a provider is
     * assigned before any factory that takes it.
     */
    @SuppressWarnings("unchecked")
    private DaggerOwnerManualComponent(final Builder builder) {
        // This assert runs only when the JVM enables assertions. build() has already rejected
        // every missing module before it calls this constructor.
        assert builder != null;
        this.viewProvider = OwnerManualViewFactory.create(builder.ownerManualFragmentModule);
        // The context field is read on each get(), so a context set on the module after the
        // component is built is still seen.
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                return builder.contextModule.context;
            }
        };
        this.resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                // Each call wraps the context in a new string resource provider, so resource
                // lookups go through whatever context is current at that moment.
                return new StringResourceProvider(contextProvider.get());
            }
        };
        this.preferencesProvider = SharedPreferenceFacadeFactory.create(builder.sharedPreferenceFacadeModule);
        this.ocSdkConfigProvider = new Factory<OcSdkConfig>() {
            @Override
            public OcSdkConfig get() {
                // The service component is asked again on every get(). A null fails right here
                // with a NullPointerException, so a null config never reaches the info service,
                // the variant manager or the presenter.
                OcSdkConfig config = builder.ocServiceApplicationModule.serviceComponent.getOCSDKConfig();
                if (config == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return config;
            }
        };
        this.infoServiceProvider = OwnerManualWrapperFactory.create(builder.ownerManualFragmentModule, ocSdkConfigProvider);
        this.fileAccessProvider = new Factory<OwnerManualFileAccess>() {
            @Override
            public OwnerManualFileAccess get() {
                // This file store uses the persistence module's context, which is held in a field
                // separate from contextModule's context. Each get() builds a new store.
                return new OwnerManualFileStore(builder.oMPersistenceFacadeModule.context);
            }
        };
        this.storageProvider = new Factory<DownloadStorage>() {
            @Override
            public DownloadStorage get() {
                // Each storage wraps a file store that it fetches fresh from fileAccessProvider.
                return new DownloadStorage(fileAccessProvider.get());
            }
        };
        this.vehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                // The vehicle is looked up at injection time. If the dashboard has no current
                // vehicle, the provider yields an empty optional instead of null. For example,
                // with no vehicle selected, download settings and the presenter both receive
                // empty().
                Vehicle vehicle = builder.vehicleDataSourceModule.dashboardComponent.getVehicleService().getCurrentVehicle();
                return vehicle == null ? OptionalValue.<Vehicle>empty() : OptionalValue.of(vehicle);
            }
        };
        this.dataServiceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                return builder.webServiceModule.provideDataSource();
            }
        };
        // The locale comes from a resolver over stored settings combined with the vehicle data
        // service.
        this.localeProvider = LocaleProviderFactory.create(LocaleResolverFactory.create(StorageProvider.create()), dataServiceProvider);
        this.screenMetricsProvider = new Factory<ScreenMetrics>() {
            @Override
            public ScreenMetrics get() {
                return new DisplayMetricsProvider(builder.oMPersistenceFacadeModule.context);
            }
        };
        this.settingsProvider = new Factory<DownloadSettings>() {
            @Override
            public DownloadSettings get() {
                // All four inputs are fetched anew for each settings object. These inputs are the
                // preferences, the current vehicle, the locale and the screen metrics.
                return new DownloadSettings(preferencesProvider.get(), vehicleProvider.get(), localeProvider.get(),
                        screenMetricsProvider.get());
            }
        };
        this.okHttpClientProvider = new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                // This makes the same per-request null check as the SDK config provider, applied
                // to the shared HTTP client.
                OkHttpClient client = builder.ocServiceApplicationModule.serviceComponent.getOkHttpClient();
                if (client == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return client;
            }
        };
        // The downloader needs the HTTP client, the storage and the settings. All three are
        // assigned above, in line with the constructor's ordering rule.
        this.downloaderProvider = OwnerManualDownloaderFactory.create(okHttpClientProvider, storageProvider, settingsProvider);
        this.buildConfigurationProvider = AppModule.create(builder.buildConfigurationModule);
        this.regionCountryConfigUtilProvider = RegionCountryConfigUtilFactory.create(contextProvider, localeProvider, buildConfigurationProvider);
        this.regionEntitlementProvider = VehicleContextModule.create(buildConfigurationProvider, dataServiceProvider, regionCountryConfigUtilProvider);
        this.eventBusProvider = new Factory<EventBus>() {
            @Override
            public EventBus get() {
                return builder.webServiceModule.provideEventBus();
            }
        };
        this.appSettingsProvider = new Factory<AppSettings>() {
            @Override
            public AppSettings get() {
                // Each app settings object wraps the demo mode manager's single shared instance.
                return new AppSettings(DemoModeManager.getInstance());
            }
        };
        this.variantFileStoreProvider = ModelVariantsFileStoreFactory.create(contextProvider);
        this.variantSourceProvider = ModelVariantsSourceFactory.create(variantFileStoreProvider, contextProvider, regionEntitlementProvider);
        // The cast through the raw Provider type lets the variant source provider be passed where
        // a ConnectionStreams provider is expected. Because of erasure, nothing is checked at this
        // point; the element type is only checked where a value is used.
        this.modelVariantManagerProvider = ModelVariantManagerFactoryProvider.create(vehicleProvider, preferencesProvider,
                appSettingsProvider, regionEntitlementProvider, eventBusProvider,
                (Provider<ConnectionStreams>) (Provider) variantSourceProvider, okHttpClientProvider, ocSdkConfigProvider);
        this.jsonParserProvider = ParseJSONUtil_Factory.create();
        this.deviceInfoProvider = DeviceInfoFactory.create(contextProvider);
        // The presenter factory takes fifteen providers. The downloader provider is passed as a
        // download controller provider through the same raw-type cast.
        this.presenterProvider = OwnerManualPresenterFactory.create(viewProvider, resourceUtilProvider, preferencesProvider,
                infoServiceProvider, fileAccessProvider, (Provider<OwnerManualDownloadController>) (Provider) downloaderProvider,
                vehicleProvider, ocSdkConfigProvider, modelVariantManagerProvider, settingsProvider, jsonParserProvider,
                regionEntitlementProvider, deviceInfoProvider, eventBusProvider, storageProvider);
        // The Fragment supertype gets a no-op injector, so only the presenter is set on the
        // fragment.
        this.fragmentInjector = OwnerManualFragmentMembersInjector.create(
                (MembersInjector<android.support.v4.app.Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
                presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OwnerManualFragment fragment) {
        // Each call runs the whole provider chain once more for the given fragment.
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Every module is required; build() fails on the first one missing.
     */
    public static final class Builder {
        OwnerManualFragmentModule ownerManualFragmentModule;
        ContextModule contextModule;
        SharedPreferencesModule sharedPreferenceFacadeModule;
        OwnerManualPersistenceModule oMPersistenceFacadeModule;
        WebServiceModule webServiceModule;
        VehicleDataSourceModule vehicleDataSourceModule;
        BuildConfigModule buildConfigurationModule;
        OcServiceModule ocServiceApplicationModule;

        private Builder() {
        }

        public DaggerOwnerManualComponent build() {
            // The checks run in declaration order and throw on the first null module. For example,
            // if only contextModule is missing, build() throws "contextModule must be set" and
            // does not report the later modules.
            check(ownerManualFragmentModule, "ownerManualFragmentModule");
            check(contextModule, "contextModule");
            check(sharedPreferenceFacadeModule, "sharedPreferenceFacadeModule");
            check(oMPersistenceFacadeModule, "oMPersistenceFacadeModule");
            check(webServiceModule, "webServiceModule");
            check(vehicleDataSourceModule, "vehicleDataSourceModule");
            check(buildConfigurationModule, "buildConfigurationModule");
            check(ocServiceApplicationModule, "ocServiceApplicationModule");
            return new DaggerOwnerManualComponent(this);
        }

        /**
         * The module's name goes into the message so the caller can tell which setter was skipped.
         */
        private static void check(Object module, String name) {
            if (module == null) {
                throw new IllegalStateException(name + " must be set");
            }
        }

        /**
         * These setters accept null and return the builder for chaining. A null, or a setter that
         * was never called, only fails at build(). Calling a setter again replaces the earlier
         * module.
         */
        public Builder ownerManualFragmentModule(OwnerManualFragmentModule module) {
            this.ownerManualFragmentModule = module;
            return this;
        }

        public Builder contextModule(ContextModule module) {
            this.contextModule = module;
            return this;
        }

        public Builder sharedPreferenceFacadeModule(SharedPreferencesModule module) {
            this.sharedPreferenceFacadeModule = module;
            return this;
        }

        public Builder oMPersistenceFacadeModule(OwnerManualPersistenceModule module) {
            this.oMPersistenceFacadeModule = module;
            return this;
        }

        public Builder webServiceModule(WebServiceModule module) {
            this.webServiceModule = module;
            return this;
        }

        public Builder vehicleDataSourceModule(VehicleDataSourceModule module) {
            this.vehicleDataSourceModule = module;
            return this;
        }

        public Builder buildConfigurationModule(BuildConfigModule module) {
            this.buildConfigurationModule = module;
            return this;
        }

        public Builder ocServiceApplicationModule(OcServiceModule module) {
            this.ocServiceApplicationModule = module;
            return this;
        }
    }
}
