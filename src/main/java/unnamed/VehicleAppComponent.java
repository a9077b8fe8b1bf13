/*
 * Assembles the object graph for the key fob feature: it exposes a parent component's shared
 * services through getters and builds the providers and member injectors that fill KeyFobFragment,
 * RemoteExplanationFragment, KeyFobQuickView and KeyFobDashboardPlugin. Construction runs
 * initialize once. It first wraps each parent getter in a provider that reads builder.appModule
 * whenever it is asked, then chains those providers into vehicle rules, entitlement conditions,
 * command objects and controllers. The inject overloads pass a target to the matching injector,
 * which pulls its values through that chain. The Builder's appModule must be set before any
 * provider is first asked for a value, because the parent-backed providers read it on each call
 * rather than at construction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.key_fob.views.KeyFobQuickView;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * Implements KeyFobComponent in two ways: a getter per parent service, each delegating to a
 * provider field, and inject overloads that delegate to member injectors. Every field below except
 * scopeHolder is assigned in initialize, so a getter or inject call made before the constructor
 * returns would hit a null field.
 */
public final class VehicleAppComponent implements KeyFobComponent {
    /**
     * Created in the constructor before initialize runs; initialize then stores the
     * CommandTimeSource provider in its provider field and reads it back for
     * RefreshSectionPresenter. Being final, it is the same holder for the component's whole life.
     */
    private final CommandTimeSourceHolder scopeHolder;
    /**
     * This field and the ones through dealerMaintenanceServiceEntitlement are parent-backed: each
     * holds an anonymous Factory that asks builder.appModule for the value on every get(). No
     * value is stored here, so each call reaches the parent again.
     */
    private Provider<AccountRepository> accountDataSource;
    private Provider<Application> application;
    private Provider<DemoModeManager> authManager;
    private Provider<AccountStore> authVault;
    private Provider<BleVehicleDataHandler> bleVehicleDataHandler;
    private Provider<BuildConfiguration> buildConfiguration;
    private Provider<ServiceCache> cachedDataSource;
    private Provider<VehicleDataService> dataSource;
    private Provider<ThemeProvider> themeProvider;
    private Provider<EventBus> eventBus;
    /**
     * Unlike its neighbours, this provider has no null guard, so a null from the parent passes
     * straight through to getFacebookAppId callers.
     */
    private Provider<String> facebookAppId;
    private Provider<DialogPresenter> geminiNotificationManager;
    private Provider<GateKeeperUtil> gateKeeperUtil;
    private Provider<AuthManager> gateKeeper;
    /**
     * accountLocale and deviceLocale share the Locale type but come from different parent getters,
     * so callers must pick the getter, not the type, to get the right one.
     */
    private Provider<Locale> accountLocale;
    private Provider<Locale> deviceLocale;
    private Provider<LogonService> logonService;
    private Provider<LogoffService> logoffService;
    private Provider<OcSdkConfig> ocsdkConfig;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<PropulsionTypeHelper> propulsionTypeHelper;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtil;
    private Provider<ClientConfig> fenvovelSDKConfig;
    private Provider<ClientCacheManager> serviceCacheUtil;
    /**
     * The selected and default SDK configs share ServiceSdkConfig; each has its own provider and
     * parent getter, and swapping them would silently switch configurations.
     */
    private Provider<ServiceSdkConfig> selectedServiceSDKConfig;
    private Provider<ServiceSdkConfig> defaultServiceSDKConfig;
    private Provider<TaskRunner> taskRunner;
    private Provider<UnitConversionUtil> unitConversionUtil;
    private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProvider;
    private Provider<VehicleServiceLauncher> vehicleServiceHelper;
    private Provider<ThemeResolver> themeResolver;
    private Provider<VehicleService> vehicleDataSource;
    private Provider<VehicleCommandEventHandler> vehicleCommandEventHandler;
    private Provider<RegionEntitlement> regionEntitlement;
    private Provider<SmartAlertController> smartAlertController;
    private Provider<AppShortcutManager> appShortcutManager;
    private Provider<DevPreferences> devPreferences;
    private Provider<Navigator> router;
    private Provider<BroadcastManager> broadcastManager;
    private Provider<ResourceUtil> resourceUtil;
    private Provider<QuickViewController> quickViewController;
    private Provider<Context> context;
    private Provider<LayoutInflater> layoutInflater;
    /**
     * Read by most of the vehicle rules and conditions built in initialize (propulsion rules,
     * lock/unlock, remote start, remote command and service base). A change in what the parent
     * returns here therefore reaches all of them.
     */
    private Provider<OptionalValue<Vehicle>> selectedVehicle;
    private Provider<BleDataHelper> bleDataHelper;
    private Provider<BleCommandServiceHelper> bleCommandServiceHelper;
    private Provider<BleConnectServiceHelper> bleConnectServiceHelper;
    private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiver;
    private Provider<BleDataSource> bleDatasource;
    private Provider<CommandFactory> bleCommandHelper;
    private Provider<ChargeControlService> vehicleFacade;
    private Provider<DateTimeFormatHelper> stringFormatterUtil;
    private Provider<List<? extends Vehicle>> vehicles;
    private Provider<PermissionFacade> permissionFacade;
    private Provider<PreferredDealerFacade> preferredDealerFacade;
    /**
     * Two SharedPreferenceFacade providers exist, this one and defaultSharedPreferenceFacade; they
     * differ only in which parent getter they call.
     */
    private Provider<SharedPreferenceFacade> sharedPreferenceFacade;
    private Provider<CountryConfigUtil> countryConfigUtil;
    private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacade;
    /**
     * Six ProductsAlertCondition providers follow, one per service entitlement; they share a type,
     * so each is reached only through its own named getter.
     */
    private Provider<ProductsAlertCondition> wifiServiceEntitlement;
    private Provider<ProductsAlertCondition> theftServiceEntitlement;
    private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlement;
    private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlement;
    private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlement;
    private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlement;
    /**
     * Holds a provider built from this component itself, not from the Builder's field of the same
     * name; fragmentInjector receives it.
     */
    private Provider<VehicleComponent> appModule;
    /**
     * Injector used by inject(Injectable); it combines the shared NullInjector for Fragment
     * members with the appModule provider above.
     */
    private MembersInjector<Injectable> fragmentInjector;
    /**
     * Presenter provider fed by stringFormatterUtil and the CommandTimeSource provider kept in
     * scopeHolder.
     */
    private Provider<RefreshSectionPresenter> vehicleSource;
    private MembersInjector<RefreshableFragment> secondaryFragmentInjector;
    /**
     * Electric-propulsion rule, computed from the selected vehicle and PropulsionTypeHelper;
     * shared by the key fob controller and both engine commands.
     */
    private Provider<ElectricPropulsionRule> entitlementSource;
    /**
     * AuthState provider derived from authManager; its only consumer shown here is the
     * OnStar-enabled condition.
     */
    private Provider<AuthState> logonRepository;
    /**
     * OnStar-enabled condition; it is the common input of the lock/unlock, remote start, remote
     * command and service base providers, so all of them depend on authentication state through
     * it.
     */
    private Provider<OnStarEnabledCondition> entitlementRepository;
    /**
     * Lock/unlock door condition; it feeds the key fob controller, the explanation state and both
     * lock and unlock commands.
     */
    private Provider<LockUnlockDoorCondition> accountRepository;
    /**
     * Remote start policy; it feeds the controller, the explanation state and both engine
     * commands.
     */
    private Provider<RemoteStartPolicy> deviceRepository;
    private Provider<FeatureCondition> userRepository;
    /**
     * BEV rule. It is read directly by the explanation state and, wrapped by BoltOrAmperaRule, by
     * the controller and dashboard plugin.
     */
    private Provider<BevRule> preferenceSource;
    private Provider<BoltOrAmperaRule> preferenceRepository;
    /**
     * Service base built from the selected vehicle, OnStar condition and data service; the service
     * availability condition, shortcut availability helper, controller and dashboard plugin all
     * take it.
     */
    private Provider<VehicleServiceBase> serviceRepository;
    /**
     * KeyFobController provider shared by two injectors, cardInjector and keyFobInjector, so
     * KeyFobFragment and KeyFobQuickView get controllers from the same factory.
     */
    private Provider<KeyFobController> cardPresenterFactory;
    private MembersInjector<KeyFobFragment> cardInjector;
    private Provider<ErevRule> orderSource;
    private Provider<ServiceAvailabilityCondition> orderRepository;
    /**
     * ExplanationState provider; RemoteExplanationFragment gets its state from here.
     */
    private Provider<ExplanationState> quickViewFactory;
    private MembersInjector<RemoteExplanationFragment> quickViewInjector;
    private MembersInjector<KeyFobQuickView> keyFobInjector;
    /**
     * Shortcut availability condition, combining the service base, authManager and build
     * configuration.
     */
    private Provider<ShortcutCondition> notificationSource;
    /**
     * The four command providers from here through widgetSource are the actions ShortcutController
     * receives.
     */
    private Provider<KeyFobLockCommand> alertSource;
    private Provider<KeyFobUnlockCommand> shortcutSource;
    private Provider<StartEngineCommand> tileSource;
    private Provider<StopEngineCommand> widgetSource;
    /**
     * ShortcutController provider consumed only by the dashboard plugin injector.
     */
    private Provider<ShortcutController> dashboardSource;
    private MembersInjector<KeyFobDashboardPlugin> dashboardInjector;
    
    /**
     * Package-level entry that ignores its byte argument and forwards to the private constructor;
     * the extra parameter just gives it a signature distinct from the private one.
     */
    VehicleAppComponent(final Builder builder, final byte ignored) {
        this(builder);
    }
    
    /**
     * scopeHolder must be created before initialize, because initialize writes
     * scopeHolder.provider at the CommandTimeSource step; with the final field still null that
     * write would throw NullPointerException.
     */
    private VehicleAppComponent(final Builder builder) {
        super();
        this.scopeHolder = new CommandTimeSourceHolder();
        // This null check runs only when Java assertions are enabled; otherwise a null builder
        // fails later, inside the first factory's get(), when builder.appModule is read.
        assert builder != null;
        this.initialize(builder);
    }
    
    /**
     * Returns an empty Builder whose appModule is still null; the caller has to set that field
     * before any provider of the resulting component is used.
     */
    public static Builder builder() {
        return new Builder((byte)0);
    }
    
    /**
     * Every getter in this class follows this shape: it calls get() on the matching provider on
     * each invocation. For parent-backed providers this means a fresh call to the parent component
     * each time, and a NullPointerException if the parent returns null.
     */
    @Override
    public final AccountRepository getAccountDataSource() {
        return this.accountDataSource.get();
    }
    
    @Override
    public final Application getApplication() {
        return this.application.get();
    }
    
    @Override
    public final DemoModeManager getAuthManager() {
        return this.authManager.get();
    }
    
    @Override
    public final AccountStore getAuthVault() {
        return this.authVault.get();
    }
    
    @Override
    public final BleVehicleDataHandler getBleVehicleDataHandler() {
        return this.bleVehicleDataHandler.get();
    }
    
    @Override
    public final BuildConfiguration getBuildConfiguration() {
        return this.buildConfiguration.get();
    }
    
    @Override
    public final ServiceCache getCachedDataSource() {
        return this.cachedDataSource.get();
    }
    
    @Override
    public final VehicleDataService getDataSource() {
        return this.dataSource.get();
    }
    
    @Override
    public final ThemeProvider defaultThemeProvider() {
        return this.themeProvider.get();
    }
    
    @Override
    public final EventBus getEventBus() {
        return this.eventBus.get();
    }
    
    /**
     * May return null, since the facebookAppId provider forwards the parent's value unchecked;
     * callers should not assume a non-null id.
     */
    @Override
    public final String getFacebookAppId() {
        return this.facebookAppId.get();
    }
    
    @Override
    public final DialogPresenter getGeminiNotificationManager() {
        return this.geminiNotificationManager.get();
    }
    
    @Override
    public final GateKeeperUtil getGateKeeperUtil() {
        return this.gateKeeperUtil.get();
    }
    
    @Override
    public final AuthManager getGateKeeper() {
        return this.gateKeeper.get();
    }
    
    @Override
    public final Locale getAccountLocale() {
        return this.accountLocale.get();
    }
    
    @Override
    public final Locale getDeviceLocale() {
        return this.deviceLocale.get();
    }
    
    @Override
    public final LogonService getLogonService() {
        return this.logonService.get();
    }
    
    @Override
    public final LogoffService getLogoffService() {
        return this.logoffService.get();
    }
    
    @Override
    public final OcSdkConfig getOCSDKConfig() {
        return this.ocsdkConfig.get();
    }
    
    @Override
    public final OkHttpClient getOkHttpClient() {
        return this.okHttpClient.get();
    }
    
    @Override
    public final PropulsionTypeHelper getPropulsionTypeHelper() {
        return this.propulsionTypeHelper.get();
    }
    
    @Override
    public final RegionCountryConfigUtil getRegionCountryConfigUtil() {
        return this.regionCountryConfigUtil.get();
    }
    
    @Override
    public final ClientConfig getFenvovelSDKConfig() {
        return this.fenvovelSDKConfig.get();
    }
    
    @Override
    public final ClientCacheManager getServiceCacheUtil() {
        return this.serviceCacheUtil.get();
    }
    
    @Override
    public final ServiceSdkConfig getSelectedServiceSDKConfig() {
        return this.selectedServiceSDKConfig.get();
    }
    
    @Override
    public final ServiceSdkConfig getDefaultServiceSDKConfig() {
        return this.defaultServiceSDKConfig.get();
    }
    
    @Override
    public final TaskRunner getTaskRunner() {
        return this.taskRunner.get();
    }
    
    @Override
    public final UnitConversionUtil getUnitConversionUtil() {
        return this.unitConversionUtil.get();
    }
    
    @Override
    public final UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
        return this.unitOfMeasureStringProvider.get();
    }
    
    @Override
    public final VehicleServiceLauncher vehicleServiceHelper() {
        return this.vehicleServiceHelper.get();
    }
    
    @Override
    public final ThemeResolver getThemeResolver() {
        return this.themeResolver.get();
    }
    
    @Override
    public final VehicleService getVehicleDataSource() {
        return this.vehicleDataSource.get();
    }
    
    @Override
    public final VehicleCommandEventHandler getVehicleCommandEventHandler() {
        return this.vehicleCommandEventHandler.get();
    }
    
    @Override
    public final RegionEntitlement getRegionEntitlement() {
        return this.regionEntitlement.get();
    }
    
    @Override
    public final SmartAlertController getSmartAlertController() {
        return this.smartAlertController.get();
    }
    
    @Override
    public final AppShortcutManager getAppShortcutManager() {
        return this.appShortcutManager.get();
    }
    
    @Override
    public final DevPreferences getDevPreferences() {
        return this.devPreferences.get();
    }
    
    @Override
    public final Navigator getRouter() {
        return this.router.get();
    }
    
    @Override
    public final BroadcastManager getBroadcastManager() {
        return this.broadcastManager.get();
    }
    
    @Override
    public final ResourceUtil getResourceUtil() {
        return this.resourceUtil.get();
    }
    
    @Override
    public final QuickViewController getQuickViewController() {
        return this.quickViewController.get();
    }
    
    @Override
    public final Context getContext() {
        return this.context.get();
    }
    
    @Override
    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater.get();
    }
    
    /**
     * The OptionalValue wrapper itself is checked for null by its provider, so callers can rely on
     * receiving a wrapper object; whether it holds a vehicle is up to the parent.
     */
    @Override
    public final OptionalValue<Vehicle> getSelectedVehicle() {
        return this.selectedVehicle.get();
    }
    
    @Override
    public final BleDataHelper getBleDataHelper() {
        return this.bleDataHelper.get();
    }
    
    @Override
    public final BleCommandServiceHelper getBleCommandServiceHelper() {
        return this.bleCommandServiceHelper.get();
    }
    
    @Override
    public final BleConnectServiceHelper getBleConnectServiceHelper() {
        return this.bleConnectServiceHelper.get();
    }
    
    @Override
    public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
        return this.bluetoothBroadcastReceiver.get();
    }
    
    @Override
    public final BleDataSource getBleDatasource() {
        return this.bleDatasource.get();
    }
    
    @Override
    public final CommandFactory getBleCommandHelper() {
        return this.bleCommandHelper.get();
    }
    
    @Override
    public final ChargeControlService getVehicleFacade() {
        return this.vehicleFacade.get();
    }
    
    @Override
    public final DateTimeFormatHelper getStringFormatterUtil() {
        return this.stringFormatterUtil.get();
    }
    
    @Override
    public final List<? extends Vehicle> vehicles() {
        return this.vehicles.get();
    }
    
    @Override
    public final PermissionFacade getPermissionFacade() {
        return this.permissionFacade.get();
    }
    
    @Override
    public final PreferredDealerFacade preferredDealerFacade() {
        return this.preferredDealerFacade.get();
    }
    
    @Override
    public final SharedPreferenceFacade getSharedPreferenceFacade() {
        return this.sharedPreferenceFacade.get();
    }
    
    @Override
    public final CountryConfigUtil getCountryConfigUtil() {
        return this.countryConfigUtil.get();
    }
    
    @Override
    public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
        return this.defaultSharedPreferenceFacade.get();
    }
    
    /**
     * The six entitlement getters from here on return the same type, each from its own provider;
     * mixing up two names compiles fine but yields the wrong entitlement.
     */
    @Override
    public final ProductsAlertCondition getWifiServiceEntitlement() {
        return this.wifiServiceEntitlement.get();
    }
    
    @Override
    public final ProductsAlertCondition getTheftServiceEntitlement() {
        return this.theftServiceEntitlement.get();
    }
    
    @Override
    public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
        return this.diagnosticReportsServiceEntitlement.get();
    }
    
    @Override
    public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
        return this.diagnosticAlertServiceEntitlement.get();
    }
    
    @Override
    public final ProductsAlertCondition getProactiveAlertServiceEntitlement() {
        return this.proactiveAlertServiceEntitlement.get();
    }
    
    @Override
    public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
        return this.dealerMaintenanceServiceEntitlement.get();
    }
    
    // The first providers delegate to the parent component held by the builder.
    private void initialize(final Builder builder) {
        // The anonymous classes capture the builder parameter, so the component keeps the Builder
        // reachable for as long as it lives. builder.appModule is read inside get(), not here; if
        // it is still null at that time, the call throws NullPointerException before the explicit
        // check is reached.
        this.accountDataSource = new Factory() {
            @Override
            public final Object get() {
                final AccountRepository accountDataSource = builder.appModule.getAccountDataSource();
                // A null from the parent is turned into an immediate NullPointerException at the
                // point of lookup, so the failure surfaces at the getter call rather than later
                // where the value is used.
                if (accountDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountDataSource;
            }
        };
        this.application = new Factory() {
            @Override
            public final Object get() {
                final Application application = builder.appModule.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return application;
            }
        };
        this.authManager = new Factory() {
            @Override
            public final Object get() {
                final DemoModeManager authManager = builder.appModule.getAuthManager();
                if (authManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authManager;
            }
        };
        this.authVault = new Factory() {
            @Override
            public final Object get() {
                final AccountStore authVault = builder.appModule.getAuthVault();
                if (authVault == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authVault;
            }
        };
        this.bleVehicleDataHandler = new Factory() {
            @Override
            public final Object get() {
                final BleVehicleDataHandler bleVehicleDataHandler = builder.appModule.getBleVehicleDataHandler();
                if (bleVehicleDataHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleVehicleDataHandler;
            }
        };
        this.buildConfiguration = new Factory() {
            @Override
            public final Object get() {
                final BuildConfiguration buildConfiguration = builder.appModule.getBuildConfiguration();
                if (buildConfiguration == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return buildConfiguration;
            }
        };
        this.cachedDataSource = new Factory() {
            @Override
            public final Object get() {
                final ServiceCache cachedDataSource = builder.appModule.getCachedDataSource();
                if (cachedDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return cachedDataSource;
            }
        };
        this.dataSource = new Factory() {
            @Override
            public final Object get() {
                final VehicleDataService dataSource = builder.appModule.getDataSource();
                if (dataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
            }
        };
        this.themeProvider = new Factory() {
            @Override
            public final Object get() {
                final ThemeProvider themeProvider = builder.appModule.defaultThemeProvider();
                if (themeProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return themeProvider;
            }
        };
        this.eventBus = new Factory() {
            @Override
            public final Object get() {
                final EventBus eventBus = builder.appModule.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return eventBus;
            }
        };
        // The parent's result is returned as is, so null is a possible value here, in contrast to
        // the guarded providers around it.
        this.facebookAppId = new Factory() {
            @Override
            public final Object get() {
                return builder.appModule.getFacebookAppId();
            }
        };
        this.geminiNotificationManager = new Factory() {
            @Override
            public final Object get() {
                final DialogPresenter geminiNotificationManager = builder.appModule.getGeminiNotificationManager();
                if (geminiNotificationManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return geminiNotificationManager;
            }
        };
        this.gateKeeperUtil = new Factory() {
            @Override
            public final Object get() {
                final GateKeeperUtil gateKeeperUtil = builder.appModule.getGateKeeperUtil();
                if (gateKeeperUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeperUtil;
            }
        };
        this.gateKeeper = new Factory() {
            @Override
            public final Object get() {
                final AuthManager gateKeeper = builder.appModule.getGateKeeper();
                if (gateKeeper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeper;
            }
        };
        // Account locale comes from getAccountLocale; the next provider uses getDeviceLocale. The
        // two are kept apart because both are Locale.
        this.accountLocale = new Factory() {
            @Override
            public final Object get() {
                final Locale accountLocale = builder.appModule.getAccountLocale();
                if (accountLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountLocale;
            }
        };
        this.deviceLocale = new Factory() {
            @Override
            public final Object get() {
                final Locale deviceLocale = builder.appModule.getDeviceLocale();
                if (deviceLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return deviceLocale;
            }
        };
        this.logonService = new Factory() {
            @Override
            public final Object get() {
                final LogonService logonService = builder.appModule.getLogonService();
                if (logonService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logonService;
            }
        };
        this.logoffService = new Factory() {
            @Override
            public final Object get() {
                final LogoffService logoffService = builder.appModule.getLogoffService();
                if (logoffService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logoffService;
            }
        };
        this.ocsdkConfig = new Factory() {
            @Override
            public final Object get() {
                final OcSdkConfig ocsdkConfig = builder.appModule.getOCSDKConfig();
                if (ocsdkConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return ocsdkConfig;
            }
        };
        this.okHttpClient = new Factory() {
            @Override
            public final Object get() {
                final OkHttpClient okHttpClient = builder.appModule.getOkHttpClient();
                if (okHttpClient == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return okHttpClient;
            }
        };
        this.propulsionTypeHelper = new Factory() {
            @Override
            public final Object get() {
                final PropulsionTypeHelper propulsionTypeHelper = builder.appModule.getPropulsionTypeHelper();
                if (propulsionTypeHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return propulsionTypeHelper;
            }
        };
        this.regionCountryConfigUtil = new Factory() {
            @Override
            public final Object get() {
                final RegionCountryConfigUtil regionCountryConfigUtil = builder.appModule.getRegionCountryConfigUtil();
                if (regionCountryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionCountryConfigUtil;
            }
        };
        this.fenvovelSDKConfig = new Factory() {
            @Override
            public final Object get() {
                final ClientConfig fenvovelSDKConfig = builder.appModule.getFenvovelSDKConfig();
                if (fenvovelSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return fenvovelSDKConfig;
            }
        };
        this.serviceCacheUtil = new Factory() {
            @Override
            public final Object get() {
                final ClientCacheManager serviceCacheUtil = builder.appModule.getServiceCacheUtil();
                if (serviceCacheUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return serviceCacheUtil;
            }
        };
        // Uses the parent's selected configuration; the next provider reads the default one
        // through a separate getter.
        this.selectedServiceSDKConfig = new Factory() {
            @Override
            public final Object get() {
                final ServiceSdkConfig selectedServiceSDKConfig = builder.appModule.getSelectedServiceSDKConfig();
                if (selectedServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedServiceSDKConfig;
            }
        };
        this.defaultServiceSDKConfig = new Factory() {
            @Override
            public final Object get() {
                final ServiceSdkConfig defaultServiceSDKConfig = builder.appModule.getDefaultServiceSDKConfig();
                if (defaultServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultServiceSDKConfig;
            }
        };
        this.taskRunner = new Factory() {
            @Override
            public final Object get() {
                final TaskRunner taskRunner = builder.appModule.getTaskRunner();
                if (taskRunner == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return taskRunner;
            }
        };
        this.unitConversionUtil = new Factory() {
            @Override
            public final Object get() {
                final UnitConversionUtil unitConversionUtil = builder.appModule.getUnitConversionUtil();
                if (unitConversionUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unitConversionUtil;
            }
        };
        this.unitOfMeasureStringProvider = new Factory() {
            @Override
            public final Object get() {
                final UnitOfMeasureStringProvider unitOfMeasureStringProvider = builder.appModule.unitOfMeasureStringProvider();
                if (unitOfMeasureStringProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unitOfMeasureStringProvider;
            }
        };
        this.vehicleServiceHelper = new Factory() {
            @Override
            public final Object get() {
                final VehicleServiceLauncher vehicleServiceHelper = builder.appModule.vehicleServiceHelper();
                if (vehicleServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleServiceHelper;
            }
        };
        this.themeResolver = new Factory() {
            @Override
            public final Object get() {
                final ThemeResolver themeResolver = builder.appModule.getThemeResolver();
                if (themeResolver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return themeResolver;
            }
        };
        this.vehicleDataSource = new Factory() {
            @Override
            public final Object get() {
                final VehicleService vehicleDataSource = builder.appModule.getVehicleDataSource();
                if (vehicleDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleDataSource;
            }
        };
        this.vehicleCommandEventHandler = new Factory() {
            @Override
            public final Object get() {
                final VehicleCommandEventHandler vehicleCommandEventHandler = builder.appModule.getVehicleCommandEventHandler();
                if (vehicleCommandEventHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleCommandEventHandler;
            }
        };
        this.regionEntitlement = new Factory() {
            @Override
            public final Object get() {
                final RegionEntitlement regionEntitlement = builder.appModule.getRegionEntitlement();
                if (regionEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
            }
        };
        this.smartAlertController = new Factory() {
            @Override
            public final Object get() {
                final SmartAlertController smartAlertController = builder.appModule.getSmartAlertController();
                if (smartAlertController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return smartAlertController;
            }
        };
        this.appShortcutManager = new Factory() {
            @Override
            public final Object get() {
                final AppShortcutManager appShortcutManager = builder.appModule.getAppShortcutManager();
                if (appShortcutManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return appShortcutManager;
            }
        };
        this.devPreferences = new Factory() {
            @Override
            public final Object get() {
                final DevPreferences devPreferences = builder.appModule.getDevPreferences();
                if (devPreferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return devPreferences;
            }
        };
        this.router = new Factory() {
            @Override
            public final Object get() {
                final Navigator router = builder.appModule.getRouter();
                if (router == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        this.broadcastManager = new Factory() {
            @Override
            public final Object get() {
                final BroadcastManager broadcastManager = builder.appModule.getBroadcastManager();
                if (broadcastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return broadcastManager;
            }
        };
        this.resourceUtil = new Factory() {
            @Override
            public final Object get() {
                final ResourceUtil resourceUtil = builder.appModule.getResourceUtil();
                if (resourceUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
            }
        };
        this.quickViewController = new Factory() {
            @Override
            public final Object get() {
                final QuickViewController quickViewController = builder.appModule.getQuickViewController();
                if (quickViewController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return quickViewController;
            }
        };
        this.context = new Factory() {
            @Override
            public final Object get() {
                final Context context = builder.appModule.getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        this.layoutInflater = new Factory() {
            @Override
            public final Object get() {
                final LayoutInflater layoutInflater = builder.appModule.getLayoutInflater();
                if (layoutInflater == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return layoutInflater;
            }
        };
        // Only the wrapper is guarded; an empty OptionalValue passes through unchanged, and the
        // rules built later must handle a missing vehicle themselves.
        this.selectedVehicle = new Factory() {
            @Override
            public final Object get() {
                final OptionalValue<Vehicle> selectedVehicle = builder.appModule.getSelectedVehicle();
                if (selectedVehicle == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedVehicle;
            }
        };
        this.bleDataHelper = new Factory() {
            @Override
            public final Object get() {
                final BleDataHelper bleDataHelper = builder.appModule.getBleDataHelper();
                if (bleDataHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDataHelper;
            }
        };
        this.bleCommandServiceHelper = new Factory() {
            @Override
            public final Object get() {
                final BleCommandServiceHelper bleCommandServiceHelper = builder.appModule.getBleCommandServiceHelper();
                if (bleCommandServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandServiceHelper;
            }
        };
        this.bleConnectServiceHelper = new Factory() {
            @Override
            public final Object get() {
                final BleConnectServiceHelper bleConnectServiceHelper = builder.appModule.getBleConnectServiceHelper();
                if (bleConnectServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleConnectServiceHelper;
            }
        };
        this.bluetoothBroadcastReceiver = new Factory() {
            @Override
            public final Object get() {
                final BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.appModule.getBluetoothBroadcastReceiver();
                if (bluetoothBroadcastReceiver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bluetoothBroadcastReceiver;
            }
        };
        this.bleDatasource = new Factory() {
            @Override
            public final Object get() {
                final BleDataSource bleDatasource = builder.appModule.getBleDatasource();
                if (bleDatasource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDatasource;
            }
        };
        this.bleCommandHelper = new Factory() {
            @Override
            public final Object get() {
                final CommandFactory bleCommandHelper = builder.appModule.getBleCommandHelper();
                if (bleCommandHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandHelper;
            }
        };
        this.vehicleFacade = new Factory() {
            @Override
            public final Object get() {
                final ChargeControlService vehicleFacade = builder.appModule.getVehicleFacade();
                if (vehicleFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleFacade;
            }
        };
        this.stringFormatterUtil = new Factory() {
            @Override
            public final Object get() {
                final DateTimeFormatHelper stringFormatterUtil = builder.appModule.getStringFormatterUtil();
                if (stringFormatterUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return stringFormatterUtil;
            }
        };
        // Returns the parent's list object directly; a null list throws, but an empty list passes.
        this.vehicles = new Factory() {
            @Override
            public final Object get() {
                final List<? extends Vehicle> vehicles = builder.appModule.vehicles();
                if (vehicles == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicles;
            }
        };
        this.permissionFacade = new Factory() {
            @Override
            public final Object get() {
                final PermissionFacade permissionFacade = builder.appModule.getPermissionFacade();
                if (permissionFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return permissionFacade;
            }
        };
        this.preferredDealerFacade = new Factory() {
            @Override
            public final Object get() {
                final PreferredDealerFacade preferredDealerFacade = builder.appModule.preferredDealerFacade();
                if (preferredDealerFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return preferredDealerFacade;
            }
        };
        this.sharedPreferenceFacade = new Factory() {
            @Override
            public final Object get() {
                final SharedPreferenceFacade sharedPreferenceFacade = builder.appModule.getSharedPreferenceFacade();
                if (sharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return sharedPreferenceFacade;
            }
        };
        this.countryConfigUtil = new Factory() {
            @Override
            public final Object get() {
                final CountryConfigUtil countryConfigUtil = builder.appModule.getCountryConfigUtil();
                if (countryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return countryConfigUtil;
            }
        };
        this.defaultSharedPreferenceFacade = new Factory() {
            @Override
            public final Object get() {
                final SharedPreferenceFacade defaultSharedPreferenceFacade = builder.appModule.getDefaultSharedPreferenceFacade();
                if (defaultSharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultSharedPreferenceFacade;
            }
        };
        // Start of the six entitlement providers; each calls its own parent getter and applies the
        // same null guard.
        this.wifiServiceEntitlement = new Factory() {
            @Override
            public final Object get() {
                final ProductsAlertCondition wifiServiceEntitlement = builder.appModule.getWifiServiceEntitlement();
                if (wifiServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return wifiServiceEntitlement;
            }
        };
        this.theftServiceEntitlement = new Factory() {
            @Override
            public final Object get() {
                final ProductsAlertCondition theftServiceEntitlement = builder.appModule.getTheftServiceEntitlement();
                if (theftServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return theftServiceEntitlement;
            }
        };
        this.diagnosticReportsServiceEntitlement = new Factory() {
            @Override
            public final Object get() {
                final ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.appModule.getDiagnosticReportsServiceEntitlement();
                if (diagnosticReportsServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticReportsServiceEntitlement;
            }
        };
        this.diagnosticAlertServiceEntitlement = new Factory() {
            @Override
            public final Object get() {
                final ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.appModule.getDiagnosticAlertServiceEntitlement();
                if (diagnosticAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticAlertServiceEntitlement;
            }
        };
        this.proactiveAlertServiceEntitlement = new Factory() {
            @Override
            public final Object get() {
                final ProductsAlertCondition proactiveAlertServiceEntitlement = builder.appModule.getProactiveAlertServiceEntitlement();
                if (proactiveAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return proactiveAlertServiceEntitlement;
            }
        };
        this.dealerMaintenanceServiceEntitlement = new Factory() {
            @Override
            public final Object get() {
                final ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.appModule.getDealerMaintenanceServiceEntitlement();
                if (dealerMaintenanceServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dealerMaintenanceServiceEntitlement;
            }
        };
        // Each create call below receives the field values as they stand at that moment, so every
        // provider must be assigned before it is passed on; reordering a line above its inputs
        // would hand null to the factory.
        this.appModule = InstanceFactory.create(this);
        // The raw cast lets the one shared NullInjector instance be passed where a typed Fragment
        // injector is expected; it is unchecked, so nothing verifies the type at runtime. Later
        // injectors repeat this cast for their own supertypes.
        this.fragmentInjector = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.appModule);
        // Must run before the next line, which reads scopeHolder.provider as an argument; swapped,
        // the presenter factory would receive null. The time source is fed by dataSource.
        this.scopeHolder.provider = CommandTimeSource_Factory.create(this.dataSource);
        // Combines the date-time format helper with the time source just stored in the holder.
        this.vehicleSource = RefreshSectionPresenter_Factory.create(this.stringFormatterUtil, this.scopeHolder.provider);
        this.secondaryFragmentInjector = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.vehicleSource);
        // Electric propulsion rule from the selected vehicle and PropulsionTypeHelper; must
        // precede the controller and engine command lines that take it.
        this.entitlementSource = ElectricPropulsionRuleFactory.create(this.selectedVehicle, this.propulsionTypeHelper);
        // Chain step one: authManager feeds AuthState, which the next line needs to build the
        // OnStar-enabled condition.
        this.logonRepository = AuthenticationModule.create(this.authManager);
        this.entitlementRepository = OnStarEnabledConditionFactory.create(this.logonRepository);
        // The next three conditions share inputs, the selected vehicle and the OnStar condition,
        // and differ only in their factory; all must exist before the controller line.
        this.accountRepository = LockUnlockDoorConditionFactory.create(this.selectedVehicle, this.entitlementRepository);
        this.deviceRepository = RemoteStartPolicyFactory.create(this.selectedVehicle, this.entitlementRepository);
        this.userRepository = RemoteCommandConditionFactory.create(this.selectedVehicle, this.entitlementRepository);
        // BEV rule first, then the Bolt-or-Ampera rule that wraps it, so this line must stay above
        // the wrapper.
        this.preferenceSource = BevRuleFactory.create(this.selectedVehicle, this.propulsionTypeHelper);
        this.preferenceRepository = BoltOrAmperaRuleFactory.create(this.preferenceSource);
        // Needs selectedVehicle, entitlementRepository and dataSource, all assigned earlier;
        // several later lines depend on the result.
        this.serviceRepository = VehicleServiceBaseFactory.create(this.selectedVehicle, this.entitlementRepository, this.dataSource);
        // Fourteen providers are passed by position; the order must match the factory's parameter
        // list, and since several share a pattern of names, a swap between providers of different
        // types fails at compile time but a swap between same-typed ones would not.
        this.cardPresenterFactory = KeyFobControllerFactory.create(this.router, this.selectedVehicle, this.dataSource, this.eventBus, this.entitlementSource, this.vehicleFacade, this.accountRepository, this.deviceRepository, this.userRepository, this.stringFormatterUtil, this.resourceUtil, this.bleDataHelper, this.preferenceRepository, this.serviceRepository);
        // KeyFobFragment gets the controller provider; the same provider is reused for
        // KeyFobQuickView a few lines down.
        this.cardInjector = KeyFobFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.cardPresenterFactory);
        // EREV rule, used only by the explanation state below.
        this.orderSource = ErevRuleFactory.create(this.selectedVehicle, this.propulsionTypeHelper);
        // Service availability condition derived from the service base; both the explanation state
        // and the dashboard plugin use it.
        this.orderRepository = ServiceAvailabilityConditionFactory.create(this.serviceRepository);
        // Seven inputs are combined into ExplanationState: region entitlement, BEV and EREV rules,
        // and the four vehicle conditions.
        this.quickViewFactory = KeyFobRequestControllerFactory.create(this.regionEntitlement, this.preferenceSource, this.orderSource, this.accountRepository, this.userRepository, this.deviceRepository, this.orderRepository);
        // RemoteExplanationFragment's supertype members go through the NullInjector cast to
        // RawResHeaderFragment, its own through the explanation state provider.
        this.quickViewInjector = RemoteExplanationFragment_MembersInjector.create((MembersInjector<RawResHeaderFragment>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.quickViewFactory);
        // The quick view is a RelativeLayout-based view, so its supertype slot is cast to
        // RelativeLayout; its controller comes from the same factory as KeyFobFragment's.
        this.keyFobInjector = KeyFobQuickViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.cardPresenterFactory);
        // Shortcut availability uses the service base, authManager and build configuration, all
        // assigned earlier.
        this.notificationSource = ShortcutAvailabilityHelperFactory.create(this.serviceRepository, this.authManager, this.buildConfiguration);
        // Lock and unlock commands both depend only on the lock/unlock door condition.
        this.alertSource = LockCommand_Factory.create((MembersInjector<KeyFobLockCommand>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.accountRepository);
        this.shortcutSource = UnlockCommand_Factory.create((MembersInjector<KeyFobUnlockCommand>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.accountRepository);
        // Start and stop commands both take the remote start policy and the electric propulsion
        // rule.
        this.tileSource = StartEngineCommand_Factory.create((MembersInjector<StartEngineCommand>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.deviceRepository, this.entitlementSource);
        this.widgetSource = StopEngineCommand_Factory.create((MembersInjector<StopEngineCommand>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.deviceRepository, this.entitlementSource);
        // The four commands and the availability condition must exist before this line, as must
        // router, appShortcutManager and eventBus.
        this.dashboardSource = ShortcutControllerFactory.create(this.router, this.appShortcutManager, this.notificationSource, this.alertSource, this.shortcutSource, this.tileSource, this.widgetSource, this.eventBus);
        // Last step: the dashboard plugin injector needs the shortcut controller from the previous
        // line plus eight other providers, so it has to stay at the end of initialize.
        this.dashboardInjector = KeyFobDashboardPluginInjector.create((MembersInjector<DashboardCardBase>) (MembersInjector) Injectors.NullInjector.INSTANCE, this.orderRepository, this.preferenceRepository, this.layoutInflater, this.serviceRepository, this.dashboardSource, this.quickViewController, this.resourceUtil, this.vehicleFacade);
    }
    
    /**
     * Overloads are chosen at compile time by the argument's declared type, so a KeyFobFragment or
     * other target held in an Injectable-typed variable goes through fragmentInjector instead of
     * its specific injector.
     */
    @Override
    public final void inject(final Injectable injectable) {
        this.fragmentInjector.injectMembers(injectable);
    }
    
    /**
     * Fills the fragment through cardInjector, which supplies a controller from the shared
     * KeyFobController factory.
     */
    @Override
    public final void inject(final KeyFobFragment keyFobFragment) {
        this.cardInjector.injectMembers(keyFobFragment);
    }
    
    /**
     * Fills the explanation fragment with values from the ExplanationState provider.
     */
    @Override
    public final void inject(final RemoteExplanationFragment remoteExplanationFragment) {
        this.quickViewInjector.injectMembers(remoteExplanationFragment);
    }
    
    /**
     * Fills the quick view from the same controller factory used for KeyFobFragment.
     */
    @Override
    public final void inject(final KeyFobQuickView keyFobQuickView) {
        this.keyFobInjector.injectMembers(keyFobQuickView);
    }
    
    /**
     * Fills the dashboard plugin through the injector built last in initialize.
     */
    @Override
    public final void inject(final KeyFobDashboardPlugin keyFobDashboardPlugin) {
        this.dashboardInjector.injectMembers(keyFobDashboardPlugin);
    }
    
    /**
     * Carries the parent component into the constructor; the providers keep a reference to this
     * Builder, so changing appModule after construction changes what later lookups return.
     */
    public static final class Builder
    {
        /**
         * Read by every parent-backed provider on each get(); while it is null, those providers
         * throw NullPointerException when used.
         */
        VehicleComponent appModule;
        
        /**
         * Ignores its byte argument and forwards to the private constructor; builder() uses this
         * path.
         */
        Builder(final byte ignored) {
            this();
        }
        
        /**
         * Leaves appModule at its default of null.
         */
        private Builder() {
            super();
        }
    }
}
