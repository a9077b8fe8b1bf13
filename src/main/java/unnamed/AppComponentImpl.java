/*
 * Implements a dependency-injection component whose 64 getters each return an object fetched from
 * a second VehicleComponent held in Builder.appDependencies, and whose two inject methods fill an
 * Injectable and a web view using providers assembled here. initialize runs once, from the
 * constructor. It first wraps each appDependencies getter in a Factory that asks again on every
 * get() and, for all but facebookAppId, throws on null. It then chains those Factories, together
 * with Builder.appModule, into rule, profile, account and JavaScript-interface providers. Later
 * assignments take earlier fields as arguments, so the order of statements in initialize is part
 * of its contract.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.gm.energyassistant.datamodels.GeminiAccountJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiAccountJavaScriptInterface_Factory;
import com.gm.energyassistant.datamodels.GeminiAppJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiAppJavaScriptInterface_Factory;
import com.gm.energyassistant.datamodels.GeminiCallbacksJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiCallbacksJavaScriptInterface_Factory;
import com.gm.energyassistant.datamodels.GeminiVehicleJavaScriptInterface;
import com.gm.energyassistant.datamodels.GeminiVehicleJavaScriptInterface_Factory;
import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * The class must itself be a VehicleComponent, because initialize stores `this` in a
 * Provider<VehicleComponent>. Builder.appDependencies has that same interface type, so these
 * getters pass one VehicleComponent's objects on through another. Both constructors take a Builder
 * and neither is public, so callers outside this class and package must start from builder().
 */
public final class AppComponentImpl
  implements AppComponent5 {

  /**
   * The holder is created with the object, before initialize runs, and its own reference never
   * changes because the field is final. initialize fills its provider field from dataSource and
   * then reads that field when building viewModel. Filling it after viewModel would hand
   * RefreshSectionPresenter_Factory a null instead of a provider.
   */
  private final CommandTimeSourceHolder commandTimeSourceHolder = new CommandTimeSourceHolder();
  /**
   * From this field through dealerMaintenanceServiceEntitlement, each field holds an anonymous
   * Factory that calls the matching getter on builder.appDependencies. None of them caches, so two
   * get() calls make two calls into appDependencies and may return different objects if that
   * component does.
   */
  private Provider<AccountRepository> accountDataSource;
  private Provider<Application> application;
  /**
   * The field is named authManager but holds a DemoModeManager read through getAuthManager(). It
   * is the only input of authenticationService. Every condition built from authenticationService
   * therefore traces back here: serviceCredentials, subscriptionProvider, and everything that
   * takes serviceCredentials.
   */
  private Provider<DemoModeManager> authManager;
  private Provider<AccountStore> authVault;
  private Provider<BleVehicleDataHandler> bleVehicleDataHandler;
  private Provider<BuildConfiguration> buildConfiguration;
  private Provider<ServiceCache> cachedDataSource;
  private Provider<VehicleDataService> dataSource;
  private Provider<ThemeProvider> defaultThemeProvider;
  private Provider<EventBus> eventBus;
  private Provider<String> facebookAppId;
  private Provider<DialogPresenter> geminiNotificationManager;
  private Provider<GateKeeperUtil> gateKeeperUtil;
  /**
   * This field holds the AuthManager type, read through getGateKeeper(). Inside initialize it
   * feeds only chargeProvider, so swapping it with authManager during a refactor would compile
   * only if the types were also changed.
   */
  private Provider<AuthManager> gateKeeper;
  /**
   * Both Locale fields share one type and differ only in the getter they call, getAccountLocale()
   * or getDeviceLocale(). Nothing in initialize consumes either one, so each reaches callers only
   * through its own component getter.
   */
  private Provider<Locale> accountLocale;
  private Provider<Locale> deviceLocale;
  private Provider<LogonService> logonService;
  private Provider<LogoffService> logoffService;
  private Provider<OcSdkConfig> ocsdkConfig;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<PropulsionTypeHelper> propulsionTypeHelper;
  private Provider<RegionCountryConfigUtil> regionCountryConfigUtil;
  private Provider<ClientConfig> fenvovelSdkConfig;
  private Provider<ClientCacheManager> serviceCacheUtil;
  /**
   * Both ServiceSdkConfig fields have the same type. Only selectedServiceSdkConfig is passed on,
   * to mapProvider; defaultServiceSdkConfig is returned only by getDefaultServiceSDKConfig().
   */
  private Provider<ServiceSdkConfig> selectedServiceSdkConfig;
  private Provider<ServiceSdkConfig> defaultServiceSdkConfig;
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
   * The null check in its Factory tests only the OptionalValue wrapper, not any Vehicle it holds.
   * The same provider is the vehicle input of entitlementClient, vehicleDataStore,
   * serviceRepository and bevRule.
   */
  private Provider<OptionalValue<Vehicle>> selectedVehicle;
  private Provider<BleDataHelper> bleDataHelper;
  private Provider<BleCommandServiceHelper> bleCommandServiceHelper;
  private Provider<BleConnectServiceHelper> bleConnectServiceHelper;
  private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiver;
  private Provider<BleDataSource> bleDataSource;
  private Provider<CommandFactory> bleCommandHelper;
  private Provider<ChargeControlService> vehicleFacade;
  private Provider<DateTimeFormatHelper> stringFormatterUtil;
  /**
   * The null check in its Factory covers only the list reference. An empty list passes through
   * unchanged to vehicles(), as does any list of whatever length appDependencies returns.
   */
  private Provider<List<? extends Vehicle>> vehicles;
  private Provider<PermissionFacade> permissionFacade;
  private Provider<PreferredDealerFacade> preferredDealerFacade;
  /**
   * sharedPreferenceFacade and defaultSharedPreferenceFacade share a type and are told apart only
   * by the getter each calls. Neither is used by the wiring in initialize.
   */
  private Provider<SharedPreferenceFacade> sharedPreferenceFacade;
  private Provider<CountryConfigUtil> countryConfigUtil;
  private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacade;
  /**
   * These six entitlement fields all hold ProductsAlertCondition and differ only in which
   * appDependencies getter they call. Nothing in initialize reads them, so each component getter
   * simply relays its own getter.
   */
  private Provider<ProductsAlertCondition> wifiServiceEntitlement;
  private Provider<ProductsAlertCondition> theftServiceEntitlement;
  private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlement;
  private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlement;
  private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlement;
  private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlement;
  /**
   * From here on, fields are built inside initialize from other fields, from `this` or from
   * builder.appModule rather than read straight from appDependencies. Several names do not match
   * their types: mapProvider holds a ProfileServiceProvider, chargeProvider a ProfileSyncer,
   * settingsProvider a ServiceConnector and notificationProvider an IntentLauncher.
   */
  private Provider<VehicleComponent> componentRef;
  /**
   * Set once in initialize from componentRef. inject is its only reader, so every inject call uses
   * this one injector.
   */
  private dagger.MembersInjector<Injectable> fragmentInjector;
  private Provider<RefreshSectionPresenter> viewModel;
  private dagger.MembersInjector<RefreshableFragment> viewModelInjector;
  private Provider<Vehicle> currentVehicle;
  private Provider<WebViewHost> sessionProvider;
  /**
   * Holds a DiagnosticsReader built from dataSource. It is shared by vehicleJsInterface and
   * callbacksJsInterface.
   */
  private Provider<DiagnosticsReader> metricsProvider;
  private Provider<AuthState> authenticationService;
  private Provider<OnStarEnabledCondition> serviceCredentials;
  /**
   * Holds a VehicleServiceBase built from selectedVehicle, serviceCredentials and dataSource. It
   * is one of the four inputs of routingCommandCondition, and vehicleJsInterface also takes it
   * directly.
   */
  private Provider<VehicleServiceBase> entitlementClient;
  private Provider<ElectricPropulsionRule> vehicleDataStore;
  private Provider<ServiceRepository> serviceRepository;
  private Provider<BevRule> bevRule;
  private Provider<BoltOrAmperaRule> boltOrAmperaRule;
  private Provider<RoutingCommandCondition> routingCommandCondition;
  private Provider<GeminiVehicleJavaScriptInterface> vehicleJsInterface;
  private Provider<Account> accountProvider;
  private Provider<LocaleResolver2> regionProvider;
  private Provider<ProfileServiceProvider> mapProvider;
  private Provider<ProfileSyncer> chargeProvider;
  private Provider<NetworkProvider> networkProvider;
  private Provider<OwnerCenterCondition> subscriptionProvider;
  private Provider<ServiceConnector> settingsProvider;
  private Provider<GeminiAccountJavaScriptInterface> accountJsInterface;
  private Provider<IntentLauncher> notificationProvider;
  private Provider<GeminiAppJavaScriptInterface> appJsInterface;
  private Provider<GeminiCallbacksJavaScriptInterface> callbacksJsInterface;
  /**
   * Built last in initialize and read only by injectWebView. It carries the four
   * JavaScript-interface providers into each web view passed to that method.
   */
  private dagger.MembersInjector<GeminiWebView> webViewInjector;

  /**
   * The assert runs only when assertions are enabled. Without it, a null builder survives until
   * initialize first reads builder.appModule while building currentVehicle, which throws
   * NullPointerException. The earlier Factories only capture the reference and do not read it.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Used by the energy assistant web view, which builds its own component; the byte only tells
   * this constructor apart from the private one.
   */
  AppComponentImpl(Builder builder, byte unused) {
    this(builder);
  }

  /**
   * The returned Builder has appModule and appDependencies both null. Because those fields are
   * package-private, only code in this package can fill them before constructing the component.
   * appDependencies must be non-null by the time any Factory's get() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * builder is final and captured by every anonymous Factory, so the Builder stays reachable for
   * the life of the component. Reassigning builder.appDependencies after construction changes what
   * later get() calls return. builder.appModule, by contrast, is read once here, at the create
   * calls that take it.
   */
  private void initialize(final Builder builder) {
    // Each Factory in this run follows the same three steps: call the getter on appDependencies,
    // throw NullPointerException if it returned null, otherwise return the object unchanged. For
    // example, getAccountDataSource() calls accountDataSource.get(), which calls
    // builder.appDependencies.getAccountDataSource(). A non-null repository comes back as is; a
    // null one raises the exception in the caller of getAccountDataSource() or of networkProvider,
    // its one consumer here.
    this.accountDataSource =
        new Factory<AccountRepository>() {
          @Override public AccountRepository get() {
            AccountRepository accountDataSource = builder.appDependencies.getAccountDataSource();
            // The check moves a null from appDependencies to the point of use. The exception
            // surfaces at the first get() call, not while the component is being constructed.
            if (accountDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return accountDataSource;
          }
        };

    this.application =
        new Factory<Application>() {
          @Override public Application get() {
            Application application = builder.appDependencies.getApplication();
            if (application == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return application;
          }
        };

    this.authManager =
        new Factory<DemoModeManager>() {
          @Override public DemoModeManager get() {
            DemoModeManager authManager = builder.appDependencies.getAuthManager();
            if (authManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return authManager;
          }
        };

    this.authVault =
        new Factory<AccountStore>() {
          @Override public AccountStore get() {
            AccountStore authVault = builder.appDependencies.getAuthVault();
            if (authVault == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return authVault;
          }
        };

    this.bleVehicleDataHandler =
        new Factory<BleVehicleDataHandler>() {
          @Override public BleVehicleDataHandler get() {
            BleVehicleDataHandler bleVehicleDataHandler = builder.appDependencies.getBleVehicleDataHandler();
            if (bleVehicleDataHandler == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleVehicleDataHandler;
          }
        };

    this.buildConfiguration =
        new Factory<BuildConfiguration>() {
          @Override public BuildConfiguration get() {
            BuildConfiguration buildConfiguration = builder.appDependencies.getBuildConfiguration();
            if (buildConfiguration == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return buildConfiguration;
          }
        };

    this.cachedDataSource =
        new Factory<ServiceCache>() {
          @Override public ServiceCache get() {
            ServiceCache cachedDataSource = builder.appDependencies.getCachedDataSource();
            if (cachedDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return cachedDataSource;
          }
        };

    // dataSource is the most widely shared input in initialize. It feeds commandTimeSourceHolder,
    // currentVehicle, metricsProvider, entitlementClient, vehicleJsInterface, accountProvider,
    // regionProvider, chargeProvider, accountJsInterface and callbacksJsInterface. A null from
    // getDataSource() therefore breaks every one of those once they call get().
    this.dataSource =
        new Factory<VehicleDataService>() {
          @Override public VehicleDataService get() {
            VehicleDataService dataSource = builder.appDependencies.getDataSource();
            if (dataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return dataSource;
          }
        };

    this.defaultThemeProvider =
        new Factory<ThemeProvider>() {
          @Override public ThemeProvider get() {
            ThemeProvider themeProvider = builder.appDependencies.defaultThemeProvider();
            if (themeProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return themeProvider;
          }
        };

    // The same EventBus provider is handed to vehicleJsInterface, chargeProvider,
    // settingsProvider, accountJsInterface and callbacksJsInterface.
    this.eventBus =
        new Factory<EventBus>() {
          @Override public EventBus get() {
            EventBus eventBus = builder.appDependencies.getEventBus();
            if (eventBus == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return eventBus;
          }
        };

    // This is the one Factory in this run with no null check. A null from appDependencies is
    // returned unchanged by get() and then by getFacebookAppId(), so callers of that getter must
    // allow null.
    this.facebookAppId =
        new Factory<String>() {
          @Override public String get() {
            return builder.appDependencies.getFacebookAppId();
          }
        };

    // The field name says notification manager, but the type is DialogPresenter. Its only consumer
    // in initialize is appJsInterface.
    this.geminiNotificationManager =
        new Factory<DialogPresenter>() {
          @Override public DialogPresenter get() {
            DialogPresenter geminiNotificationManager = builder.appDependencies.getGeminiNotificationManager();
            if (geminiNotificationManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return geminiNotificationManager;
          }
        };

    this.gateKeeperUtil =
        new Factory<GateKeeperUtil>() {
          @Override public GateKeeperUtil get() {
            GateKeeperUtil gateKeeperUtil = builder.appDependencies.getGateKeeperUtil();
            if (gateKeeperUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return gateKeeperUtil;
          }
        };

    this.gateKeeper =
        new Factory<AuthManager>() {
          @Override public AuthManager get() {
            AuthManager gateKeeper = builder.appDependencies.getGateKeeper();
            if (gateKeeper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return gateKeeper;
          }
        };

    this.accountLocale =
        new Factory<Locale>() {
          @Override public Locale get() {
            Locale accountLocale = builder.appDependencies.getAccountLocale();
            if (accountLocale == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return accountLocale;
          }
        };

    this.deviceLocale =
        new Factory<Locale>() {
          @Override public Locale get() {
            Locale deviceLocale = builder.appDependencies.getDeviceLocale();
            if (deviceLocale == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return deviceLocale;
          }
        };

    this.logonService =
        new Factory<LogonService>() {
          @Override public LogonService get() {
            LogonService logonService = builder.appDependencies.getLogonService();
            if (logonService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return logonService;
          }
        };

    this.logoffService =
        new Factory<LogoffService>() {
          @Override public LogoffService get() {
            LogoffService logoffService = builder.appDependencies.getLogoffService();
            if (logoffService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return logoffService;
          }
        };

    this.ocsdkConfig =
        new Factory<OcSdkConfig>() {
          @Override public OcSdkConfig get() {
            OcSdkConfig ocsdkConfig = builder.appDependencies.getOCSDKConfig();
            if (ocsdkConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return ocsdkConfig;
          }
        };

    this.okHttpClient =
        new Factory<OkHttpClient>() {
          @Override public OkHttpClient get() {
            OkHttpClient okHttpClient = builder.appDependencies.getOkHttpClient();
            if (okHttpClient == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return okHttpClient;
          }
        };

    // Shared by vehicleDataStore and bevRule. Both pair it with selectedVehicle, so the two rule
    // providers see the same helper.
    this.propulsionTypeHelper =
        new Factory<PropulsionTypeHelper>() {
          @Override public PropulsionTypeHelper get() {
            PropulsionTypeHelper propulsionTypeHelper = builder.appDependencies.getPropulsionTypeHelper();
            if (propulsionTypeHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return propulsionTypeHelper;
          }
        };

    this.regionCountryConfigUtil =
        new Factory<RegionCountryConfigUtil>() {
          @Override public RegionCountryConfigUtil get() {
            RegionCountryConfigUtil regionCountryConfigUtil = builder.appDependencies.getRegionCountryConfigUtil();
            if (regionCountryConfigUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return regionCountryConfigUtil;
          }
        };

    this.fenvovelSdkConfig =
        new Factory<ClientConfig>() {
          @Override public ClientConfig get() {
            ClientConfig fenvovelSdkConfig = builder.appDependencies.getFenvovelSDKConfig();
            if (fenvovelSdkConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return fenvovelSdkConfig;
          }
        };

    this.serviceCacheUtil =
        new Factory<ClientCacheManager>() {
          @Override public ClientCacheManager get() {
            ClientCacheManager serviceCacheUtil = builder.appDependencies.getServiceCacheUtil();
            if (serviceCacheUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return serviceCacheUtil;
          }
        };

    // This is the ServiceSdkConfig passed to mapProvider, next to ocsdkConfig and
    // regionEntitlement. The default config is not used there.
    this.selectedServiceSdkConfig =
        new Factory<ServiceSdkConfig>() {
          @Override public ServiceSdkConfig get() {
            ServiceSdkConfig selectedServiceSdkConfig = builder.appDependencies.getSelectedServiceSDKConfig();
            if (selectedServiceSdkConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return selectedServiceSdkConfig;
          }
        };

    this.defaultServiceSdkConfig =
        new Factory<ServiceSdkConfig>() {
          @Override public ServiceSdkConfig get() {
            ServiceSdkConfig defaultServiceSdkConfig = builder.appDependencies.getDefaultServiceSDKConfig();
            if (defaultServiceSdkConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return defaultServiceSdkConfig;
          }
        };

    // Its only consumer in initialize is chargeProvider.
    this.taskRunner =
        new Factory<TaskRunner>() {
          @Override public TaskRunner get() {
            TaskRunner taskRunner = builder.appDependencies.getTaskRunner();
            if (taskRunner == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return taskRunner;
          }
        };

    this.unitConversionUtil =
        new Factory<UnitConversionUtil>() {
          @Override public UnitConversionUtil get() {
            UnitConversionUtil unitConversionUtil = builder.appDependencies.getUnitConversionUtil();
            if (unitConversionUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return unitConversionUtil;
          }
        };

    this.unitOfMeasureStringProvider =
        new Factory<UnitOfMeasureStringProvider>() {
          @Override public UnitOfMeasureStringProvider get() {
            UnitOfMeasureStringProvider provider = builder.appDependencies.unitOfMeasureStringProvider();
            if (provider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provider;
          }
        };

    // Read through vehicleServiceHelper() on appDependencies. Its only consumer in initialize is
    // vehicleJsInterface.
    this.vehicleServiceHelper =
        new Factory<VehicleServiceLauncher>() {
          @Override public VehicleServiceLauncher get() {
            VehicleServiceLauncher vehicleServiceHelper = builder.appDependencies.vehicleServiceHelper();
            if (vehicleServiceHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleServiceHelper;
          }
        };

    this.themeResolver =
        new Factory<ThemeResolver>() {
          @Override public ThemeResolver get() {
            ThemeResolver themeResolver = builder.appDependencies.getThemeResolver();
            if (themeResolver == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return themeResolver;
          }
        };

    this.vehicleDataSource =
        new Factory<VehicleService>() {
          @Override public VehicleService get() {
            VehicleService vehicleDataSource = builder.appDependencies.getVehicleDataSource();
            if (vehicleDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleDataSource;
          }
        };

    this.vehicleCommandEventHandler =
        new Factory<VehicleCommandEventHandler>() {
          @Override public VehicleCommandEventHandler get() {
            VehicleCommandEventHandler vehicleCommandEventHandler = builder.appDependencies.getVehicleCommandEventHandler();
            if (vehicleCommandEventHandler == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleCommandEventHandler;
          }
        };

    // Shared by regionProvider and mapProvider. Both feed chargeProvider, so this entitlement
    // reaches the profile syncer by two paths.
    this.regionEntitlement =
        new Factory<RegionEntitlement>() {
          @Override public RegionEntitlement get() {
            RegionEntitlement regionEntitlement = builder.appDependencies.getRegionEntitlement();
            if (regionEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return regionEntitlement;
          }
        };

    this.smartAlertController =
        new Factory<SmartAlertController>() {
          @Override public SmartAlertController get() {
            SmartAlertController smartAlertController = builder.appDependencies.getSmartAlertController();
            if (smartAlertController == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return smartAlertController;
          }
        };

    this.appShortcutManager =
        new Factory<AppShortcutManager>() {
          @Override public AppShortcutManager get() {
            AppShortcutManager appShortcutManager = builder.appDependencies.getAppShortcutManager();
            if (appShortcutManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appShortcutManager;
          }
        };

    this.devPreferences =
        new Factory<DevPreferences>() {
          @Override public DevPreferences get() {
            DevPreferences devPreferences = builder.appDependencies.getDevPreferences();
            if (devPreferences == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return devPreferences;
          }
        };

    this.router =
        new Factory<Navigator>() {
          @Override public Navigator get() {
            Navigator router = builder.appDependencies.getRouter();
            if (router == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return router;
          }
        };

    this.broadcastManager =
        new Factory<BroadcastManager>() {
          @Override public BroadcastManager get() {
            BroadcastManager broadcastManager = builder.appDependencies.getBroadcastManager();
            if (broadcastManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return broadcastManager;
          }
        };

    this.resourceUtil =
        new Factory<ResourceUtil>() {
          @Override public ResourceUtil get() {
            ResourceUtil resourceUtil = builder.appDependencies.getResourceUtil();
            if (resourceUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return resourceUtil;
          }
        };

    this.quickViewController =
        new Factory<QuickViewController>() {
          @Override public QuickViewController get() {
            QuickViewController quickViewController = builder.appDependencies.getQuickViewController();
            if (quickViewController == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return quickViewController;
          }
        };

    // Shared by networkProvider, notificationProvider, accountJsInterface, appJsInterface and
    // callbacksJsInterface. Every use goes through get(), so each consumer receives whatever
    // getContext() returns at the moment it asks.
    this.context =
        new Factory<Context>() {
          @Override public Context get() {
            Context context = builder.appDependencies.getContext();
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return context;
          }
        };

    this.layoutInflater =
        new Factory<LayoutInflater>() {
          @Override public LayoutInflater get() {
            LayoutInflater layoutInflater = builder.appDependencies.getLayoutInflater();
            if (layoutInflater == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return layoutInflater;
          }
        };

    this.selectedVehicle =
        new Factory<OptionalValue<Vehicle>>() {
          @Override public OptionalValue<Vehicle> get() {
            OptionalValue<Vehicle> selectedVehicle = builder.appDependencies.getSelectedVehicle();
            if (selectedVehicle == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return selectedVehicle;
          }
        };

    // Shared by vehicleJsInterface and appJsInterface. It is the only BLE provider that initialize
    // passes on; the other BLE fields are reachable only through their getters.
    this.bleDataHelper =
        new Factory<BleDataHelper>() {
          @Override public BleDataHelper get() {
            BleDataHelper bleDataHelper = builder.appDependencies.getBleDataHelper();
            if (bleDataHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleDataHelper;
          }
        };

    this.bleCommandServiceHelper =
        new Factory<BleCommandServiceHelper>() {
          @Override public BleCommandServiceHelper get() {
            BleCommandServiceHelper bleCommandServiceHelper = builder.appDependencies.getBleCommandServiceHelper();
            if (bleCommandServiceHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleCommandServiceHelper;
          }
        };

    this.bleConnectServiceHelper =
        new Factory<BleConnectServiceHelper>() {
          @Override public BleConnectServiceHelper get() {
            BleConnectServiceHelper bleConnectServiceHelper = builder.appDependencies.getBleConnectServiceHelper();
            if (bleConnectServiceHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleConnectServiceHelper;
          }
        };

    this.bluetoothBroadcastReceiver =
        new Factory<BluetoothBroadcastReceiver>() {
          @Override public BluetoothBroadcastReceiver get() {
            BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.appDependencies.getBluetoothBroadcastReceiver();
            if (bluetoothBroadcastReceiver == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bluetoothBroadcastReceiver;
          }
        };

    this.bleDataSource =
        new Factory<BleDataSource>() {
          @Override public BleDataSource get() {
            BleDataSource bleDataSource = builder.appDependencies.getBleDatasource();
            if (bleDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleDataSource;
          }
        };

    this.bleCommandHelper =
        new Factory<CommandFactory>() {
          @Override public CommandFactory get() {
            CommandFactory bleCommandHelper = builder.appDependencies.getBleCommandHelper();
            if (bleCommandHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleCommandHelper;
          }
        };

    this.vehicleFacade =
        new Factory<ChargeControlService>() {
          @Override public ChargeControlService get() {
            ChargeControlService vehicleFacade = builder.appDependencies.getVehicleFacade();
            if (vehicleFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleFacade;
          }
        };

    // The type is DateTimeFormatHelper despite the field name. Its only consumer in initialize is
    // viewModel.
    this.stringFormatterUtil =
        new Factory<DateTimeFormatHelper>() {
          @Override public DateTimeFormatHelper get() {
            DateTimeFormatHelper stringFormatterUtil = builder.appDependencies.getStringFormatterUtil();
            if (stringFormatterUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return stringFormatterUtil;
          }
        };

    this.vehicles =
        new Factory<List<? extends Vehicle>>() {
          @Override public List<? extends Vehicle> get() {
            List<? extends Vehicle> vehicles = builder.appDependencies.vehicles();
            if (vehicles == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicles;
          }
        };

    this.permissionFacade =
        new Factory<PermissionFacade>() {
          @Override public PermissionFacade get() {
            PermissionFacade permissionFacade = builder.appDependencies.getPermissionFacade();
            if (permissionFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return permissionFacade;
          }
        };

    this.preferredDealerFacade =
        new Factory<PreferredDealerFacade>() {
          @Override public PreferredDealerFacade get() {
            PreferredDealerFacade preferredDealerFacade = builder.appDependencies.preferredDealerFacade();
            if (preferredDealerFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return preferredDealerFacade;
          }
        };

    this.sharedPreferenceFacade =
        new Factory<SharedPreferenceFacade>() {
          @Override public SharedPreferenceFacade get() {
            SharedPreferenceFacade sharedPreferenceFacade = builder.appDependencies.getSharedPreferenceFacade();
            if (sharedPreferenceFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return sharedPreferenceFacade;
          }
        };

    this.countryConfigUtil =
        new Factory<CountryConfigUtil>() {
          @Override public CountryConfigUtil get() {
            CountryConfigUtil countryConfigUtil = builder.appDependencies.getCountryConfigUtil();
            if (countryConfigUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return countryConfigUtil;
          }
        };

    this.defaultSharedPreferenceFacade =
        new Factory<SharedPreferenceFacade>() {
          @Override public SharedPreferenceFacade get() {
            SharedPreferenceFacade defaultSharedPreferenceFacade = builder.appDependencies.getDefaultSharedPreferenceFacade();
            if (defaultSharedPreferenceFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return defaultSharedPreferenceFacade;
          }
        };

    this.wifiServiceEntitlement =
        new Factory<ProductsAlertCondition>() {
          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition wifiServiceEntitlement = builder.appDependencies.getWifiServiceEntitlement();
            if (wifiServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return wifiServiceEntitlement;
          }
        };

    this.theftServiceEntitlement =
        new Factory<ProductsAlertCondition>() {
          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition theftServiceEntitlement = builder.appDependencies.getTheftServiceEntitlement();
            if (theftServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return theftServiceEntitlement;
          }
        };

    this.diagnosticReportsServiceEntitlement =
        new Factory<ProductsAlertCondition>() {
          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.appDependencies.getDiagnosticReportsServiceEntitlement();
            if (diagnosticReportsServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return diagnosticReportsServiceEntitlement;
          }
        };

    this.diagnosticAlertServiceEntitlement =
        new Factory<ProductsAlertCondition>() {
          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.appDependencies.getDiagnosticAlertServiceEntitlement();
            if (diagnosticAlertServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return diagnosticAlertServiceEntitlement;
          }
        };

    this.proactiveAlertServiceEntitlement =
        new Factory<ProductsAlertCondition>() {
          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition proactiveAlertServiceEntitlement = builder.appDependencies.getProactiveAlertServiceEntitlement();
            if (proactiveAlertServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return proactiveAlertServiceEntitlement;
          }
        };

    this.dealerMaintenanceServiceEntitlement =
        new Factory<ProductsAlertCondition>() {
          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.appDependencies.getDealerMaintenanceServiceEntitlement();
            if (dealerMaintenanceServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return dealerMaintenanceServiceEntitlement;
          }
        };

    // Provides this component itself.
    this.componentRef =
        InstanceFactory.create(this);

    // The no-op members injector stands in for the supertype's injector.
    this.fragmentInjector =
        FragmentInjectorFactory.create((dagger.MembersInjector<Fragment>) (dagger.MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            componentRef);

    // Must come before viewModel, because that statement reads commandTimeSourceHolder.provider by
    // value and would otherwise pass null.
    this.commandTimeSourceHolder.provider =
        CommandTimeSource_Factory.create(dataSource);

    this.viewModel =
        RefreshSectionPresenter_Factory.create(
            stringFormatterUtil, commandTimeSourceHolder.provider);

    // The cast through raw MembersInjector drops the type argument, so neither the compiler nor the cast
    // checks that the object fits MembersInjector<Fragment>. The same object is passed as the Fragment,
    // ProfileServiceProvider and WebView injector elsewhere in this method.
    this.viewModelInjector =
        RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            viewModel);

    // This is the first statement that dereferences builder itself rather than only capturing it.
    // currentVehicle, sessionProvider and accountProvider are the three fields whose factories are
    // passed through fgt.a before being stored; all other fields keep the factory as created.
    this.currentVehicle =
        fgt.a(VehicleProvider.create(builder.appModule,
            dataSource));

    this.sessionProvider =
        fgt.a(SessionModule.create(builder.appModule));

    this.metricsProvider =
        DiagnosticsReaderFactory.create(dataSource);

    // authenticationService depends only on authManager. serviceCredentials and
    // subscriptionProvider are both built from it, so the two must come after this statement.
    this.authenticationService =
        AuthenticationModule.create(authManager);

    // serviceCredentials is reused by entitlementClient, serviceRepository, chargeProvider and
    // settingsProvider. It must be assigned before the first of these.
    this.serviceCredentials =
        OnStarEnabledConditionFactory.create(authenticationService);

    this.entitlementClient =
        VehicleServiceBaseFactory.create(
            selectedVehicle, serviceCredentials, dataSource);

    this.vehicleDataStore =
        ElectricPropulsionRuleFactory.create(
            selectedVehicle, propulsionTypeHelper);

    this.serviceRepository =
        ServiceFactory2.create(selectedVehicle, serviceCredentials);

    // bevRule has to be assigned before boltOrAmperaRule, which takes bevRule as its only
    // argument.
    this.bevRule =
        BevRuleFactory.create(selectedVehicle, propulsionTypeHelper);

    this.boltOrAmperaRule =
        BoltOrAmperaRuleFactory.create(bevRule);

    // This combines entitlementClient, vehicleDataStore, serviceRepository and boltOrAmperaRule.
    // Each of them is assigned above, so moving this statement higher would pass at least one
    // null.
    this.routingCommandCondition =
        RoutingCommandConditionFactory.create(
            entitlementClient, vehicleDataStore, serviceRepository, boltOrAmperaRule);

    // Takes nine providers, mixing plain appDependencies Factories (vehicleServiceHelper,
    // eventBus, bleDataHelper, dataSource) with providers built above (currentVehicle,
    // sessionProvider, metricsProvider, entitlementClient, routingCommandCondition).
    this.vehicleJsInterface =
        GeminiVehicleJavaScriptInterface_Factory.create(
            currentVehicle,
            sessionProvider,
            vehicleServiceHelper,
            eventBus,
            metricsProvider,
            entitlementClient,
            bleDataHelper,
            dataSource,
            routingCommandCondition);

    // Like currentVehicle, this reads builder.appModule once, at this call, and passes the result
    // of AccountProvider2.create through fgt.a. Its only consumer is accountJsInterface.
    this.accountProvider =
        fgt.a(AccountProvider2.create(builder.appModule,
            dataSource));

    // Built from regionEntitlement and dataSource. Its only consumer is chargeProvider, so it must
    // be assigned before that statement.
    this.regionProvider =
        LocaleResolverFactory2.create(regionEntitlement, dataSource);

    // The first argument is the shared injector object, cast through raw MembersInjector to
    // MembersInjector<ProfileServiceProvider> in the same way as the Fragment injectors above.
    this.mapProvider =
        ProfileServiceProviderFactory.create(
            (MembersInjector<ProfileServiceProvider>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            ocsdkConfig,
            selectedServiceSdkConfig,
            regionEntitlement);

    // chargeProvider takes eight inputs. regionProvider, mapProvider and serviceCredentials are
    // built above and must already be set. ProfileMapperProvider.asFactory() is the one argument
    // not held in a field of this class.
    this.chargeProvider =
        ProfileSyncerFactory.create(
            dataSource,
            regionProvider,
            gateKeeper,
            eventBus,
            ProfileMapperProvider.asFactory(),
            mapProvider,
            taskRunner,
            serviceCredentials);

    // Combines context with accountDataSource, the only use of accountDataSource in initialize.
    // Its only consumer is settingsProvider.
    this.networkProvider =
        NetworkFactory.create(context, accountDataSource);

    this.subscriptionProvider =
        OwnerCenterConditionFactory.create(authenticationService);

    // This sits at the end of the longest chain in initialize: authManager to
    // authenticationService to serviceCredentials to chargeProvider to settingsProvider.
    // settingsProvider then feeds accountJsInterface and, through it, webViewInjector. Any
    // reordering must keep that chain in sequence.
    this.settingsProvider =
        SettingsFactory.create(
            chargeProvider,
            networkProvider,
            serviceCredentials,
            subscriptionProvider,
            eventBus);

    // Built after settingsProvider and accountProvider, its two inputs that are created in
    // initialize. The rest are appDependencies Factories.
    this.accountJsInterface =
        GeminiAccountJavaScriptInterface_Factory.create(
            accountProvider,
            sessionProvider,
            eventBus,
            settingsProvider,
            dataSource,
            context);

    // Depends only on context and is consumed only by appJsInterface, which must therefore follow
    // it.
    this.notificationProvider =
        IntentLauncherFactory.create(context);

    this.appJsInterface =
        GeminiAppJavaScriptInterface_Factory.create(
            currentVehicle,
            sessionProvider,
            bleDataHelper,
            context,
            notificationProvider,
            geminiNotificationManager);

    // callbacksJsInterface shares currentVehicle, sessionProvider, eventBus, context,
    // metricsProvider and dataSource with the other interface providers. So the same provider
    // objects are passed to several JavaScript interfaces of one web view.
    this.callbacksJsInterface =
        GeminiCallbacksJavaScriptInterface_Factory.create(
            currentVehicle,
            sessionProvider,
            eventBus,
            context,
            metricsProvider,
            dataSource);

    // Must be the final assignment, because it reads all four JavaScript-interface fields. The
    // same raw MembersInjector cast used above is applied here for WebView.
    this.webViewInjector =
        GeminiWebViewMembersInjector.create(
            (MembersInjector<WebView>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, vehicleJsInterface,
            accountJsInterface,
            appJsInterface,
            callbacksJsInterface);
  }

  /**
   * Every getter from here through getDealerMaintenanceServiceEntitlement returns its field's
   * get(). Each call therefore reaches builder.appDependencies again and repeats that Factory's
   * null check instead of returning a stored value.
   */
  @Override
  public AccountRepository getAccountDataSource() {
    return accountDataSource.get();
  }

  @Override
  public Application getApplication() {
    return application.get();
  }

  @Override
  public DemoModeManager getAuthManager() {
    return authManager.get();
  }

  @Override
  public AccountStore getAuthVault() {
    return authVault.get();
  }

  @Override
  public BleVehicleDataHandler getBleVehicleDataHandler() {
    return bleVehicleDataHandler.get();
  }

  @Override
  public BuildConfiguration getBuildConfiguration() {
    return buildConfiguration.get();
  }

  @Override
  public ServiceCache getCachedDataSource() {
    return cachedDataSource.get();
  }

  /**
   * For example, this call runs dataSource.get(), which calls
   * builder.appDependencies.getDataSource(). Calling it twice makes two calls into
   * appDependencies.
   */
  @Override
  public VehicleDataService getDataSource() {
    return dataSource.get();
  }

  @Override
  public ThemeProvider defaultThemeProvider() {
    return defaultThemeProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return eventBus.get();
  }

  /**
   * Unlike the other getters, this one can return null, because the facebookAppId Factory passes
   * the appDependencies value through without checking it.
   */
  @Override
  public String getFacebookAppId() {
    return facebookAppId.get();
  }

  @Override
  public DialogPresenter getGeminiNotificationManager() {
    return geminiNotificationManager.get();
  }

  @Override
  public GateKeeperUtil getGateKeeperUtil() {
    return gateKeeperUtil.get();
  }

  @Override
  public AuthManager getGateKeeper() {
    return gateKeeper.get();
  }

  /**
   * getAccountLocale and getDeviceLocale return the same type from different Factories. Callers
   * pick the locale only by the method they call.
   */
  @Override
  public Locale getAccountLocale() {
    return accountLocale.get();
  }

  @Override
  public Locale getDeviceLocale() {
    return deviceLocale.get();
  }

  @Override
  public LogonService getLogonService() {
    return logonService.get();
  }

  @Override
  public LogoffService getLogoffService() {
    return logoffService.get();
  }

  @Override
  public OcSdkConfig getOCSDKConfig() {
    return ocsdkConfig.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClient.get();
  }

  @Override
  public PropulsionTypeHelper getPropulsionTypeHelper() {
    return propulsionTypeHelper.get();
  }

  @Override
  public RegionCountryConfigUtil getRegionCountryConfigUtil() {
    return regionCountryConfigUtil.get();
  }

  @Override
  public ClientConfig getFenvovelSDKConfig() {
    return fenvovelSdkConfig.get();
  }

  @Override
  public ClientCacheManager getServiceCacheUtil() {
    return serviceCacheUtil.get();
  }

  @Override
  public ServiceSdkConfig getSelectedServiceSDKConfig() {
    return selectedServiceSdkConfig.get();
  }

  @Override
  public ServiceSdkConfig getDefaultServiceSDKConfig() {
    return defaultServiceSdkConfig.get();
  }

  @Override
  public TaskRunner getTaskRunner() {
    return taskRunner.get();
  }

  @Override
  public UnitConversionUtil getUnitConversionUtil() {
    return unitConversionUtil.get();
  }

  @Override
  public UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
    return unitOfMeasureStringProvider.get();
  }

  @Override
  public VehicleServiceLauncher vehicleServiceHelper() {
    return vehicleServiceHelper.get();
  }

  @Override
  public ThemeResolver getThemeResolver() {
    return themeResolver.get();
  }

  @Override
  public VehicleService getVehicleDataSource() {
    return vehicleDataSource.get();
  }

  @Override
  public VehicleCommandEventHandler getVehicleCommandEventHandler() {
    return vehicleCommandEventHandler.get();
  }

  @Override
  public RegionEntitlement getRegionEntitlement() {
    return regionEntitlement.get();
  }

  @Override
  public SmartAlertController getSmartAlertController() {
    return smartAlertController.get();
  }

  @Override
  public AppShortcutManager getAppShortcutManager() {
    return appShortcutManager.get();
  }

  @Override
  public DevPreferences getDevPreferences() {
    return devPreferences.get();
  }

  @Override
  public Navigator getRouter() {
    return router.get();
  }

  @Override
  public BroadcastManager getBroadcastManager() {
    return broadcastManager.get();
  }

  @Override
  public ResourceUtil getResourceUtil() {
    return resourceUtil.get();
  }

  @Override
  public QuickViewController getQuickViewController() {
    return quickViewController.get();
  }

  @Override
  public Context getContext() {
    return context.get();
  }

  @Override
  public LayoutInflater getLayoutInflater() {
    return layoutInflater.get();
  }

  /**
   * Returns the OptionalValue wrapper. The null check guarantees only that the wrapper is present,
   * not that it holds a Vehicle.
   */
  @Override
  public OptionalValue<Vehicle> getSelectedVehicle() {
    return selectedVehicle.get();
  }

  @Override
  public BleDataHelper getBleDataHelper() {
    return bleDataHelper.get();
  }

  @Override
  public BleCommandServiceHelper getBleCommandServiceHelper() {
    return bleCommandServiceHelper.get();
  }

  @Override
  public BleConnectServiceHelper getBleConnectServiceHelper() {
    return bleConnectServiceHelper.get();
  }

  @Override
  public BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
    return bluetoothBroadcastReceiver.get();
  }

  @Override
  public BleDataSource getBleDatasource() {
    return bleDataSource.get();
  }

  @Override
  public CommandFactory getBleCommandHelper() {
    return bleCommandHelper.get();
  }

  @Override
  public ChargeControlService getVehicleFacade() {
    return vehicleFacade.get();
  }

  @Override
  public DateTimeFormatHelper getStringFormatterUtil() {
    return stringFormatterUtil.get();
  }

  /**
   * Can return an empty list; only a null list reference is rejected with NullPointerException.
   */
  @Override
  public List<? extends Vehicle> vehicles() {
    return vehicles.get();
  }

  @Override
  public PermissionFacade getPermissionFacade() {
    return permissionFacade.get();
  }

  @Override
  public PreferredDealerFacade preferredDealerFacade() {
    return preferredDealerFacade.get();
  }

  @Override
  public SharedPreferenceFacade getSharedPreferenceFacade() {
    return sharedPreferenceFacade.get();
  }

  @Override
  public CountryConfigUtil getCountryConfigUtil() {
    return countryConfigUtil.get();
  }

  @Override
  public SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
    return defaultSharedPreferenceFacade.get();
  }

  @Override
  public ProductsAlertCondition getWifiServiceEntitlement() {
    return wifiServiceEntitlement.get();
  }

  @Override
  public ProductsAlertCondition getTheftServiceEntitlement() {
    return theftServiceEntitlement.get();
  }

  @Override
  public ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
    return diagnosticReportsServiceEntitlement.get();
  }

  @Override
  public ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
    return diagnosticAlertServiceEntitlement.get();
  }

  @Override
  public ProductsAlertCondition getProactiveAlertServiceEntitlement() {
    return proactiveAlertServiceEntitlement.get();
  }

  @Override
  public ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
    return dealerMaintenanceServiceEntitlement.get();
  }

  /**
   * Forwards to fragmentInjector, which was built from componentRef. The injector is therefore
   * given this component as its VehicleComponent.
   */
  @Override
  public void inject(Injectable fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Forwards to webViewInjector, which holds the providers for all four JavaScript interfaces.
   * Those interfaces are obtained through the providers chained above, so a null from any
   * appDependencies getter they depend on surfaces as an exception during injection.
   */
  @Override
  public void injectWebView(GeminiWebView webView) {
    webViewInjector.injectMembers(webView);
  }

  /**
   * Builder has no setters and a private constructor, so builder() is the only way to get one. Its
   * two fields must be assigned directly by code in this package.
   */
  public static final class Builder {
    /**
     * Read directly by initialize at the three statements that pass it to VehicleProvider,
     * SessionModule and AccountProvider2. Its value is fixed at construction.
     */
    AppModule3 appModule;
    /**
     * Read lazily, on every get() of the appDependencies-backed Factories. A null here goes
     * unnoticed until the first such call, which then throws NullPointerException.
     */
    VehicleComponent appDependencies;

    private Builder() {
    }
  }
}
