/*
 * Wires and holds the objects behind the main screen. A Builder takes a required upstream
 * VehicleComponent plus an AppModule4, and the private constructor fills one Provider or
 * MembersInjector field per binding. The first block of providers are anonymous factories that ask
 * the upstream component on each get(), and nearly all of them turn a null answer into a
 * NullPointerException. The later block builds presenters, conditions and helpers by passing
 * earlier fields to static create methods, so a field must be assigned before it is handed on. The
 * interface getters return the matching provider's get(), and inject, attachMainActivity,
 * addFeature and addPlugin pass their target to a prepared MembersInjector.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.gm.gemini.MainActivity;
import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.base.BaseActivity;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * Instances come only from Builder.build, since the constructor is private. Its providers belong
 * to one instance, so two built components are separate wirings that reach the same objects only
 * where their upstream VehicleComponent hands out the same ones.
 */
public final class DaggerAppComponent2 implements MainPluginComponent {
    // Shares one provider between the factories that need it.
    private final CommandTimeSourceHolder scopeHolder;
    private Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider;
    private Provider<AppDependencies> appDependenciesProvider;
    private Provider<AppInfoProvider> appInfoProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<AppShortcutManager> appShortcutManagerProvider;
    private Provider<AtYourServiceSettings> atYourServiceSettingsProvider;
    private Provider<AuthState> authStateProvider;
    private Provider<BevRule> bevRuleProvider;
    private Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider;
    /**
     * Holds the CommandFactory that upstream getBleCommandHelper returns. Field name and type do
     * not match, so when editing, pair bindings by type and upstream method rather than by field
     * name.
     */
    private Provider<CommandFactory> bleCommandHelperProvider;
    private Provider<BleConnectServiceHelper> bleConnectServiceHelperProvider;
    private Provider<BleDataHelper> bleDataHelperProvider;
    private Provider<BleDataSource> bleDatasourceProvider;
    private Provider<BleVehicleDataHandler> bleVehicleDataHandlerProvider;
    private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiverProvider;
    private Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;
    private Provider<BroadcastManager> broadcastManagerProvider;
    private Provider<BuildConfiguration> buildConfigurationProvider;
    private Provider<CardVisibility> cardVisibilityProvider;
    /**
     * Injector that addPlugin applies to a DashboardFragment. It is assigned last in the
     * constructor because it wraps scopedInjector and appDependenciesProvider, which must both
     * exist first.
     */
    private MembersInjector<DashboardFragment> routerInjector;
    private Provider<LegalMetadataLoader> legalMetadataLoaderProvider;
    private Provider<CommandTracker> commandTrackerProvider;
    /**
     * Holds a ChargeControlService taken from upstream getVehicleFacade. Its one derived consumer
     * in this class is the AppDependencies factory.
     */
    private Provider<ChargeControlService> vehicleFacadeProvider;
    private Provider<ClientCacheManager> serviceCacheUtilProvider;
    private Provider<ClientConfig> fenvovelSdkConfigProvider;
    private Provider<CountryConfigUtil> countryConfigUtilProvider;
    private Provider<DataHandler> dataHandlerProvider;
    private Provider<DataServiceEntitledCondition> dataServiceEntitledConditionProvider;
    private Provider<DateTimeFormatHelper> stringFormatterUtilProvider;
    /**
     * Supplies a DemoModeManager, from upstream getAuthManager, not an AuthManager. The
     * AuthManager type is held by gateKeeperProvider, so the two fields cross over by name.
     */
    private Provider<DemoModeManager> authManagerProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<DevPreferences> devPreferencesProvider;
    private Provider<DialogPresenter> geminiNotificationManagerProvider;
    private Provider<DiagnosticsSyncController> diagnosticsSyncControllerProvider;
    /**
     * Injector that addFeature applies to an EditDashboardFragment. It supplies the presenter
     * built from the plugin registry, navigator and accessibility announcer.
     */
    private MembersInjector<EditDashboardFragment> pluginInjector;
    private Provider<EditDashboardPresenter> editDashboardPresenterProvider;
    private Provider<EligibilityUtils> eligibilityUtilsProvider;
    private Provider<EnrollmentUtils> enrollmentUtilsProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<FirstLaunchDetector> firstLaunchDetectorProvider;
    private Provider<FullConnectionRegionRule> fullConnectionRegionRuleProvider;
    private Provider<ApplicationBase> geminiApplicationProvider;
    private Provider<GateKeeperUtil> gateKeeperUtilProvider;
    /**
     * Holds the AuthManager returned by upstream getGateKeeper. It is a separate binding from
     * authManagerProvider, whose type is DemoModeManager.
     */
    private Provider<AuthManager> gateKeeperProvider;
    private Provider<HotspotSupportedCondition> hotspotSupportedConditionProvider;
    private Provider<ItemRegistry> itemRegistryProvider;
    private Provider<LayoutInflater> layoutInflaterProvider;
    /**
     * The account and device Locale fields share one type. A swap between them, or between their
     * upstream calls, would compile without complaint and quietly exchange the two values.
     */
    private Provider<Locale> accountLocaleProvider;
    private Provider<Locale> deviceLocaleProvider;
    private Provider<LocaleProvider> localeProvider;
    /**
     * The LocaleResolver here is built from StorageProvider and feeds localeProvider. The
     * LocaleResolver2 below is built from region entitlement and the data source, and it feeds the
     * dealer, vehicle-list and profile code.
     */
    private Provider<LocaleResolver> deviceLocaleResolverProvider;
    private Provider<LocaleResolver2> localeResolverProvider;
    private Provider<Navigator> routerProvider;
    private Provider<RecoveryHandler> logMetricsHelperProvider;
    private Provider<LogoffService> logoffServiceProvider;
    private Provider<LogonService> logonServiceProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private MembersInjector<MainActivity> mainActivityInjector;
    private Provider<MetricLogSender> metricLogSenderProvider;
    private Provider<NetworkProvider> networkProvider;
    private Provider<OcSdkConfig> ocsdkConfigProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<OnStarCondition> onStarConditionProvider;
    private Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;
    private Provider<OwnerCenterCondition> ownerCenterConditionProvider;
    private Provider<OwnershipChecker> ownershipCheckerProvider;
    private Provider<PermissionFacade> permissionFacadeProvider;
    private Provider<PluginCache> pluginCacheProvider;
    private Provider<PluginLoader> pluginLoaderProvider;
    private Provider<PluginRegistry> pluginRegistryProvider;
    private Provider<PreferredDealerController> preferredDealerControllerProvider;
    private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
    private Provider<PreferredDealerServiceProvider> preferredDealerServiceProvider;
    private Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;
    /**
     * Six fields share the type ProductsAlertCondition and differ only in the upstream method that
     * fills them. The compiler cannot catch a mix-up between them, so the field-to-method pairing
     * in the constructor is the whole contract.
     */
    private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> theftServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> wifiServiceEntitlementProvider;
    private Provider<ProfileServiceProvider> profileServiceProvider;
    private Provider<ProfileSyncer> profileSyncerProvider;
    private Provider<QuickViewController> quickViewControllerProvider;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
    private Provider<RegionEntitlement> regionEntitlementProvider;
    private Provider<ResourceUtil> resourceUtilProvider;
    private Provider<ServiceCache> cachedDataSourceProvider;
    private Provider<ServiceEligibility> serviceEligibilityProvider;
    /**
     * Two ServiceSdkConfig bindings, selected and default. Only the selected one is wired into the
     * dealer, vehicle and profile service providers; the default one is reached through its
     * getter.
     */
    private Provider<ServiceSdkConfig> defaultServiceSdkConfigProvider;
    private Provider<ServiceSdkConfig> selectedServiceSdkConfigProvider;
    /**
     * Two SharedPreferenceFacade bindings. The non-default one feeds the first-launch detector,
     * card visibility, the main presenter and AppDependencies, while the default one is exposed
     * through getDefaultSharedPreferenceFacade.
     */
    private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacadeProvider;
    private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
    /**
     * Built from the module and context. The plugin cache binding is the one derived binding that
     * takes it.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SmartAlertController> smartAlertControllerProvider;
    private Provider<StepBinder> stepBinderProvider;
    private Provider<StepLoader> stepLoaderProvider;
    private Provider<StepNotifier> stepNotifierProvider;
    /**
     * String array derived by the module from context and region entitlement. Both the plugin
     * cache and the plugin registry take it, so it has to be assigned before either of them.
     */
    private Provider<String[]> stringArrayProvider;
    private Provider<Context> contextProvider;
    private Provider<AccountStore> authVaultProvider;
    private Provider<AccountRepository> accountDataSourceProvider;
    private Provider<Application> applicationProvider;
    private Provider<String> facebookAppIdProvider;
    /**
     * The wildcard list type lets upstream return a list of any Vehicle subtype. AppDependencies
     * is the one derived binding that takes it.
     */
    private Provider<List<? extends Vehicle>> vehiclesProvider;
    /**
     * OptionalValue wrapper for the chosen vehicle. The null check in its factory covers the
     * wrapper object itself, not whether a vehicle is inside it.
     */
    private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    /**
     * Presenter graph built from 29 providers, all assigned earlier in the constructor. The main
     * presenter factory takes it as one of its inputs.
     */
    private Provider<PresenterGraph> presenterGraphProvider;
    /**
     * Supplies a RefreshSectionPresenter made from the date-time formatter and the
     * CommandTimeSource provider kept in scopeHolder.
     */
    private Provider<RefreshSectionPresenter> scopedProvider;
    private Provider<TaskRunner> taskRunnerProvider;
    private Provider<ThemeProvider> defaultThemeProviderProvider;
    private Provider<ThemeResolver> themeResolverProvider;
    private Provider<UnitConversionUtil> unitConversionUtilProvider;
    private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProviderProvider;
    private Provider<UnitPreferences> unitPreferencesProvider;
    private Provider<VehicleComponent> vehicleComponentProvider;
    /**
     * RefreshableFragment injector fed by scopedProvider. It is reused as the leading parent
     * injector of routerInjector, where other injectors take NullInjector.
     */
    private MembersInjector<RefreshableFragment> scopedInjector;
    private Provider<VehicleCommandEventHandler> vehicleCommandEventHandlerProvider;
    private Provider<VehicleDataService> dataSourceProvider;
    private Provider<VehicleDataSyncHandler> vehicleDataSyncHandlerProvider;
    private Provider<VehicleListFetcher> vehicleListFetcherProvider;
    private Provider<VehicleRequestChecker> vehicleRequestCheckerProvider;
    private Provider<VehicleService> vehicleDataSourceProvider;
    private Provider<VehicleServiceBase> vehicleServiceBaseProvider;
    private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
    private Provider<VehicleServiceProvider> vehicleServiceProvider;
    private Provider<VehicleStateProvider> vehicleStateProvider;
    /**
     * Injector used by inject(Injectable). It is built from NullInjector and a Provider wrapping
     * this component.
     */
    private MembersInjector<Injectable> injectorOfInjectable;

    /**
     * Runs in two phases: first the forwarding factories are stored, then the derived providers
     * are built from them. Each create method receives a field's value at the moment of the call.
     * Moving a line above the assignment of a provider it uses would therefore hand that create
     * method a null reference. For example, scopedProvider needs scopeHolder.provider, which is
     * filled just one statement earlier.
     */
    private DaggerAppComponent2(final Builder builder) {
        // Created before any provider so that the shared slot exists. Its provider field stays
        // null until the CommandTimeSource factory is stored in it further down, and only after
        // that may scopedProvider be built from it.
        this.scopeHolder = new CommandTimeSourceHolder();
        // This check runs only when the runtime has assertions enabled. Without it, a null builder
        // surfaces as a NullPointerException at the first builder.module read further down, while
        // the forwarding factories would fail later, on their first get().
        assert builder != null;
        // Pattern for the forwarding factories. get() reads builder.pluginComponent at call time,
        // asks it for the object and returns it unchanged. Nothing is stored here, so each get()
        // repeats the upstream call, and this factory itself keeps no instance between calls.
        this.accountDataSourceProvider = new Factory<AccountRepository>() {
            @Override
            public final AccountRepository get() {
                // The anonymous class captures the Builder, not the component the Builder held at
                // build time. Calling pluginComponent(...) again on the same Builder after build
                // therefore changes what this and the other forwarding factories reach.
                AccountRepository accountDataSource = builder.pluginComponent.getAccountDataSource();
                if (accountDataSource == null) {
                    // A null from the upstream method is reported here, at the caller's get(),
                    // rather than when the component is built. The same check and message recur in
                    // the factories below; the one exception is the String factory for the app id.
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountDataSource;
            }
        };
        // Upstream Application. Through builder.module it feeds the item registry binding and the
        // ApplicationBase binding, and it is also returned by getApplication.
        this.applicationProvider = new Factory<Application>() {
            @Override
            public final Application get() {
                Application application = builder.pluginComponent.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return application;
            }
        };
        // Widely used input: the plugin cache and loader, AppSettings, AuthState, the presenter
        // graph, the main presenter and AppDependencies all take this DemoModeManager provider.
        this.authManagerProvider = new Factory<DemoModeManager>() {
            @Override
            public final DemoModeManager get() {
                DemoModeManager authManager = builder.pluginComponent.getAuthManager();
                if (authManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authManager;
            }
        };
        // Inside this constructor, the presenter graph factory is the one derived binding that
        // takes this AccountStore provider.
        this.authVaultProvider = new Factory<AccountStore>() {
            @Override
            public final AccountStore get() {
                AccountStore authVault = builder.pluginComponent.getAuthVault();
                if (authVault == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authVault;
            }
        };
        this.bleVehicleDataHandlerProvider = new Factory<BleVehicleDataHandler>() {
            @Override
            public final BleVehicleDataHandler get() {
                BleVehicleDataHandler bleVehicleDataHandler = builder.pluginComponent.getBleVehicleDataHandler();
                if (bleVehicleDataHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleVehicleDataHandler;
            }
        };
        this.buildConfigurationProvider = new Factory<BuildConfiguration>() {
            @Override
            public final BuildConfiguration get() {
                BuildConfiguration buildConfiguration = builder.pluginComponent.getBuildConfiguration();
                if (buildConfiguration == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return buildConfiguration;
            }
        };
        this.cachedDataSourceProvider = new Factory<ServiceCache>() {
            @Override
            public final ServiceCache get() {
                ServiceCache cachedDataSource = builder.pluginComponent.getCachedDataSource();
                if (cachedDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return cachedDataSource;
            }
        };
        // The VehicleDataService from upstream getDataSource is passed to many derived bindings
        // below, from the CommandTimeSource factory and both locale paths to the presenter graph,
        // diagnostics controller and DataHandler. They receive this Provider rather than an
        // instance, so the upstream call happens whenever they call get().
        this.dataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public final VehicleDataService get() {
                VehicleDataService dataSource = builder.pluginComponent.getDataSource();
                if (dataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
            }
        };
        // ThemeProvider from upstream, reachable through defaultThemeProvider(). It is a separate
        // binding from the ThemeResolver that the main activity injector takes.
        this.defaultThemeProviderProvider = new Factory<ThemeProvider>() {
            @Override
            public final ThemeProvider get() {
                ThemeProvider themeProvider = builder.pluginComponent.defaultThemeProvider();
                if (themeProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return themeProvider;
            }
        };
        // The EventBus feeds the dealer controller, profile syncer, presenter graph, metric
        // sender, DataHandler, main presenter, command tracker, data sync handler, diagnostics
        // controller and AppDependencies. All of these receive this same Provider.
        this.eventBusProvider = new Factory<EventBus>() {
            @Override
            public final EventBus get() {
                EventBus eventBus = builder.pluginComponent.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return eventBus;
            }
        };
        // Unlike the other forwarding factories, this one has no null check. A null String from
        // upstream passes straight through get() and out of the matching getter.
        this.facebookAppIdProvider = new Factory<String>() {
            @Override
            public final String get() {
                return builder.pluginComponent.getFacebookAppId();
            }
        };
        this.geminiNotificationManagerProvider = new Factory<DialogPresenter>() {
            @Override
            public final DialogPresenter get() {
                DialogPresenter geminiNotificationManager = builder.pluginComponent.getGeminiNotificationManager();
                if (geminiNotificationManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return geminiNotificationManager;
            }
        };
        this.gateKeeperUtilProvider = new Factory<GateKeeperUtil>() {
            @Override
            public final GateKeeperUtil get() {
                GateKeeperUtil gateKeeperUtil = builder.pluginComponent.getGateKeeperUtil();
                if (gateKeeperUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeperUtil;
            }
        };
        // The AuthManager from this provider feeds the dealer controller, the vehicle list
        // fetcher, the profile syncer, the presenter graph and the main presenter.
        this.gateKeeperProvider = new Factory<AuthManager>() {
            @Override
            public final AuthManager get() {
                AuthManager gateKeeper = builder.pluginComponent.getGateKeeper();
                if (gateKeeper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeper;
            }
        };
        this.accountLocaleProvider = new Factory<Locale>() {
            @Override
            public final Locale get() {
                Locale accountLocale = builder.pluginComponent.getAccountLocale();
                if (accountLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountLocale;
            }
        };
        this.deviceLocaleProvider = new Factory<Locale>() {
            @Override
            public final Locale get() {
                Locale deviceLocale = builder.pluginComponent.getDeviceLocale();
                if (deviceLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return deviceLocale;
            }
        };
        // Logon and logoff services are fetched separately. Of the two, the presenter graph takes
        // only the logoff one; the logon one is reached through its getter.
        this.logonServiceProvider = new Factory<LogonService>() {
            @Override
            public final LogonService get() {
                LogonService logonService = builder.pluginComponent.getLogonService();
                if (logonService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logonService;
            }
        };
        this.logoffServiceProvider = new Factory<LogoffService>() {
            @Override
            public final LogoffService get() {
                LogoffService logoffService = builder.pluginComponent.getLogoffService();
                if (logoffService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logoffService;
            }
        };
        // This config is paired with selectedServiceSdkConfigProvider and
        // regionEntitlementProvider when the preferred dealer, vehicle and profile service
        // providers are built below.
        this.ocsdkConfigProvider = new Factory<OcSdkConfig>() {
            @Override
            public final OcSdkConfig get() {
                OcSdkConfig ocsdkConfig = builder.pluginComponent.getOCSDKConfig();
                if (ocsdkConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return ocsdkConfig;
            }
        };
        this.okHttpClientProvider = new Factory<OkHttpClient>() {
            @Override
            public final OkHttpClient get() {
                OkHttpClient okHttpClient = builder.pluginComponent.getOkHttpClient();
                if (okHttpClient == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return okHttpClient;
            }
        };
        // The propulsion helper goes into the presenter graph and into BevRule, which in turn
        // backs the BoltOrAmperaRule used by the main presenter.
        this.propulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
            @Override
            public final PropulsionTypeHelper get() {
                PropulsionTypeHelper propulsionTypeHelper = builder.pluginComponent.getPropulsionTypeHelper();
                if (propulsionTypeHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return propulsionTypeHelper;
            }
        };
        // The region/country config feeds the legal metadata loader, the full connection region
        // rule and unit preferences.
        this.regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public final RegionCountryConfigUtil get() {
                RegionCountryConfigUtil regionCountryConfigUtil = builder.pluginComponent.getRegionCountryConfigUtil();
                if (regionCountryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionCountryConfigUtil;
            }
        };
        this.fenvovelSdkConfigProvider = new Factory<ClientConfig>() {
            @Override
            public final ClientConfig get() {
                ClientConfig fenvovelSDKConfig = builder.pluginComponent.getFenvovelSDKConfig();
                if (fenvovelSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return fenvovelSDKConfig;
            }
        };
        // The ClientCacheManager from upstream getServiceCacheUtil is passed to the main
        // presenter.
        this.serviceCacheUtilProvider = new Factory<ClientCacheManager>() {
            @Override
            public final ClientCacheManager get() {
                ClientCacheManager serviceCacheUtil = builder.pluginComponent.getServiceCacheUtil();
                if (serviceCacheUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return serviceCacheUtil;
            }
        };
        // This selected ServiceSdkConfig, not the default one below, is the one wired into the
        // three service providers. Both share a type, so a swap would still compile.
        this.selectedServiceSdkConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public final ServiceSdkConfig get() {
                ServiceSdkConfig selectedServiceSDKConfig = builder.pluginComponent.getSelectedServiceSDKConfig();
                if (selectedServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedServiceSDKConfig;
            }
        };
        this.defaultServiceSdkConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public final ServiceSdkConfig get() {
                ServiceSdkConfig defaultServiceSDKConfig = builder.pluginComponent.getDefaultServiceSDKConfig();
                if (defaultServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultServiceSDKConfig;
            }
        };
        // The TaskRunner is shared by the preferred dealer controller, the vehicle list fetcher
        // and the profile syncer.
        this.taskRunnerProvider = new Factory<TaskRunner>() {
            @Override
            public final TaskRunner get() {
                TaskRunner taskRunner = builder.pluginComponent.getTaskRunner();
                if (taskRunner == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return taskRunner;
            }
        };
        this.unitConversionUtilProvider = new Factory<UnitConversionUtil>() {
            @Override
            public final UnitConversionUtil get() {
                UnitConversionUtil unitConversionUtil = builder.pluginComponent.getUnitConversionUtil();
                if (unitConversionUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unitConversionUtil;
            }
        };
        this.unitOfMeasureStringProviderProvider = new Factory<UnitOfMeasureStringProvider>() {
            @Override
            public final UnitOfMeasureStringProvider get() {
                UnitOfMeasureStringProvider provider = builder.pluginComponent.unitOfMeasureStringProvider();
                if (provider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provider;
            }
        };
        // The VehicleServiceLauncher from upstream vehicleServiceHelper feeds the presenter graph,
        // the metric log sender, the vehicle data sync handler and the diagnostics sync
        // controller.
        this.vehicleServiceHelperProvider = new Factory<VehicleServiceLauncher>() {
            @Override
            public final VehicleServiceLauncher get() {
                VehicleServiceLauncher vehicleServiceHelper = builder.pluginComponent.vehicleServiceHelper();
                if (vehicleServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleServiceHelper;
            }
        };
        // The ThemeResolver is one of the three providers handed to the main activity's members
        // injector.
        this.themeResolverProvider = new Factory<ThemeResolver>() {
            @Override
            public final ThemeResolver get() {
                ThemeResolver themeResolver = builder.pluginComponent.getThemeResolver();
                if (themeResolver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return themeResolver;
            }
        };
        // Upstream getVehicleDataSource returns a VehicleService. That is a separate binding from
        // dataSourceProvider's VehicleDataService, and only the getter here exposes it.
        this.vehicleDataSourceProvider = new Factory<VehicleService>() {
            @Override
            public final VehicleService get() {
                VehicleService vehicleDataSource = builder.pluginComponent.getVehicleDataSource();
                if (vehicleDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleDataSource;
            }
        };
        this.vehicleCommandEventHandlerProvider = new Factory<VehicleCommandEventHandler>() {
            @Override
            public final VehicleCommandEventHandler get() {
                VehicleCommandEventHandler vehicleCommandEventHandler = builder.pluginComponent.getVehicleCommandEventHandler();
                if (vehicleCommandEventHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleCommandEventHandler;
            }
        };
        // Region entitlement feeds the plugin string array, the three service providers,
        // LocaleResolver2, the dealer controller, the presenter graph, the diagnostics controller
        // and AppDependencies.
        this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
            @Override
            public final RegionEntitlement get() {
                RegionEntitlement regionEntitlement = builder.pluginComponent.getRegionEntitlement();
                if (regionEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
            }
        };
        this.smartAlertControllerProvider = new Factory<SmartAlertController>() {
            @Override
            public final SmartAlertController get() {
                SmartAlertController smartAlertController = builder.pluginComponent.getSmartAlertController();
                if (smartAlertController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return smartAlertController;
            }
        };
        // The main presenter is the one derived binding in this class that takes the shortcut
        // manager.
        this.appShortcutManagerProvider = new Factory<AppShortcutManager>() {
            @Override
            public final AppShortcutManager get() {
                AppShortcutManager appShortcutManager = builder.pluginComponent.getAppShortcutManager();
                if (appShortcutManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return appShortcutManager;
            }
        };
        this.devPreferencesProvider = new Factory<DevPreferences>() {
            @Override
            public final DevPreferences get() {
                DevPreferences devPreferences = builder.pluginComponent.getDevPreferences();
                if (devPreferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return devPreferences;
            }
        };
        // The Navigator from upstream getRouter goes to the main presenter, the edit-dashboard
        // presenter, AppDependencies and the DashboardFragment injector.
        this.routerProvider = new Factory<Navigator>() {
            @Override
            public final Navigator get() {
                Navigator router = builder.pluginComponent.getRouter();
                if (router == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        this.broadcastManagerProvider = new Factory<BroadcastManager>() {
            @Override
            public final BroadcastManager get() {
                BroadcastManager broadcastManager = builder.pluginComponent.getBroadcastManager();
                if (broadcastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return broadcastManager;
            }
        };
        this.resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public final ResourceUtil get() {
                ResourceUtil resourceUtil = builder.pluginComponent.getResourceUtil();
                if (resourceUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
            }
        };
        // The QuickViewController reaches derived code only through AppDependencies.
        this.quickViewControllerProvider = new Factory<QuickViewController>() {
            @Override
            public final QuickViewController get() {
                QuickViewController quickViewController = builder.pluginComponent.getQuickViewController();
                if (quickViewController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return quickViewController;
            }
        };
        // Context is a base input. It is used by the module-backed string array, SharedPreferences
        // and app info bindings, the plugin loader, the recovery handler, the network provider,
        // the legal metadata loader, the first-launch detector, the accessibility announcer and
        // device info.
        this.contextProvider = new Factory<Context>() {
            @Override
            public final Context get() {
                Context context = builder.pluginComponent.getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        this.layoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public final LayoutInflater get() {
                LayoutInflater layoutInflater = builder.pluginComponent.getLayoutInflater();
                if (layoutInflater == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return layoutInflater;
            }
        };
        // The selected-vehicle wrapper is taken by the plugin cache and loader,
        // VehicleServiceBase, the offer policy, the enrollment and eligibility utilities, BevRule,
        // the hotspot and OnStar conditions, and the step and data-service bindings.
        this.selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public final OptionalValue<Vehicle> get() {
                OptionalValue<Vehicle> selectedVehicle = builder.pluginComponent.getSelectedVehicle();
                if (selectedVehicle == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedVehicle;
            }
        };
        // The main presenter takes this BleDataHelper and, further down, the
        // BleCommandServiceHelper. The BleConnectServiceHelper is reached only through its getter.
        this.bleDataHelperProvider = new Factory<BleDataHelper>() {
            @Override
            public final BleDataHelper get() {
                BleDataHelper bleDataHelper = builder.pluginComponent.getBleDataHelper();
                if (bleDataHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDataHelper;
            }
        };
        this.bleCommandServiceHelperProvider = new Factory<BleCommandServiceHelper>() {
            @Override
            public final BleCommandServiceHelper get() {
                BleCommandServiceHelper bleCommandServiceHelper = builder.pluginComponent.getBleCommandServiceHelper();
                if (bleCommandServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandServiceHelper;
            }
        };
        this.bleConnectServiceHelperProvider = new Factory<BleConnectServiceHelper>() {
            @Override
            public final BleConnectServiceHelper get() {
                BleConnectServiceHelper bleConnectServiceHelper = builder.pluginComponent.getBleConnectServiceHelper();
                if (bleConnectServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleConnectServiceHelper;
            }
        };
        // The BluetoothBroadcastReceiver from upstream is passed to the main presenter.
        this.bluetoothBroadcastReceiverProvider = new Factory<BluetoothBroadcastReceiver>() {
            @Override
            public final BluetoothBroadcastReceiver get() {
                BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.pluginComponent.getBluetoothBroadcastReceiver();
                if (bluetoothBroadcastReceiver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bluetoothBroadcastReceiver;
            }
        };
        // The BleDataSource feeds the presenter graph, the metric log sender and the main
        // presenter.
        this.bleDatasourceProvider = new Factory<BleDataSource>() {
            @Override
            public final BleDataSource get() {
                BleDataSource bleDatasource = builder.pluginComponent.getBleDatasource();
                if (bleDatasource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDatasource;
            }
        };
        this.bleCommandHelperProvider = new Factory<CommandFactory>() {
            @Override
            public final CommandFactory get() {
                CommandFactory bleCommandHelper = builder.pluginComponent.getBleCommandHelper();
                if (bleCommandHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandHelper;
            }
        };
        this.vehicleFacadeProvider = new Factory<ChargeControlService>() {
            @Override
            public final ChargeControlService get() {
                ChargeControlService vehicleFacade = builder.pluginComponent.getVehicleFacade();
                if (vehicleFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleFacade;
            }
        };
        // Typed DateTimeFormatHelper and filled from getStringFormatterUtil. Together with the
        // CommandTimeSource provider, it is one of the two inputs of scopedProvider.
        this.stringFormatterUtilProvider = new Factory<DateTimeFormatHelper>() {
            @Override
            public final DateTimeFormatHelper get() {
                DateTimeFormatHelper stringFormatterUtil = builder.pluginComponent.getStringFormatterUtil();
                if (stringFormatterUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return stringFormatterUtil;
            }
        };
        // The null check covers the list reference only, so an empty list passes through
        // unchanged.
        this.vehiclesProvider = new Factory<List<? extends Vehicle>>() {
            @Override
            public final List<? extends Vehicle> get() {
                List<? extends Vehicle> vehicles = builder.pluginComponent.vehicles();
                if (vehicles == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicles;
            }
        };
        // The PermissionFacade is used by AppDependencies.
        this.permissionFacadeProvider = new Factory<PermissionFacade>() {
            @Override
            public final PermissionFacade get() {
                PermissionFacade permissionFacade = builder.pluginComponent.getPermissionFacade();
                if (permissionFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return permissionFacade;
            }
        };
        this.preferredDealerFacadeProvider = new Factory<PreferredDealerFacade>() {
            @Override
            public final PreferredDealerFacade get() {
                PreferredDealerFacade preferredDealerFacade = builder.pluginComponent.preferredDealerFacade();
                if (preferredDealerFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return preferredDealerFacade;
            }
        };
        // This non-default SharedPreferenceFacade is the one consumed by the derived bindings
        // below.
        this.sharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public final SharedPreferenceFacade get() {
                SharedPreferenceFacade sharedPreferenceFacade = builder.pluginComponent.getSharedPreferenceFacade();
                if (sharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return sharedPreferenceFacade;
            }
        };
        this.countryConfigUtilProvider = new Factory<CountryConfigUtil>() {
            @Override
            public final CountryConfigUtil get() {
                CountryConfigUtil countryConfigUtil = builder.pluginComponent.getCountryConfigUtil();
                if (countryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return countryConfigUtil;
            }
        };
        this.defaultSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public final SharedPreferenceFacade get() {
                SharedPreferenceFacade defaultSharedPreferenceFacade = builder.pluginComponent.getDefaultSharedPreferenceFacade();
                if (defaultSharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultSharedPreferenceFacade;
            }
        };
        // Six entitlement factories start here, all returning ProductsAlertCondition. Each reads a
        // different upstream method, and none of them feeds a derived binding in this constructor.
        this.wifiServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public final ProductsAlertCondition get() {
                ProductsAlertCondition wifiServiceEntitlement = builder.pluginComponent.getWifiServiceEntitlement();
                if (wifiServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return wifiServiceEntitlement;
            }
        };
        this.theftServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public final ProductsAlertCondition get() {
                ProductsAlertCondition theftServiceEntitlement = builder.pluginComponent.getTheftServiceEntitlement();
                if (theftServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return theftServiceEntitlement;
            }
        };
        this.diagnosticReportsServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public final ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.pluginComponent.getDiagnosticReportsServiceEntitlement();
                if (diagnosticReportsServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticReportsServiceEntitlement;
            }
        };
        this.diagnosticAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public final ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.pluginComponent.getDiagnosticAlertServiceEntitlement();
                if (diagnosticAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticAlertServiceEntitlement;
            }
        };
        this.proactiveAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public final ProductsAlertCondition get() {
                ProductsAlertCondition proactiveAlertServiceEntitlement = builder.pluginComponent.getProactiveAlertServiceEntitlement();
                if (proactiveAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return proactiveAlertServiceEntitlement;
            }
        };
        this.dealerMaintenanceServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public final ProductsAlertCondition get() {
                ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.pluginComponent.getDealerMaintenanceServiceEntitlement();
                if (dealerMaintenanceServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dealerMaintenanceServiceEntitlement;
            }
        };
        // Wraps this component itself in a Provider<VehicleComponent>. It is the second argument
        // of the injector built on the next line. The reference escapes before the constructor
        // finishes, so a get() on it during construction would see later fields still null.
        this.vehicleComponentProvider = InstanceFactory.create(this);
        // NullInjector.INSTANCE is cast through the raw MembersInjector type so that the one
        // shared instance fits the MembersInjector<Fragment> parameter. The cast is unchecked and
        // does no runtime test. The same double cast recurs below wherever a leading injector
        // argument takes NullInjector.
        this.injectorOfInjectable = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.vehicleComponentProvider);
        // Fills the shared slot created at the top of the constructor. The CommandTimeSource
        // factory reads from dataSourceProvider, which is already assigned above.
        this.scopeHolder.provider = CommandTimeSource_Factory.create(this.dataSourceProvider);
        // Built from the date-time formatter and the CommandTimeSource provider just stored.
        // Reading scopeHolder.provider before the previous statement would pass null.
        this.scopedProvider = RefreshSectionPresenter_Factory.create(this.stringFormatterUtilProvider, this.scopeHolder.provider);
        // RefreshableFragment injector built on scopedProvider. It is kept for use as the parent
        // of the DashboardFragment injector at the end of the constructor.
        this.scopedInjector = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.scopedProvider);
        // Each binding taken from builder.module is passed through ProviderFactory.create. This
        // one derives the String array from context and region entitlement, and the two plugin
        // bindings below depend on it.
        this.stringArrayProvider = ProviderFactory.create(PluginJsonFactory.create(builder.module, this.contextProvider, this.regionEntitlementProvider));
        // SharedPreferences from the module and context. The plugin cache on the next line is its
        // only consumer here, so it must be assigned first.
        this.sharedPreferencesProvider = ProviderFactory.create(SharedPreferencesFactory.create(builder.module, this.contextProvider));
        // The plugin cache takes the DemoModeManager, SharedPreferences, the plugin settings, the
        // string array and the selected vehicle. PluginSettingsProvider.create() is called
        // separately here and again for the plugin loader.
        this.pluginCacheProvider = ProviderFactory.create(OmnibusSettingsFactory.create(builder.module, this.authManagerProvider, this.sharedPreferencesProvider, PluginSettingsProvider.create(), this.stringArrayProvider, this.selectedVehicleProvider));
        // The plugin loader reuses the DemoModeManager and the selected vehicle, takes a second
        // PluginSettingsProvider.create() call, and adds context.
        this.pluginLoaderProvider = ProviderFactory.create(DisabledSettingsFactory.create(builder.module, this.authManagerProvider, PluginSettingsProvider.create(), this.selectedVehicleProvider, this.contextProvider));
        // The item registry comes from the module and the Application provider. It is the fourth
        // input the plugin registry needs.
        this.itemRegistryProvider = ProviderFactory.create(PluginRegistryFactory2.create(builder.module, this.applicationProvider));
        // Needs the string array, the plugin cache, the plugin loader and the item registry built
        // just above, so it has to stay after them. The main activity injector and the
        // edit-dashboard presenter both take it.
        this.pluginRegistryProvider = PluginRegistryFactory.create((MembersInjector<PluginRegistry>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.stringArrayProvider, this.pluginCacheProvider, this.pluginLoaderProvider, this.itemRegistryProvider);
        // Holds a RecoveryHandler built from context. The main presenter takes it.
        this.logMetricsHelperProvider = LogMetricsHelperFactory.create(this.contextProvider);
        // The network provider combines context with the account repository. The presenter graph
        // is its consumer.
        this.networkProvider = NetworkFactory.create(this.contextProvider, this.accountDataSourceProvider);
        this.preferredDealerServiceProvider = PreferredDealerServiceProviderFactory.create((MembersInjector<PreferredDealerServiceProvider>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.ocsdkConfigProvider, this.selectedServiceSdkConfigProvider, this.regionEntitlementProvider);
        // LocaleResolver2 from region entitlement and the data source. It must precede the dealer
        // controller, the vehicle list fetcher and the profile syncer, which take it.
        this.localeResolverProvider = LocaleResolverFactory2.create(this.regionEntitlementProvider, this.dataSourceProvider);
        // The controller takes the service provider and the LocaleResolver2 from the two previous
        // statements, plus the gate keeper, data source, region, task runner and event bus. It is
        // one of the presenter graph's inputs.
        this.preferredDealerControllerProvider = PreferredDealerControllerFactory.create((MembersInjector<PreferredDealerController>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.gateKeeperProvider, this.dataSourceProvider, this.preferredDealerServiceProvider, this.localeResolverProvider, this.regionEntitlementProvider, this.taskRunnerProvider, this.eventBusProvider);
        // The request checker needs only the data source. The presenter graph, the command tracker
        // and the diagnostics controller reuse it.
        this.vehicleRequestCheckerProvider = VehicleRequestCheckerFactory.create(this.dataSourceProvider);
        this.vehicleServiceProvider = VehicleServiceProviderFactory.create((MembersInjector<VehicleServiceProvider>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.ocsdkConfigProvider, this.selectedServiceSdkConfigProvider, this.regionEntitlementProvider, this.dataSourceProvider);
        // The fetcher depends on the vehicle service provider created on the line before, as well
        // as LocaleResolver2 and the task runner.
        this.vehicleListFetcherProvider = VehicleListFetcherFactory.create(this.gateKeeperProvider, this.dataSourceProvider, this.vehicleServiceProvider, this.localeResolverProvider, this.taskRunnerProvider);
        // App info from the module and context. The first-launch detector, the presenter graph and
        // the metric log sender take it, so it is assigned ahead of them.
        this.appInfoProvider = ProviderFactory.create(ContextCacheFactory.create(builder.module, this.contextProvider));
        // AppSettings depends only on the DemoModeManager. The presenter graph, the metric log
        // sender and the main presenter share it.
        this.appSettingsProvider = AppSettingsFactory.create(this.authManagerProvider);
        this.legalMetadataLoaderProvider = LegalMetadataLoaderFactory.create(this.contextProvider, this.dataSourceProvider, this.regionCountryConfigUtilProvider);
        // AuthState is made by AuthenticationModule.create over the DemoModeManager provider. The
        // OnStar-enabled and owner-center conditions, the offer policy binding and AppDependencies
        // build on it.
        this.authStateProvider = AuthenticationModule.create(this.authManagerProvider);
        // The OnStar-enabled condition feeds VehicleServiceBase, the profile syncer, the presenter
        // graph, the hotspot and OnStar conditions, service eligibility, the data-service
        // condition, and the step loader and notifier.
        this.onStarEnabledConditionProvider = OnStarEnabledConditionFactory.create(this.authStateProvider);
        // VehicleServiceBase, VehicleStateProvider and OwnershipChecker must be created in this
        // order, because each takes the provider made on the line before.
        this.vehicleServiceBaseProvider = VehicleServiceBaseFactory.create(this.selectedVehicleProvider, this.onStarEnabledConditionProvider, this.dataSourceProvider);
        this.vehicleStateProvider = VehicleStateProviderFactory.create(this.vehicleServiceBaseProvider);
        this.ownershipCheckerProvider = VehicleServiceFactory.create(this.vehicleStateProvider, this.dataSourceProvider);
        this.profileServiceProvider = ProfileServiceProviderFactory.create((MembersInjector<ProfileServiceProvider>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.ocsdkConfigProvider, this.selectedServiceSdkConfigProvider, this.regionEntitlementProvider);
        // ProfileMapperProvider.asFactory() is called inline, so no field keeps that provider. The
        // syncer also needs the profile service provider from the preceding statement.
        this.profileSyncerProvider = ProfileSyncerFactory.create(this.dataSourceProvider, this.localeResolverProvider, this.gateKeeperProvider, this.eventBusProvider, ProfileMapperProvider.asFactory(), this.profileServiceProvider, this.taskRunnerProvider, this.onStarEnabledConditionProvider);
        this.fullConnectionRegionRuleProvider = FullConnectionRegionRuleFactory.create(this.dataSourceProvider, this.regionCountryConfigUtilProvider);
        // Needs app info, assigned earlier from the module, and the non-default
        // SharedPreferenceFacade.
        this.firstLaunchDetectorProvider = FirstLaunchDetectorFactory.create(this.sharedPreferenceFacadeProvider, this.appInfoProvider, this.contextProvider);
        this.geminiApplicationProvider = ProviderFactory.create(GeminiApplicationFactory.create(builder.module, this.applicationProvider));
        // The device-side LocaleResolver is built from a StorageProvider.create() call. It then
        // flows into localeProvider and, through that, into unit preferences.
        this.deviceLocaleResolverProvider = LocaleResolverFactory.create(StorageProvider.create());
        this.localeProvider = LocaleProviderFactory.create(this.deviceLocaleResolverProvider, this.dataSourceProvider);
        this.unitPreferencesProvider = UnitPreferencesFactory.create(this.dataSourceProvider, this.regionCountryConfigUtilProvider, this.localeProvider);
        this.ownerCenterConditionProvider = OwnerCenterConditionFactory.create(this.authStateProvider);
        // AtYourServiceSettings is produced by OfferPolicyFactory from the selected vehicle, auth
        // state and data source. Card visibility on the next line depends on it.
        this.atYourServiceSettingsProvider = OfferPolicyFactory.create(this.selectedVehicleProvider, this.authStateProvider, this.dataSourceProvider);
        // Card visibility feeds the presenter graph and the diagnostics sync controller, both
        // built later.
        this.cardVisibilityProvider = CardVisibilityFactory.create(this.dataSourceProvider, this.atYourServiceSettingsProvider, this.sharedPreferenceFacadeProvider);
        // EnrollmentUtils and EligibilityUtils take the same three providers in different orders.
        // The three types differ, so a misordered argument would fail to compile rather than wire
        // silently.
        this.enrollmentUtilsProvider = EnrollmentUtils_Factory.create(this.vehicleServiceBaseProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        this.eligibilityUtilsProvider = EligibilityUtils_Factory.create(this.dataSourceProvider, this.selectedVehicleProvider, this.vehicleServiceBaseProvider);
        // The presenter graph's 29 inputs are all assigned above. Adding an input means assigning
        // its provider before this statement.
        this.presenterGraphProvider = PresenterGraphFactory.create(this.dataSourceProvider, this.networkProvider, this.vehicleServiceHelperProvider, this.preferredDealerControllerProvider, this.vehicleRequestCheckerProvider, this.eventBusProvider, this.vehicleListFetcherProvider, this.authManagerProvider, this.appInfoProvider, this.appSettingsProvider, this.regionEntitlementProvider, this.legalMetadataLoaderProvider, this.ownershipCheckerProvider, this.logoffServiceProvider, this.bleDatasourceProvider, this.profileSyncerProvider, this.gateKeeperProvider, this.fullConnectionRegionRuleProvider, this.firstLaunchDetectorProvider, this.authVaultProvider, this.geminiApplicationProvider, this.unitPreferencesProvider, this.onStarEnabledConditionProvider, this.ownerCenterConditionProvider, this.vehicleServiceBaseProvider, this.cardVisibilityProvider, this.propulsionTypeHelperProvider, this.enrollmentUtilsProvider, this.eligibilityUtilsProvider);
        this.bevRuleProvider = BevRuleFactory.create(this.selectedVehicleProvider, this.propulsionTypeHelperProvider);
        // BoltOrAmperaRule takes the BevRule provider created just before. The main presenter uses
        // it.
        this.boltOrAmperaRuleProvider = BoltOrAmperaRuleFactory.create(this.bevRuleProvider);
        // The metric log sender combines the data source, vehicle service launcher, app info,
        // event bus, BLE data source and app settings, and is handed to the main presenter.
        this.metricLogSenderProvider = MetricLogSenderFactory.create(this.dataSourceProvider, this.vehicleServiceHelperProvider, this.appInfoProvider, this.eventBusProvider, this.bleDatasourceProvider, this.appSettingsProvider);
        // Written as an inline factory rather than a create call, and it must exist before the
        // main presenter factory below, which takes it.
        this.dataHandlerProvider = new Factory<DataHandler>() {
            @Override
            public final DataHandler get() {
                // Reads dataSourceProvider and eventBusProvider through the enclosing instance on
                // each call and builds a new DataHandler each time; no instance is kept.
                return new DataHandler(dataSourceProvider.get(), eventBusProvider.get());
            }
        };
        // The main presenter depends on the presenter graph, the rules, the BLE helpers, the
        // DataHandler factory and the other providers listed. It must follow each of them.
        this.mainPresenterProvider = MainPresenterFactory.create((MembersInjector<MainPresenter>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.routerProvider, this.eventBusProvider, this.gateKeeperProvider, this.dataSourceProvider, this.authManagerProvider, this.bleDatasourceProvider, this.bleDataHelperProvider, this.logMetricsHelperProvider, this.presenterGraphProvider, this.boltOrAmperaRuleProvider, this.serviceCacheUtilProvider, this.appShortcutManagerProvider, this.metricLogSenderProvider, this.sharedPreferenceFacadeProvider, this.bleCommandServiceHelperProvider, this.dataHandlerProvider, this.bluetoothBroadcastReceiverProvider, this.fullConnectionRegionRuleProvider, this.appSettingsProvider);
        // Here the NullInjector is cast to a BaseActivity injector. The MainActivity injector
        // supplies the plugin registry, the theme resolver and the main presenter.
        this.mainActivityInjector = MainActivityMembersInjector.create((MembersInjector<BaseActivity>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.pluginRegistryProvider, this.themeResolverProvider, this.mainPresenterProvider);
        this.accessibilityAnnouncerProvider = AccessibilityAnnouncerFactory.create(this.contextProvider);
        // The edit-dashboard presenter combines the plugin registry, the navigator and the
        // accessibility announcer built on the previous line.
        this.editDashboardPresenterProvider = EditDashboardPresenterFactory.create(this.pluginRegistryProvider, this.routerProvider, this.accessibilityAnnouncerProvider);
        this.pluginInjector = EditDashboardFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.editDashboardPresenterProvider);
        this.hotspotSupportedConditionProvider = HotspotSupportedConditionFactory.create(this.onStarEnabledConditionProvider, this.selectedVehicleProvider);
        this.onStarConditionProvider = OnStarConditionFactory.create(this.onStarEnabledConditionProvider, this.selectedVehicleProvider);
        // Service eligibility takes the OnStar-enabled condition and the hotspot and OnStar
        // conditions. The latter two are each built from that same condition plus the selected
        // vehicle.
        this.serviceEligibilityProvider = ServiceEligibilityFactory.create(this.onStarEnabledConditionProvider, this.hotspotSupportedConditionProvider, this.onStarConditionProvider);
        // The step binder, the data-service condition, the command tracker, the data sync handler,
        // the step loader and the step notifier are all created ahead of the diagnostics sync
        // controller that takes them.
        this.stepBinderProvider = StepBinderFactory.create(this.vehicleServiceBaseProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        this.dataServiceEntitledConditionProvider = DataServiceEntitledConditionFactory.create(this.onStarEnabledConditionProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        this.commandTrackerProvider = CommandTracker_Factory.create(this.dataSourceProvider, this.eventBusProvider, this.vehicleRequestCheckerProvider);
        this.vehicleDataSyncHandlerProvider = VehicleDataSyncHandlerFactory.create(this.eventBusProvider, this.dataSourceProvider, this.eligibilityUtilsProvider, this.enrollmentUtilsProvider, this.vehicleServiceHelperProvider);
        this.stepLoaderProvider = StepLoaderFactory.create(this.onStarEnabledConditionProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        this.stepNotifierProvider = StepNotifierFactory.create((MembersInjector<StepNotifier>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.onStarEnabledConditionProvider, this.selectedVehicleProvider);
        // The diagnostics controller gathers 14 providers after its leading injector argument.
        // AppDependencies then takes this controller.
        this.diagnosticsSyncControllerProvider = DiagnosticsSyncController_Factory.create((MembersInjector<DiagnosticsSyncController>) (MembersInjector) MembersInjectors.NullInjector.INSTANCE, this.eventBusProvider, this.dataSourceProvider, this.vehicleRequestCheckerProvider, this.vehicleServiceHelperProvider, this.stepBinderProvider, this.dataServiceEntitledConditionProvider, this.vehicleServiceBaseProvider, this.cardVisibilityProvider, this.commandTrackerProvider, this.vehicleDataSyncHandlerProvider, this.enrollmentUtilsProvider, this.regionEntitlementProvider, this.stepLoaderProvider, this.stepNotifierProvider);
        this.deviceInfoProvider = DeviceInfoFactory.create(this.contextProvider);
        // ObservableUtilsFactory.create() is called inline, so no field keeps its provider.
        // AppDependencies needs the service eligibility, the diagnostics controller and the device
        // info created just above.
        this.appDependenciesProvider = AppDependenciesFactory.create(this.authManagerProvider, this.quickViewControllerProvider, this.vehiclesProvider, this.eventBusProvider, this.serviceEligibilityProvider, this.diagnosticsSyncControllerProvider, this.routerProvider, this.deviceInfoProvider, this.dataSourceProvider, ObservableUtilsFactory.create(), this.fullConnectionRegionRuleProvider, this.vehicleFacadeProvider, this.atYourServiceSettingsProvider, this.permissionFacadeProvider, this.authStateProvider, this.regionEntitlementProvider, this.sharedPreferenceFacadeProvider);
        // The DashboardFragment injector takes scopedInjector as its leading parent instead of
        // NullInjector, plus AppDependencies and the navigator. It is built last because it
        // depends on both.
        this.routerInjector = DashboardFragmentMembersInjector.create(this.scopedInjector, this.appDependenciesProvider, this.routerProvider);
    }

    /**
     * The startup steps' graph, for the dialogs that act on the session.
     */
    public PresenterGraph getPresenterGraph() {
        // Calls get() on the presenter graph provider, whose inputs are resolved through the
        // providers wired in the constructor.
        return presenterGraphProvider.get();
    }

    /**
     * Entry point for construction. Set pluginComponent on the returned Builder before calling
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each overriding getter calls get() on its provider at call time. For forwarded bindings this
     * means an upstream call on every invocation, with a NullPointerException if upstream returns
     * null.
     */
    @Override
    public final AccountRepository getAccountDataSource() {
        return this.accountDataSourceProvider.get();
    }

    @Override
    public final Application getApplication() {
        return this.applicationProvider.get();
    }

    @Override
    public final DemoModeManager getAuthManager() {
        return this.authManagerProvider.get();
    }

    @Override
    public final AccountStore getAuthVault() {
        return this.authVaultProvider.get();
    }

    @Override
    public final BleVehicleDataHandler getBleVehicleDataHandler() {
        return this.bleVehicleDataHandlerProvider.get();
    }

    @Override
    public final BuildConfiguration getBuildConfiguration() {
        return this.buildConfigurationProvider.get();
    }

    @Override
    public final ServiceCache getCachedDataSource() {
        return this.cachedDataSourceProvider.get();
    }

    /**
     * Same VehicleDataService provider that many derived bindings hold.
     */
    @Override
    public final VehicleDataService getDataSource() {
        return this.dataSourceProvider.get();
    }

    @Override
    public final ThemeProvider defaultThemeProvider() {
        return this.defaultThemeProviderProvider.get();
    }

    @Override
    public final EventBus getEventBus() {
        return this.eventBusProvider.get();
    }

    @Override
    public final String getFacebookAppId() {
        // Can return null, because the backing factory skips the null check.
        return this.facebookAppIdProvider.get();
    }

    @Override
    public final DialogPresenter getGeminiNotificationManager() {
        return this.geminiNotificationManagerProvider.get();
    }

    @Override
    public final GateKeeperUtil getGateKeeperUtil() {
        return this.gateKeeperUtilProvider.get();
    }

    @Override
    public final AuthManager getGateKeeper() {
        // Returns the AuthManager. getAuthManager, above, returns the DemoModeManager instead.
        return this.gateKeeperProvider.get();
    }

    @Override
    public final Locale getAccountLocale() {
        return this.accountLocaleProvider.get();
    }

    @Override
    public final Locale getDeviceLocale() {
        return this.deviceLocaleProvider.get();
    }

    @Override
    public final LogonService getLogonService() {
        return this.logonServiceProvider.get();
    }

    @Override
    public final LogoffService getLogoffService() {
        return this.logoffServiceProvider.get();
    }

    @Override
    public final OcSdkConfig getOCSDKConfig() {
        return this.ocsdkConfigProvider.get();
    }

    @Override
    public final OkHttpClient getOkHttpClient() {
        return this.okHttpClientProvider.get();
    }

    @Override
    public final PropulsionTypeHelper getPropulsionTypeHelper() {
        return this.propulsionTypeHelperProvider.get();
    }

    @Override
    public final RegionCountryConfigUtil getRegionCountryConfigUtil() {
        return this.regionCountryConfigUtilProvider.get();
    }

    @Override
    public final ClientConfig getFenvovelSDKConfig() {
        return this.fenvovelSdkConfigProvider.get();
    }

    @Override
    public final ClientCacheManager getServiceCacheUtil() {
        return this.serviceCacheUtilProvider.get();
    }

    @Override
    public final ServiceSdkConfig getSelectedServiceSDKConfig() {
        return this.selectedServiceSdkConfigProvider.get();
    }

    @Override
    public final ServiceSdkConfig getDefaultServiceSDKConfig() {
        return this.defaultServiceSdkConfigProvider.get();
    }

    @Override
    public final TaskRunner getTaskRunner() {
        return this.taskRunnerProvider.get();
    }

    @Override
    public final UnitConversionUtil getUnitConversionUtil() {
        return this.unitConversionUtilProvider.get();
    }

    @Override
    public final UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
        return this.unitOfMeasureStringProviderProvider.get();
    }

    @Override
    public final VehicleServiceLauncher vehicleServiceHelper() {
        return this.vehicleServiceHelperProvider.get();
    }

    @Override
    public final ThemeResolver getThemeResolver() {
        return this.themeResolverProvider.get();
    }

    @Override
    public final VehicleService getVehicleDataSource() {
        return this.vehicleDataSourceProvider.get();
    }

    @Override
    public final VehicleCommandEventHandler getVehicleCommandEventHandler() {
        return this.vehicleCommandEventHandlerProvider.get();
    }

    @Override
    public final RegionEntitlement getRegionEntitlement() {
        return this.regionEntitlementProvider.get();
    }

    @Override
    public final SmartAlertController getSmartAlertController() {
        return this.smartAlertControllerProvider.get();
    }

    @Override
    public final AppShortcutManager getAppShortcutManager() {
        return this.appShortcutManagerProvider.get();
    }

    @Override
    public final DevPreferences getDevPreferences() {
        return this.devPreferencesProvider.get();
    }

    @Override
    public final Navigator getRouter() {
        return this.routerProvider.get();
    }

    @Override
    public final BroadcastManager getBroadcastManager() {
        return this.broadcastManagerProvider.get();
    }

    @Override
    public final ResourceUtil getResourceUtil() {
        return this.resourceUtilProvider.get();
    }

    @Override
    public final QuickViewController getQuickViewController() {
        return this.quickViewControllerProvider.get();
    }

    @Override
    public final Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflaterProvider.get();
    }

    @Override
    public final OptionalValue<Vehicle> getSelectedVehicle() {
        // A non-null wrapper is guaranteed; whether a vehicle is inside depends on upstream.
        return this.selectedVehicleProvider.get();
    }

    @Override
    public final BleDataHelper getBleDataHelper() {
        return this.bleDataHelperProvider.get();
    }

    @Override
    public final BleCommandServiceHelper getBleCommandServiceHelper() {
        return this.bleCommandServiceHelperProvider.get();
    }

    @Override
    public final BleConnectServiceHelper getBleConnectServiceHelper() {
        return this.bleConnectServiceHelperProvider.get();
    }

    @Override
    public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
        return this.bluetoothBroadcastReceiverProvider.get();
    }

    @Override
    public final BleDataSource getBleDatasource() {
        return this.bleDatasourceProvider.get();
    }

    @Override
    public final CommandFactory getBleCommandHelper() {
        return this.bleCommandHelperProvider.get();
    }

    @Override
    public final ChargeControlService getVehicleFacade() {
        return this.vehicleFacadeProvider.get();
    }

    @Override
    public final DateTimeFormatHelper getStringFormatterUtil() {
        return this.stringFormatterUtilProvider.get();
    }

    @Override
    public final List<? extends Vehicle> vehicles() {
        // The returned list comes straight from upstream, and an empty list is returned as is.
        return this.vehiclesProvider.get();
    }

    @Override
    public final PermissionFacade getPermissionFacade() {
        return this.permissionFacadeProvider.get();
    }

    @Override
    public final PreferredDealerFacade preferredDealerFacade() {
        return this.preferredDealerFacadeProvider.get();
    }

    @Override
    public final SharedPreferenceFacade getSharedPreferenceFacade() {
        return this.sharedPreferenceFacadeProvider.get();
    }

    @Override
    public final CountryConfigUtil getCountryConfigUtil() {
        return this.countryConfigUtilProvider.get();
    }

    @Override
    public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
        return this.defaultSharedPreferenceFacadeProvider.get();
    }

    @Override
    public final ProductsAlertCondition getWifiServiceEntitlement() {
        return this.wifiServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getTheftServiceEntitlement() {
        return this.theftServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
        return this.diagnosticReportsServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
        return this.diagnosticAlertServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getProactiveAlertServiceEntitlement() {
        return this.proactiveAlertServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
        return this.dealerMaintenanceServiceEntitlementProvider.get();
    }

    @Override
    public final void inject(Injectable injectable) {
        // Delegates to the injector built from NullInjector and the Provider that wraps this
        // component.
        this.injectorOfInjectable.injectMembers(injectable);
    }

    @Override
    public final void attachMainActivity(MainActivity mainActivity) {
        // Fills the MainActivity's members from the plugin registry, theme resolver and main
        // presenter providers.
        this.mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public final void addFeature(EditDashboardFragment editDashboardFragment) {
        // Despite the method name, the target is an EditDashboardFragment, handled by the injector
        // for that fragment type.
        this.pluginInjector.injectMembers(editDashboardFragment);
    }

    @Override
    public final void addPlugin(DashboardFragment dashboardFragment) {
        // Delegates to the DashboardFragment injector, which has scopedInjector as its parent and
        // also supplies AppDependencies and the navigator.
        this.routerInjector.injectMembers(dashboardFragment);
    }

    /**
     * Collects the two inputs the constructor reads. The component keeps a reference to this
     * Builder after build.
     */
    public static final class Builder {
        /**
         * Package-visible and left null by the private constructor. build fills it with a new
         * AppModule4 if it is still null, and the constructor reads it to build the module-backed
         * bindings.
         */
        AppModule4 module;
        /**
         * Upstream component that the forwarding factories read on each get(). It must be non-null
         * before build.
         */
        VehicleComponent pluginComponent;

        private Builder() {
        }

        /**
         * The return type is the MainPluginComponent interface, so the concrete class's extra
         * methods need the concrete type.
         */
        public final MainPluginComponent build() {
            // The module default is applied before the pluginComponent check. A failed build
            // therefore still leaves this Builder holding a fresh module.
            if (this.module == null) {
                this.module = new AppModule4();
            }
            // Missing pluginComponent is reported here as IllegalStateException. A null argument
            // to the setter fails earlier, with NullPointerException.
            if (this.pluginComponent == null) {
                throw new IllegalStateException("pluginComponent must be set");
            }
            // Passes this Builder itself. The anonymous factories keep reading its pluginComponent
            // field after the component is built.
            return new DaggerAppComponent2(this);
        }

        /**
         * Returns the same Builder so calls can be chained. A later call replaces the component
         * for components already built from this Builder too.
         */
        public final Builder pluginComponent(VehicleComponent pluginComponent) {
            if (pluginComponent != null) {
                this.pluginComponent = pluginComponent;
                return this;
            }
            // A null argument leaves the previous value in place and raises NullPointerException
            // with the parameter name as its message.
            throw new NullPointerException("pluginComponent");
        }
    }
}
