/*
 * Builds and holds the parking feature's object graph on top of a parent VehicleComponent. A
 * Builder carries a module and that parent (dependencies); the constructor calls initialize once,
 * and initialize assigns the provider and injector fields in dependency order. Values owned by the
 * parent are reached through small Factory wrappers that call builder.dependencies on each get()
 * and reject null. Parking objects come from factory classes fed those providers, a few wrapped by
 * ProviderFactory.scoped. Public getters re-expose the parent's values through the wrappers, and
 * the inject methods pass views, fragments and the plugin to their MembersInjector.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.TimerDataSource;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.parking.ui.card.ParkingDashboardCardView;
import com.gm.plugin.parking.ui.card.ParkingQuickView;
import com.gm.plugin.parking.ui.fullscreen.buttons.ParkingButtonsContainer;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * Implements ParkingComponentContract by delegation only: every getter ends in a provider's get()
 * and every inject method ends in a MembersInjector's injectMembers. No field is reassigned after
 * initialize returns, so the wiring is fixed for the component's lifetime.
 */
public final class ParkingComponent implements ParkingComponentContract {
  /**
   * Created with the component, before initialize runs, so initialize can store the
   * CommandTimeSource provider in it and then read it back. The holder is final, but its provider
   * field is written during initialize.
   */
  private final CommandTimeSourceHolder holder = new CommandTimeSourceHolder();

  private Provider<AccountRepository> accountDataSourceProvider;

  private Provider<Application> applicationProvider;

  /**
   * Typed DemoModeManager although it is filled from getAuthManager; authStateProvider is built
   * from this field, so the auth state depends on that type.
   */
  private Provider<DemoModeManager> authManagerProvider;

  private Provider<AccountStore> authVaultProvider;

  private Provider<BleVehicleDataHandler> bleVehicleDataHandlerProvider;

  private Provider<BuildConfiguration> buildConfigurationProvider;

  private Provider<ServiceCache> cachedDataSourceProvider;

  private Provider<VehicleDataService> dataSourceProvider;

  private Provider<ThemeProvider> themeProviderProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Unlike its neighbours, the Factory behind this field passes the parent's value through with no
   * null check.
   */
  private Provider<String> facebookAppIdProvider;

  private Provider<DialogPresenter> geminiNotificationManagerProvider;

  private Provider<GateKeeperUtil> gateKeeperUtilProvider;

  /**
   * Holds an AuthManager taken from getGateKeeper; it is a different type from the DemoModeManager
   * in authManagerProvider.
   */
  private Provider<AuthManager> gateKeeperProvider;

  /**
   * Two Locale providers side by side: this one reads getAccountLocale and the next reads
   * getDeviceLocale. Swapping them would still compile, because both have the same type.
   */
  private Provider<Locale> accountLocaleProvider;

  private Provider<Locale> deviceLocaleProvider;

  private Provider<LogonService> logonServiceProvider;

  private Provider<LogoffService> logoffServiceProvider;

  private Provider<OcSdkConfig> ocsdkConfigProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;

  private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;

  private Provider<ClientConfig> fenvovelSdkConfigProvider;

  private Provider<ClientCacheManager> serviceCacheUtilProvider;

  /**
   * The selected and default ServiceSdkConfig share a type, so only the parent method each Factory
   * calls tells them apart.
   */
  private Provider<ServiceSdkConfig> selectedServiceSdkConfigProvider;

  private Provider<ServiceSdkConfig> defaultServiceSdkConfigProvider;

  private Provider<TaskRunner> taskRunnerProvider;

  private Provider<UnitConversionUtil> unitConversionUtilProvider;

  private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProvider;

  private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;

  private Provider<ThemeResolver> themeResolverProvider;

  private Provider<VehicleService> vehicleDataSourceProvider;

  private Provider<VehicleCommandEventHandler> vehicleCommandEventHandlerProvider;

  private Provider<RegionEntitlement> regionEntitlementProvider;

  private Provider<SmartAlertController> smartAlertControllerProvider;

  private Provider<AppShortcutManager> appShortcutManagerProvider;

  private Provider<DevPreferences> devPreferencesProvider;

  private Provider<Navigator> routerProvider;

  private Provider<BroadcastManager> broadcastManagerProvider;

  private Provider<ResourceUtil> resourceUtilProvider;

  private Provider<QuickViewController> quickViewControllerProvider;

  private Provider<Context> contextProvider;

  private Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Yields an OptionalValue wrapper. The null check in its Factory covers only the wrapper, so an
   * empty selection still comes through and consumers must handle it.
   */
  private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;

  private Provider<BleDataHelper> bleDataHelperProvider;

  private Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider;

  private Provider<BleConnectServiceHelper> bleConnectServiceHelperProvider;

  private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiverProvider;

  private Provider<BleDataSource> bleDatasourceProvider;

  private Provider<CommandFactory> bleCommandHelperProvider;

  private Provider<ChargeControlService> vehicleFacadeProvider;

  private Provider<DateTimeFormatHelper> stringFormatterUtilProvider;

  private Provider<List<? extends Vehicle>> vehiclesProvider;

  private Provider<PermissionFacade> permissionFacadeProvider;

  private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;

  private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;

  /**
   * Also imported from the shared resources package, like RegionCountryConfigUtil, but here it is
   * only re-exposed through a getter and is not fed to any parking factory.
   */
  private Provider<CountryConfigUtil> countryConfigUtilProvider;

  /**
   * A second SharedPreferenceFacade separate from sharedPreferenceFacadeProvider. This default one
   * feeds ParkingServiceFactory and LegalAcceptanceDialogFactory, while the other feeds the
   * permission helper.
   */
  private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacadeProvider;

  /**
   * This and the five fields below all have type ProductsAlertCondition; each comes from its own
   * parent getter and none is used by the parking wiring in initialize.
   */
  private Provider<ProductsAlertCondition> wifiServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> theftServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlementProvider;

  /**
   * Holds this component itself, typed as VehicleComponent, so code that asks for the parent type
   * gets the parking component in its place.
   */
  private Provider<VehicleComponent> parkingModuleProvider;

  /**
   * Injects the Injectable passed to inject; it was built with the component itself as its only
   * dependency.
   */
  private MembersInjector<Injectable> injectableInjector;

  private Provider<RefreshSectionPresenter> refreshSectionPresenterProvider;

  private MembersInjector<RefreshableFragment> refreshableFragmentInjector;

  private Provider<ReverseGeoCodeHelper> reverseGeoCodeHelperProvider;

  private Provider<AuthState> authStateProvider;

  private Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;

  private Provider<VehicleEntitlement> entitlementProvider;

  /**
   * Scoped provider of CommandAvailability that also needs builder.module; ParkingServiceFactory
   * takes it.
   */
  private Provider<CommandAvailability> commandProvider;

  private Provider<PhotoHelper> photoHelperProvider;

  private Provider<LocationFinder> notifierProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  private Provider<LocaleProvider> localeProviderProvider;

  private Provider<LocationController> locationControllerProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  /**
   * ParkingService is the hub of the feature: the data, list, dashboard card, quick view,
   * location, panel, buttons and fragment presenters are all built from this one field.
   */
  private Provider<ParkingService> parkingServiceProvider;

  private Provider<ParkingDataPresenter> parkingDataProvider;

  private MembersInjector<ParkingDataView> linearViewInjector;

  private Provider<ParkingListPresenter> parkingListProvider;

  private MembersInjector<ParkingListView> relativeViewInjector;

  /**
   * Scoped; obtained through the module from the context, then handed to
   * ParkingAlarmSchedulerFactory.
   */
  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<ParkingAlarmScheduler> alarmSchedulerProvider;

  /**
   * Scoped ParkingTimer, built by the module from a DefaultParkingTimerFactory created inline
   * rather than kept in a field.
   */
  private Provider<ParkingTimer> timerProvider;

  private Provider<ConfigSource> configSourceProvider;

  private Provider<ParkingSettings> parkingSettingsProvider;

  private Provider<TimerDataSource> timerDataSourceProvider;

  /**
   * Scoped session manager combining alarm scheduler, timer, config source, timer data source and
   * event bus; the buttons, quick view, timer and row presenters and the plugin injector all take
   * this same field.
   */
  private Provider<ParkingSessionManager> parkingSessionProvider;

  /**
   * Despite its name, supplies ParkingButtonsPresenter for the buttons container injector.
   */
  private Provider<ParkingButtonsPresenter> parkingSyncProvider;

  private MembersInjector<ParkingButtonsContainer> buttonsContainerInjector;

  private Provider<ParkingDashboardCardPresenter> parkingCardProvider;

  private MembersInjector<ParkingDashboardCardView> dashboardCardInjector;

  private Provider<IntentLauncher> intentLauncherProvider;

  private Provider<AccessibilityAnnouncer> announcerProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<LegalAcceptanceDialog> legalAcceptanceDialogProvider;

  private Provider<ParkingFragmentPresenter> parkingPresenterProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<ProgressDialogController> progressDialogControllerProvider;

  private MembersInjector<ParkingFragment> parkingFragmentInjector;

  /**
   * Supplies ParkingQuickViewPresenter to quickViewInjector, not to the dashboard card.
   */
  private Provider<ParkingQuickViewPresenter> dashboardCardProvider;

  private MembersInjector<ParkingQuickView> quickViewInjector;

  /**
   * Scoped provider of ParkingPermissionHelper, built from the plain and permission facades.
   */
  private Provider<ParkingPermissionHelper> quickViewDataProvider;

  /**
   * Supplies ParkingLocationPresenter to the location view injector.
   */
  private Provider<ParkingLocationPresenter> quickViewStateProvider;

  private MembersInjector<ParkingLocationView> parkingLocationViewInjector;

  private Provider<ParkingPanelPresenter> parkingPanelProvider;

  private MembersInjector<ParkingPanelView> parkingPanelViewInjector;

  private Provider<ParkingRouteHelper> parkingRouteProvider;

  private Provider<FullConnectionRegionRule> regionRuleProvider;

  private MembersInjector<ParkingPlugin> parkingPluginInjector;

  /**
   * Supplies ParkingTimerPresenter to parkingTimerViewInjector.
   */
  private Provider<ParkingTimerPresenter> photoProvider;

  private MembersInjector<ParkingTimerView> parkingTimerViewInjector;

  private Provider<ParkingRowPresenter> parkingRowProvider;

  private MembersInjector<ParkingRowView> parkingRowViewInjector;

  /**
   * Collects the two inputs initialize reads: module, used by the scoped Provide factories, and
   * dependencies, the parent every Factory wrapper calls. The fields have package access and no
   * setter is declared here, so code in this package writes them directly.
   */
  public static final class Builder {
    /**
     * Passed unchanged to each Provide factory; this class never null-checks it.
     */
    ParkingModule module;

    /**
     * Read lazily on each wrapper get(), not at construction, so a null here only fails when a
     * getter or injector first needs a parent value.
     */
    VehicleComponent dependencies;

    /**
     * The byte argument is ignored; this constructor exists only to be callable from newBuilder
     * while the no-argument constructor stays private.
     */
    Builder(byte unused) {
      this();
    }

    private Builder() {}
  }

  /**
   * Returns an empty Builder; the caller must fill module and dependencies before a
   * ParkingComponent is created from it.
   */
  public static Builder newBuilder() {
    return new Builder((byte) 0);
  }

  /**
   * Package-access entry point whose byte argument is ignored; it forwards to the private
   * constructor, which does all the work.
   */
  ParkingComponent(Builder builder, byte unused) {
    this(builder);
  }

  private ParkingComponent(Builder builder) {
    // Java asserts run only when assertions are enabled; with them off, a null builder instead
    // fails with NullPointerException in initialize, at the first direct builder.module read, for
    // the CommandAvailability provider.
    assert builder != null;
    // Must be the constructor's last step, because every getter and inject method reads fields
    // that only initialize assigns.
    initialize(builder);
  }

  /**
   * The warning suppression covers the raw MembersInjector casts below, which turn the single
   * NoOpMembersInjector instance into an injector for Fragment, LinearLayout, RelativeLayout,
   * DashboardCardView or DashboardCardBase.
   */
  @SuppressWarnings("unchecked")
   private void initialize(final Builder builder) {
    // Each parent value gets an anonymous Factory that looks the value up again on every get().
    // Nothing is cached here, so whether repeated calls return the same object is up to the parent
    // component.
    this.accountDataSourceProvider =
        new Factory<AccountRepository>() {
          @Override
          public AccountRepository get() {
            // builder is captured by the closure; if builder.dependencies were replaced after
            // construction, later calls would read the new object.
            AccountRepository accountDataSource = builder.dependencies.getAccountDataSource();
            // A null from the parent is turned into an immediate NullPointerException with a fixed
            // message. For example, getAccountDataSource() throws at the call if the parent
            // returns null, rather than handing null onward.
            if (accountDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return accountDataSource;
          }
        };
    this.applicationProvider =
        new Factory<Application>() {
          @Override
          public Application get() {
            Application application = builder.dependencies.getApplication();
            if (application == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return application;
          }
        };
    this.authManagerProvider =
        new Factory<DemoModeManager>() {
          @Override
          public DemoModeManager get() {
            DemoModeManager authManager = builder.dependencies.getAuthManager();
            if (authManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return authManager;
          }
        };
    this.authVaultProvider =
        new Factory<AccountStore>() {
          @Override
          public AccountStore get() {
            AccountStore authVault = builder.dependencies.getAuthVault();
            if (authVault == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return authVault;
          }
        };
    this.bleVehicleDataHandlerProvider =
        new Factory<BleVehicleDataHandler>() {
          @Override
          public BleVehicleDataHandler get() {
            BleVehicleDataHandler bleVehicleDataHandler = builder.dependencies.getBleVehicleDataHandler();
            if (bleVehicleDataHandler == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleVehicleDataHandler;
          }
        };
    this.buildConfigurationProvider =
        new Factory<BuildConfiguration>() {
          @Override
          public BuildConfiguration get() {
            BuildConfiguration buildConfiguration = builder.dependencies.getBuildConfiguration();
            if (buildConfiguration == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return buildConfiguration;
          }
        };
    this.cachedDataSourceProvider =
        new Factory<ServiceCache>() {
          @Override
          public ServiceCache get() {
            ServiceCache cachedDataSource = builder.dependencies.getCachedDataSource();
            if (cachedDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return cachedDataSource;
          }
        };
    this.dataSourceProvider =
        new Factory<VehicleDataService>() {
          @Override
          public VehicleDataService get() {
            VehicleDataService dataSource = builder.dependencies.getDataSource();
            if (dataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return dataSource;
          }
        };
    this.themeProviderProvider =
        new Factory<ThemeProvider>() {
          @Override
          public ThemeProvider get() {
            ThemeProvider themeProvider = builder.dependencies.defaultThemeProvider();
            if (themeProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return themeProvider;
          }
        };
    this.eventBusProvider =
        new Factory<EventBus>() {
          @Override
          public EventBus get() {
            EventBus eventBus = builder.dependencies.getEventBus();
            if (eventBus == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return eventBus;
          }
        };
    // This wrapper has no null check, so getFacebookAppId can return null, which the other parent
    // getters never do.
    this.facebookAppIdProvider =
        new Factory<String>() {
          @Override
          public String get() {
            // Returned as is, including null or an empty string.
            return builder.dependencies.getFacebookAppId();
          }
        };
    this.geminiNotificationManagerProvider =
        new Factory<DialogPresenter>() {
          @Override
          public DialogPresenter get() {
            DialogPresenter geminiNotificationManager = builder.dependencies.getGeminiNotificationManager();
            if (geminiNotificationManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return geminiNotificationManager;
          }
        };
    this.gateKeeperUtilProvider =
        new Factory<GateKeeperUtil>() {
          @Override
          public GateKeeperUtil get() {
            GateKeeperUtil gateKeeperUtil = builder.dependencies.getGateKeeperUtil();
            if (gateKeeperUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return gateKeeperUtil;
          }
        };
    this.gateKeeperProvider =
        new Factory<AuthManager>() {
          @Override
          public AuthManager get() {
            AuthManager gateKeeper = builder.dependencies.getGateKeeper();
            if (gateKeeper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return gateKeeper;
          }
        };
    this.accountLocaleProvider =
        new Factory<Locale>() {
          @Override
          public Locale get() {
            Locale accountLocale = builder.dependencies.getAccountLocale();
            if (accountLocale == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return accountLocale;
          }
        };
    this.deviceLocaleProvider =
        new Factory<Locale>() {
          @Override
          public Locale get() {
            Locale deviceLocale = builder.dependencies.getDeviceLocale();
            if (deviceLocale == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return deviceLocale;
          }
        };
    this.logonServiceProvider =
        new Factory<LogonService>() {
          @Override
          public LogonService get() {
            LogonService logonService = builder.dependencies.getLogonService();
            if (logonService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return logonService;
          }
        };
    this.logoffServiceProvider =
        new Factory<LogoffService>() {
          @Override
          public LogoffService get() {
            LogoffService logoffService = builder.dependencies.getLogoffService();
            if (logoffService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return logoffService;
          }
        };
    this.ocsdkConfigProvider =
        new Factory<OcSdkConfig>() {
          @Override
          public OcSdkConfig get() {
            OcSdkConfig ocsdkConfig = builder.dependencies.getOCSDKConfig();
            if (ocsdkConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return ocsdkConfig;
          }
        };
    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          @Override
          public OkHttpClient get() {
            OkHttpClient okHttpClient = builder.dependencies.getOkHttpClient();
            if (okHttpClient == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return okHttpClient;
          }
        };
    this.propulsionTypeHelperProvider =
        new Factory<PropulsionTypeHelper>() {
          @Override
          public PropulsionTypeHelper get() {
            PropulsionTypeHelper propulsionTypeHelper = builder.dependencies.getPropulsionTypeHelper();
            if (propulsionTypeHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return propulsionTypeHelper;
          }
        };
    this.regionCountryConfigUtilProvider =
        new Factory<RegionCountryConfigUtil>() {
          @Override
          public RegionCountryConfigUtil get() {
            RegionCountryConfigUtil regionCountryConfigUtil = builder.dependencies.getRegionCountryConfigUtil();
            if (regionCountryConfigUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return regionCountryConfigUtil;
          }
        };
    this.fenvovelSdkConfigProvider =
        new Factory<ClientConfig>() {
          @Override
          public ClientConfig get() {
            ClientConfig fenvovelSDKConfig = builder.dependencies.getFenvovelSDKConfig();
            if (fenvovelSDKConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return fenvovelSDKConfig;
          }
        };
    this.serviceCacheUtilProvider =
        new Factory<ClientCacheManager>() {
          @Override
          public ClientCacheManager get() {
            ClientCacheManager serviceCacheUtil = builder.dependencies.getServiceCacheUtil();
            if (serviceCacheUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return serviceCacheUtil;
          }
        };
    this.selectedServiceSdkConfigProvider =
        new Factory<ServiceSdkConfig>() {
          @Override
          public ServiceSdkConfig get() {
            ServiceSdkConfig selectedServiceSDKConfig = builder.dependencies.getSelectedServiceSDKConfig();
            if (selectedServiceSDKConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return selectedServiceSDKConfig;
          }
        };
    this.defaultServiceSdkConfigProvider =
        new Factory<ServiceSdkConfig>() {
          @Override
          public ServiceSdkConfig get() {
            ServiceSdkConfig defaultServiceSDKConfig = builder.dependencies.getDefaultServiceSDKConfig();
            if (defaultServiceSDKConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return defaultServiceSDKConfig;
          }
        };
    this.taskRunnerProvider =
        new Factory<TaskRunner>() {
          @Override
          public TaskRunner get() {
            TaskRunner taskRunner = builder.dependencies.getTaskRunner();
            if (taskRunner == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return taskRunner;
          }
        };
    this.unitConversionUtilProvider =
        new Factory<UnitConversionUtil>() {
          @Override
          public UnitConversionUtil get() {
            UnitConversionUtil unitConversionUtil = builder.dependencies.getUnitConversionUtil();
            if (unitConversionUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return unitConversionUtil;
          }
        };
    this.unitOfMeasureStringProvider =
        new Factory<UnitOfMeasureStringProvider>() {
          @Override
          public UnitOfMeasureStringProvider get() {
            UnitOfMeasureStringProvider provider = builder.dependencies.unitOfMeasureStringProvider();
            if (provider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provider;
          }
        };
    this.vehicleServiceHelperProvider =
        new Factory<VehicleServiceLauncher>() {
          @Override
          public VehicleServiceLauncher get() {
            VehicleServiceLauncher vehicleServiceHelper = builder.dependencies.vehicleServiceHelper();
            if (vehicleServiceHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleServiceHelper;
          }
        };
    this.themeResolverProvider =
        new Factory<ThemeResolver>() {
          @Override
          public ThemeResolver get() {
            ThemeResolver themeResolver = builder.dependencies.getThemeResolver();
            if (themeResolver == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return themeResolver;
          }
        };
    this.vehicleDataSourceProvider =
        new Factory<VehicleService>() {
          @Override
          public VehicleService get() {
            VehicleService vehicleDataSource = builder.dependencies.getVehicleDataSource();
            if (vehicleDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleDataSource;
          }
        };
    this.vehicleCommandEventHandlerProvider =
        new Factory<VehicleCommandEventHandler>() {
          @Override
          public VehicleCommandEventHandler get() {
            VehicleCommandEventHandler vehicleCommandEventHandler =
                builder.dependencies.getVehicleCommandEventHandler();
            if (vehicleCommandEventHandler == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleCommandEventHandler;
          }
        };
    this.regionEntitlementProvider =
        new Factory<RegionEntitlement>() {
          @Override
          public RegionEntitlement get() {
            RegionEntitlement regionEntitlement = builder.dependencies.getRegionEntitlement();
            if (regionEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return regionEntitlement;
          }
        };
    this.smartAlertControllerProvider =
        new Factory<SmartAlertController>() {
          @Override
          public SmartAlertController get() {
            SmartAlertController smartAlertController = builder.dependencies.getSmartAlertController();
            if (smartAlertController == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return smartAlertController;
          }
        };
    this.appShortcutManagerProvider =
        new Factory<AppShortcutManager>() {
          @Override
          public AppShortcutManager get() {
            AppShortcutManager appShortcutManager = builder.dependencies.getAppShortcutManager();
            if (appShortcutManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appShortcutManager;
          }
        };
    this.devPreferencesProvider =
        new Factory<DevPreferences>() {
          @Override
          public DevPreferences get() {
            DevPreferences devPreferences = builder.dependencies.getDevPreferences();
            if (devPreferences == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return devPreferences;
          }
        };
    this.routerProvider =
        new Factory<Navigator>() {
          @Override
          public Navigator get() {
            Navigator router = builder.dependencies.getRouter();
            if (router == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return router;
          }
        };
    this.broadcastManagerProvider =
        new Factory<BroadcastManager>() {
          @Override
          public BroadcastManager get() {
            BroadcastManager broadcastManager = builder.dependencies.getBroadcastManager();
            if (broadcastManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return broadcastManager;
          }
        };
    this.resourceUtilProvider =
        new Factory<ResourceUtil>() {
          @Override
          public ResourceUtil get() {
            ResourceUtil resourceUtil = builder.dependencies.getResourceUtil();
            if (resourceUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return resourceUtil;
          }
        };
    this.quickViewControllerProvider =
        new Factory<QuickViewController>() {
          @Override
          public QuickViewController get() {
            QuickViewController quickViewController = builder.dependencies.getQuickViewController();
            if (quickViewController == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return quickViewController;
          }
        };
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context context = builder.dependencies.getContext();
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return context;
          }
        };
    this.layoutInflaterProvider =
        new Factory<LayoutInflater>() {
          @Override
          public LayoutInflater get() {
            LayoutInflater layoutInflater = builder.dependencies.getLayoutInflater();
            if (layoutInflater == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return layoutInflater;
          }
        };
    this.selectedVehicleProvider =
        new Factory<OptionalValue<Vehicle>>() {
          @Override
          public OptionalValue<Vehicle> get() {
            OptionalValue<Vehicle> selectedVehicle = builder.dependencies.getSelectedVehicle();
            if (selectedVehicle == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return selectedVehicle;
          }
        };
    this.bleDataHelperProvider =
        new Factory<BleDataHelper>() {
          @Override
          public BleDataHelper get() {
            BleDataHelper bleDataHelper = builder.dependencies.getBleDataHelper();
            if (bleDataHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleDataHelper;
          }
        };
    this.bleCommandServiceHelperProvider =
        new Factory<BleCommandServiceHelper>() {
          @Override
          public BleCommandServiceHelper get() {
            BleCommandServiceHelper bleCommandServiceHelper = builder.dependencies.getBleCommandServiceHelper();
            if (bleCommandServiceHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleCommandServiceHelper;
          }
        };
    this.bleConnectServiceHelperProvider =
        new Factory<BleConnectServiceHelper>() {
          @Override
          public BleConnectServiceHelper get() {
            BleConnectServiceHelper bleConnectServiceHelper = builder.dependencies.getBleConnectServiceHelper();
            if (bleConnectServiceHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleConnectServiceHelper;
          }
        };
    this.bluetoothBroadcastReceiverProvider =
        new Factory<BluetoothBroadcastReceiver>() {
          @Override
          public BluetoothBroadcastReceiver get() {
            BluetoothBroadcastReceiver bluetoothBroadcastReceiver =
                builder.dependencies.getBluetoothBroadcastReceiver();
            if (bluetoothBroadcastReceiver == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bluetoothBroadcastReceiver;
          }
        };
    this.bleDatasourceProvider =
        new Factory<BleDataSource>() {
          @Override
          public BleDataSource get() {
            BleDataSource bleDatasource = builder.dependencies.getBleDatasource();
            if (bleDatasource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleDatasource;
          }
        };
    this.bleCommandHelperProvider =
        new Factory<CommandFactory>() {
          @Override
          public CommandFactory get() {
            CommandFactory bleCommandHelper = builder.dependencies.getBleCommandHelper();
            if (bleCommandHelper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bleCommandHelper;
          }
        };
    this.vehicleFacadeProvider =
        new Factory<ChargeControlService>() {
          @Override
          public ChargeControlService get() {
            ChargeControlService vehicleFacade = builder.dependencies.getVehicleFacade();
            if (vehicleFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicleFacade;
          }
        };
    this.stringFormatterUtilProvider =
        new Factory<DateTimeFormatHelper>() {
          @Override
          public DateTimeFormatHelper get() {
            DateTimeFormatHelper stringFormatterUtil = builder.dependencies.getStringFormatterUtil();
            if (stringFormatterUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return stringFormatterUtil;
          }
        };
    // An empty vehicle list passes the check below; only a null list is rejected.
    this.vehiclesProvider =
        new Factory<List<? extends Vehicle>>() {
          @Override
          public List<? extends Vehicle> get() {
            List<? extends Vehicle> vehicles = builder.dependencies.vehicles();
            if (vehicles == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vehicles;
          }
        };
    this.permissionFacadeProvider =
        new Factory<PermissionFacade>() {
          @Override
          public PermissionFacade get() {
            PermissionFacade permissionFacade = builder.dependencies.getPermissionFacade();
            if (permissionFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return permissionFacade;
          }
        };
    this.preferredDealerFacadeProvider =
        new Factory<PreferredDealerFacade>() {
          @Override
          public PreferredDealerFacade get() {
            PreferredDealerFacade preferredDealerFacade = builder.dependencies.preferredDealerFacade();
            if (preferredDealerFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return preferredDealerFacade;
          }
        };
    this.sharedPreferenceFacadeProvider =
        new Factory<SharedPreferenceFacade>() {
          @Override
          public SharedPreferenceFacade get() {
            SharedPreferenceFacade sharedPreferenceFacade = builder.dependencies.getSharedPreferenceFacade();
            if (sharedPreferenceFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return sharedPreferenceFacade;
          }
        };
    this.countryConfigUtilProvider =
        new Factory<CountryConfigUtil>() {
          @Override
          public CountryConfigUtil get() {
            CountryConfigUtil countryConfigUtil = builder.dependencies.getCountryConfigUtil();
            if (countryConfigUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return countryConfigUtil;
          }
        };
    this.defaultSharedPreferenceFacadeProvider =
        new Factory<SharedPreferenceFacade>() {
          @Override
          public SharedPreferenceFacade get() {
            SharedPreferenceFacade defaultSharedPreferenceFacade =
                builder.dependencies.getDefaultSharedPreferenceFacade();
            if (defaultSharedPreferenceFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return defaultSharedPreferenceFacade;
          }
        };
    this.wifiServiceEntitlementProvider =
        new Factory<ProductsAlertCondition>() {
          @Override
          public ProductsAlertCondition get() {
            ProductsAlertCondition wifiServiceEntitlement = builder.dependencies.getWifiServiceEntitlement();
            if (wifiServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return wifiServiceEntitlement;
          }
        };
    this.theftServiceEntitlementProvider =
        new Factory<ProductsAlertCondition>() {
          @Override
          public ProductsAlertCondition get() {
            ProductsAlertCondition theftServiceEntitlement = builder.dependencies.getTheftServiceEntitlement();
            if (theftServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return theftServiceEntitlement;
          }
        };
    this.diagnosticReportsServiceEntitlementProvider =
        new Factory<ProductsAlertCondition>() {
          @Override
          public ProductsAlertCondition get() {
            ProductsAlertCondition diagnosticReportsServiceEntitlement =
                builder.dependencies.getDiagnosticReportsServiceEntitlement();
            if (diagnosticReportsServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return diagnosticReportsServiceEntitlement;
          }
        };
    this.diagnosticAlertServiceEntitlementProvider =
        new Factory<ProductsAlertCondition>() {
          @Override
          public ProductsAlertCondition get() {
            ProductsAlertCondition diagnosticAlertServiceEntitlement =
                builder.dependencies.getDiagnosticAlertServiceEntitlement();
            if (diagnosticAlertServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return diagnosticAlertServiceEntitlement;
          }
        };
    this.proactiveAlertServiceEntitlementProvider =
        new Factory<ProductsAlertCondition>() {
          @Override
          public ProductsAlertCondition get() {
            ProductsAlertCondition proactiveAlertServiceEntitlement =
                builder.dependencies.getProactiveAlertServiceEntitlement();
            if (proactiveAlertServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return proactiveAlertServiceEntitlement;
          }
        };
    this.dealerMaintenanceServiceEntitlementProvider =
        new Factory<ProductsAlertCondition>() {
          @Override
          public ProductsAlertCondition get() {
            ProductsAlertCondition dealerMaintenanceServiceEntitlement =
                builder.dependencies.getDealerMaintenanceServiceEntitlement();
            if (dealerMaintenanceServiceEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return dealerMaintenanceServiceEntitlement;
          }
        };
    // Wraps this already-constructed component as a constant provider. Calling it inside
    // initialize works because the reference is stored, not used; it must stay in the
    // constructor's call path.
    this.parkingModuleProvider = InstanceFactory.create(this);
    // The NoOpMembersInjector given as the Fragment-level injector means no members declared on
    // Fragment itself are injected; only Injectable's own members get the component.
    this.injectableInjector =
        FragmentInjectorFactory.create(
            (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingModuleProvider);
    // Must precede the next statement: RefreshSectionPresenter_Factory.create receives
    // holder.provider by value, so moving this line down would hand it the holder's earlier value.
    this.holder.provider = CommandTimeSource_Factory.create(dataSourceProvider);
    // Combines the date-time format helper with the command time source just stored in the holder.
    this.refreshSectionPresenterProvider =
        RefreshSectionPresenter_Factory.create(stringFormatterUtilProvider, holder.provider);
    // Built here like the other injectors, but no inject method of this class uses this field.
    this.refreshableFragmentInjector =
        RefreshableFragmentMembersInjector.create(
            (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            refreshSectionPresenterProvider);
    // Needs only the context provider; ParkingServiceFactory consumes it below.
    this.reverseGeoCodeHelperProvider =
        ReverseGeoCodeHelperFactory.create(contextProvider);
    // First link of a chain: the DemoModeManager from the parent yields the auth state, which
    // yields the OnStar condition, which, with the selected vehicle, yields the entitlement.
    this.authStateProvider =
        AuthenticationModule.create(authManagerProvider);
    this.onStarEnabledConditionProvider =
        OnStarEnabledConditionFactory.create(authStateProvider);
    // Combines the selected-vehicle wrapper with the OnStar condition; both must already be
    // assigned, because null fields would be captured as null.
    this.entitlementProvider =
        VehicleEntitlementFactory.create(selectedVehicleProvider, onStarEnabledConditionProvider);
    // Reads builder.module directly; this is the first direct dereference of builder in
    // initialize, so a null builder fails here.
    this.commandProvider =
        ProviderFactory.scoped(
            ProvideCommandAvailabilityFactory.create(builder.module, regionEntitlementProvider));
    this.photoHelperProvider =
        PhotoHelperFactory.create(contextProvider);
    this.notifierProvider =
        LocationFinderFactory.create(contextProvider);
    // StorageProvider.create() makes a provider that is not kept in any field, so nothing else in
    // this component shares it.
    this.localeResolverProvider =
        LocaleResolverFactory.create(StorageProvider.create());
    // Uses the resolver above and the parent's VehicleDataService, so locale choice draws on
    // vehicle data as well as stored settings.
    this.localeProviderProvider =
        LocaleProviderFactory.create(localeResolverProvider, dataSourceProvider);
    // Joins LocationFinder, locale provider and event bus; ParkingServiceFactory takes the result.
    this.locationControllerProvider =
        LocationControllerFactory.create(notifierProvider, localeProviderProvider, eventBusProvider);
    // Built from the same two inputs as entitlementProvider, selected vehicle and OnStar
    // condition, but yields a ServiceRepository.
    this.serviceRepositoryProvider =
        ServiceFactory2.create(selectedVehicleProvider, onStarEnabledConditionProvider);
    // Takes eleven providers, so every one of them must be assigned above this statement. It is
    // not scoped, so each get() may build a fresh service. Objects that need one shared session
    // use parkingSessionProvider instead.
    this.parkingServiceProvider =
        ParkingServiceFactory.create(
            defaultSharedPreferenceFacadeProvider,
            reverseGeoCodeHelperProvider,
            eventBusProvider,
            dataSourceProvider,
            selectedVehicleProvider,
            vehicleServiceHelperProvider,
            entitlementProvider,
            commandProvider,
            photoHelperProvider,
            locationControllerProvider,
            serviceRepositoryProvider);
    // Each presenter provider below wraps parkingServiceProvider, so it must follow that
    // assignment.
    this.parkingDataProvider =
        ParkingDataPresenterFactory.create(
            resourceUtilProvider,
            parkingServiceProvider);
    // Pairs the no-op LinearLayout injector with the data presenter; injectParkingDataView runs
    // it.
    this.linearViewInjector =
        ParkingDataViewInjector.create(
            (MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingDataProvider);
    // Takes only the parking service; relativeViewInjector injects its result into
    // ParkingListView.
    this.parkingListProvider =
        ParkingListPresenterFactory.create(parkingServiceProvider);
    // The RelativeLayout supertype gets the no-op injector, so only ParkingListView's own members
    // are filled.
    this.relativeViewInjector =
        ParkingListViewInjector.create(
            (MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingListProvider);
    // Reads the context through contextProvider, so the parent's getContext must return non-null
    // when the alarm manager is first asked for.
    this.alarmManagerProvider =
        ProviderFactory.scoped(ProvideAlarmManagerFactory.create(builder.module, contextProvider));
    // Combines context, the scoped AlarmManager and the selected vehicle; the session manager
    // takes it below.
    this.alarmSchedulerProvider =
        ParkingAlarmSchedulerFactory.create(contextProvider, alarmManagerProvider, selectedVehicleProvider);
    // The default timer factory is made here and passed into the module factory; the scoped
    // wrapper is what the session manager receives.
    this.timerProvider =
        ProviderFactory.scoped(
            ProvideParkingTimerFactory.create(builder.module, DefaultParkingTimerFactory.create()));
    // Needs only the module; the session manager takes it below.
    this.configSourceProvider =
        ProviderFactory.scoped(ProvideConfigSourceFactory.create(builder.module));
    // ParkingSettings needs parkingServiceProvider, so it must stay after that assignment; the
    // timer data source below depends on it.
    this.parkingSettingsProvider =
        ParkingSettingsFactory.create(dataSourceProvider, parkingServiceProvider, selectedVehicleProvider);
    // The module turns the settings into a TimerDataSource, and the scoped result feeds the
    // session manager.
    this.timerDataSourceProvider =
        ProviderFactory.scoped(
            ProvideTimerDataSourceFactory.create(builder.module, parkingSettingsProvider));
    // The five providers passed here must all be assigned first. Putting alarmScheduler, timer,
    // config source and timer data source behind one scoped session manager lets every consumer
    // receive it from the same field.
    this.parkingSessionProvider =
        ProviderFactory.scoped(
            ProvideSessionManagerFactory.create(
                builder.module,
                alarmSchedulerProvider,
                timerProvider,
                configSourceProvider,
                timerDataSourceProvider,
                eventBusProvider));
    // The buttons presenter reads both the parking service and the shared session manager, so it
    // needs both assignments above.
    this.parkingSyncProvider =
        ParkingButtonsPresenterFactory.create(
            parkingServiceProvider,
            parkingSessionProvider,
            resourceUtilProvider);
    // Fills ParkingButtonsContainer; the LinearLayout-level members get nothing, via the no-op
    // injector.
    this.buttonsContainerInjector =
        ParkingButtonsContainerInjector.create(
            (MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingSyncProvider);
    // Takes only the parking service; dashboardCardInjector below uses it.
    this.parkingCardProvider =
        ParkingDashboardCardPresenterFactory.create(parkingServiceProvider);
    // Uses DashboardCardView as the supertype with the no-op injector, then fills the card view's
    // own members from parkingCardProvider.
    this.dashboardCardInjector =
        ParkingDashboardCardViewInjector.create(
            (MembersInjector<DashboardCardView>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingCardProvider);
    // IntentLauncher comes from the context alone and is used by the legal dialog, fragment
    // presenter, photo manager and location view.
    this.intentLauncherProvider =
        IntentLauncherFactory.create(contextProvider);
    this.announcerProvider =
        AccessibilityAnnouncerFactory.create(contextProvider);
    this.deviceInfoProvider =
        DeviceInfoFactory.create(contextProvider);
    // Combines context, the default preference facade, intent launcher and region entitlement;
    // only the fragment presenter below takes it.
    this.legalAcceptanceDialogProvider =
        LegalAcceptanceDialogFactory.create(
            contextProvider,
            defaultSharedPreferenceFacadeProvider,
            intentLauncherProvider,
            regionEntitlementProvider);
    // The fragment presenter draws on eight providers: service, event bus, router, resources,
    // intent launcher, announcer, device info and legal dialog; all must be assigned above.
    this.parkingPresenterProvider =
        ParkingFragmentPresenterFactory.create(
            parkingServiceProvider,
            eventBusProvider,
            routerProvider,
            resourceUtilProvider,
            intentLauncherProvider,
            announcerProvider,
            deviceInfoProvider,
            legalAcceptanceDialogProvider);
    // Needs context, intent launcher and router; the fragment injector takes it below.
    this.photoManagerProvider =
        PhotoManagerFactory.create(
            contextProvider,
            intentLauncherProvider,
            routerProvider);
    this.progressDialogControllerProvider =
        ProgressDialogControllerFactory.create(contextProvider);
    // ParkingFragment gets its presenter, the parking service, photo manager, progress dialog
    // controller and photo helper; Fragment-level members get nothing.
    this.parkingFragmentInjector =
        ParkingFragmentInjector.create(
            (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingPresenterProvider,
            parkingServiceProvider,
            photoManagerProvider,
            progressDialogControllerProvider,
            photoHelperProvider);
    // The quick view presenter uses both the parking service and the shared session manager.
    this.dashboardCardProvider =
        ParkingQuickViewPresenterFactory.create(parkingServiceProvider, parkingSessionProvider);
    // The injector receives dashboardCardProvider, which holds the ParkingQuickViewPresenter.
    this.quickViewInjector =
        ParkingQuickViewInjector.create(
            (MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            dashboardCardProvider);
    // Scoped and built by the module from the plain SharedPreferenceFacade and the
    // PermissionFacade; only the location presenter consumes it.
    this.quickViewDataProvider =
        ProviderFactory.scoped(
            ProvidePermissionHelperFactory.create(
                builder.module, sharedPreferenceFacadeProvider, permissionFacadeProvider));
    // The location presenter gets the service, resources and the permission helper held in
    // quickViewDataProvider.
    this.quickViewStateProvider =
        ParkingLocationPresenterFactory.create(
            parkingServiceProvider,
            resourceUtilProvider,
            quickViewDataProvider);
    // ParkingLocationView gets its presenter plus photo helper and intent launcher directly.
    this.parkingLocationViewInjector =
        ParkingLocationViewInjector.create(
            (MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            quickViewStateProvider,
            photoHelperProvider,
            intentLauncherProvider);
    // Takes only the parking service; the panel view injector uses it.
    this.parkingPanelProvider =
        ParkingPanelPresenterFactory.create(parkingServiceProvider);
    // Here the photo helper comes before the presenter, the reverse of the location view's
    // argument order, so the order must match that injector's create signature.
    this.parkingPanelViewInjector =
        ParkingPanelViewInjector.create(
            (MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            photoHelperProvider,
            parkingPanelProvider);
    // Builds route help from the router alone; only the plugin injector consumes it.
    this.parkingRouteProvider =
        ParkingRouteHelperFactory.create(routerProvider);
    // Combines the parent's VehicleDataService with the region country config; the plugin injector
    // takes it.
    this.regionRuleProvider =
        FullConnectionRegionRuleFactory.create(
            dataSourceProvider, regionCountryConfigUtilProvider);
    // The plugin injector's no-op argument is typed as DashboardCardBase. It takes the session manager,
    // so it must stay below line 1075.
    this.parkingPluginInjector =
        ParkingPluginInjector.create(
            (MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingRouteProvider,
            layoutInflaterProvider,
            resourceUtilProvider,
            quickViewControllerProvider,
            regionRuleProvider,
            parkingSessionProvider);
    // Despite its name, this field supplies ParkingTimerPresenter, built from the shared session
    // manager and resources.
    this.photoProvider =
        ParkingTimerPresenterFactory.create(parkingSessionProvider, resourceUtilProvider);
    // Fills ParkingTimerView's own members with the timer presenter from photoProvider.
    this.parkingTimerViewInjector =
        ParkingTimerViewInjector.create(
            (MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            photoProvider);
    // The row presenter depends only on the session manager, so every row views the same session
    // state that the timer and buttons do.
    this.parkingRowProvider =
        ParkingRowPresenterFactory.create(parkingSessionProvider);
    // Gives ParkingRowView its presenter and ResourceUtil; RelativeLayout-level members get
    // nothing.
    this.parkingRowViewInjector =
        ParkingRowViewInjector.create(
            (MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
            parkingRowProvider,
            resourceUtilProvider);
  }

  /**
   * Each getter from here down calls its provider's get(), and through it the parent again, so
   * results are not cached by this class, and a null from the parent throws NullPointerException
   * here.
   */
  @Override
  public AccountRepository getAccountDataSource() {
    return accountDataSourceProvider.get();
  }

  @Override
  public Application getApplication() {
    return applicationProvider.get();
  }

  @Override
  public DemoModeManager getAuthManager() {
    return authManagerProvider.get();
  }

  @Override
  public AccountStore getAuthVault() {
    return authVaultProvider.get();
  }

  @Override
  public BleVehicleDataHandler getBleVehicleDataHandler() {
    return bleVehicleDataHandlerProvider.get();
  }

  @Override
  public BuildConfiguration getBuildConfiguration() {
    return buildConfigurationProvider.get();
  }

  @Override
  public ServiceCache getCachedDataSource() {
    return cachedDataSourceProvider.get();
  }

  @Override
  public VehicleDataService getDataSource() {
    return dataSourceProvider.get();
  }

  @Override
  public ThemeProvider defaultThemeProvider() {
    return themeProviderProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return eventBusProvider.get();
  }

  /**
   * The one getter that can return null, since its provider skips the null check.
   */
  @Override
  public String getFacebookAppId() {
    return facebookAppIdProvider.get();
  }

  @Override
  public DialogPresenter getGeminiNotificationManager() {
    return geminiNotificationManagerProvider.get();
  }

  @Override
  public GateKeeperUtil getGateKeeperUtil() {
    return gateKeeperUtilProvider.get();
  }

  @Override
  public AuthManager getGateKeeper() {
    return gateKeeperProvider.get();
  }

  @Override
  public Locale getAccountLocale() {
    return accountLocaleProvider.get();
  }

  @Override
  public Locale getDeviceLocale() {
    return deviceLocaleProvider.get();
  }

  @Override
  public LogonService getLogonService() {
    return logonServiceProvider.get();
  }

  @Override
  public LogoffService getLogoffService() {
    return logoffServiceProvider.get();
  }

  @Override
  public OcSdkConfig getOCSDKConfig() {
    return ocsdkConfigProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public PropulsionTypeHelper getPropulsionTypeHelper() {
    return propulsionTypeHelperProvider.get();
  }

  @Override
  public RegionCountryConfigUtil getRegionCountryConfigUtil() {
    return regionCountryConfigUtilProvider.get();
  }

  @Override
  public ClientConfig getFenvovelSDKConfig() {
    return fenvovelSdkConfigProvider.get();
  }

  @Override
  public ClientCacheManager getServiceCacheUtil() {
    return serviceCacheUtilProvider.get();
  }

  @Override
  public ServiceSdkConfig getSelectedServiceSDKConfig() {
    return selectedServiceSdkConfigProvider.get();
  }

  @Override
  public ServiceSdkConfig getDefaultServiceSDKConfig() {
    return defaultServiceSdkConfigProvider.get();
  }

  @Override
  public TaskRunner getTaskRunner() {
    return taskRunnerProvider.get();
  }

  @Override
  public UnitConversionUtil getUnitConversionUtil() {
    return unitConversionUtilProvider.get();
  }

  @Override
  public UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
    return unitOfMeasureStringProvider.get();
  }

  @Override
  public VehicleServiceLauncher vehicleServiceHelper() {
    return vehicleServiceHelperProvider.get();
  }

  @Override
  public ThemeResolver getThemeResolver() {
    return themeResolverProvider.get();
  }

  @Override
  public VehicleService getVehicleDataSource() {
    return vehicleDataSourceProvider.get();
  }

  @Override
  public VehicleCommandEventHandler getVehicleCommandEventHandler() {
    return vehicleCommandEventHandlerProvider.get();
  }

  @Override
  public RegionEntitlement getRegionEntitlement() {
    return regionEntitlementProvider.get();
  }

  @Override
  public SmartAlertController getSmartAlertController() {
    return smartAlertControllerProvider.get();
  }

  @Override
  public AppShortcutManager getAppShortcutManager() {
    return appShortcutManagerProvider.get();
  }

  @Override
  public DevPreferences getDevPreferences() {
    return devPreferencesProvider.get();
  }

  @Override
  public Navigator getRouter() {
    return routerProvider.get();
  }

  @Override
  public BroadcastManager getBroadcastManager() {
    return broadcastManagerProvider.get();
  }

  @Override
  public ResourceUtil getResourceUtil() {
    return resourceUtilProvider.get();
  }

  @Override
  public QuickViewController getQuickViewController() {
    return quickViewControllerProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LayoutInflater getLayoutInflater() {
    return layoutInflaterProvider.get();
  }

  /**
   * Returns the parent's OptionalValue wrapper; an absent vehicle comes back as that wrapper, not
   * as an exception.
   */
  @Override
  public OptionalValue<Vehicle> getSelectedVehicle() {
    return selectedVehicleProvider.get();
  }

  @Override
  public BleDataHelper getBleDataHelper() {
    return bleDataHelperProvider.get();
  }

  @Override
  public BleCommandServiceHelper getBleCommandServiceHelper() {
    return bleCommandServiceHelperProvider.get();
  }

  @Override
  public BleConnectServiceHelper getBleConnectServiceHelper() {
    return bleConnectServiceHelperProvider.get();
  }

  @Override
  public BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
    return bluetoothBroadcastReceiverProvider.get();
  }

  @Override
  public BleDataSource getBleDatasource() {
    return bleDatasourceProvider.get();
  }

  @Override
  public CommandFactory getBleCommandHelper() {
    return bleCommandHelperProvider.get();
  }

  @Override
  public ChargeControlService getVehicleFacade() {
    return vehicleFacadeProvider.get();
  }

  @Override
  public DateTimeFormatHelper getStringFormatterUtil() {
    return stringFormatterUtilProvider.get();
  }

  /**
   * May return an empty list; only null is rejected.
   */
  @Override
  public List<? extends Vehicle> vehicles() {
    return vehiclesProvider.get();
  }

  @Override
  public PermissionFacade getPermissionFacade() {
    return permissionFacadeProvider.get();
  }

  @Override
  public PreferredDealerFacade preferredDealerFacade() {
    return preferredDealerFacadeProvider.get();
  }

  @Override
  public SharedPreferenceFacade getSharedPreferenceFacade() {
    return sharedPreferenceFacadeProvider.get();
  }

  @Override
  public CountryConfigUtil getCountryConfigUtil() {
    return countryConfigUtilProvider.get();
  }

  @Override
  public SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
    return defaultSharedPreferenceFacadeProvider.get();
  }

  @Override
  public ProductsAlertCondition getWifiServiceEntitlement() {
    return wifiServiceEntitlementProvider.get();
  }

  @Override
  public ProductsAlertCondition getTheftServiceEntitlement() {
    return theftServiceEntitlementProvider.get();
  }

  @Override
  public ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
    return diagnosticReportsServiceEntitlementProvider.get();
  }

  @Override
  public ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
    return diagnosticAlertServiceEntitlementProvider.get();
  }

  @Override
  public ProductsAlertCondition getProactiveAlertServiceEntitlement() {
    return proactiveAlertServiceEntitlementProvider.get();
  }

  @Override
  public ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
    return dealerMaintenanceServiceEntitlementProvider.get();
  }

  /**
   * Injects the Injectable's own members with this component via parkingModuleProvider; nothing
   * above Injectable is touched.
   */
  @Override
  public void inject(Injectable injectable) {
    injectableInjector.injectMembers(injectable);
  }

	/**
	 * Each inject method below passes its target straight to the matching injector; what gets
	 * filled depends on that injector's create arguments in initialize.
	 */
	@Override
	public void injectParkingDataView(ParkingDataView target) {
		linearViewInjector.injectMembers(target);
	}

	@Override
	public void injectParkingListView(ParkingListView target) {
		relativeViewInjector.injectMembers(target);
	}

	/**
	 * Fills the container with the buttons presenter, which shares the scoped session manager.
	 */
	@Override
	public void injectButtonsContainer(ParkingButtonsContainer container) {
		buttonsContainerInjector.injectMembers(container);
	}

	@Override
	public void injectDashboardCardView(ParkingDashboardCardView view) {
		dashboardCardInjector.injectMembers(view);
	}

	/**
	 * Fills the fragment with the five providers given to parkingFragmentInjector; the
	 * Fragment-level no-op means no base-class members are filled.
	 */
	@Override
	public void injectParkingFragment(ParkingFragment target) {
		parkingFragmentInjector.injectMembers(target);
	}

	/**
	 * Uses quickViewInjector, whose presenter comes from dashboardCardProvider.
	 */
	@Override
	public void injectQuickView(ParkingQuickView view) {
		quickViewInjector.injectMembers(view);
	}

	@Override
	public void injectParkingLocationView(ParkingLocationView target) {
		parkingLocationViewInjector.injectMembers(target);
	}

	@Override
	public void injectParkingPanelView(ParkingPanelView target) {
		parkingPanelViewInjector.injectMembers(target);
	}

	/**
	 * Passes the plugin to parkingPluginInjector, which supplies route helper, inflater,
	 * resources, quick view controller, region rule and session manager.
	 */
	@Override
	public void injectParkingPlugin(ParkingPlugin target) {
		parkingPluginInjector.injectMembers(target);
	}

	/**
	 * Fills the timer view with the ParkingTimerPresenter held in photoProvider.
	 */
	@Override
	public void injectParkingTimerView(ParkingTimerView target) {
		parkingTimerViewInjector.injectMembers(target);
	}

	@Override
	public void injectParkingRowView(ParkingRowView target) {
		// Fills the row view with the row presenter and ResourceUtil.
		parkingRowViewInjector.injectMembers(target);
	}
}
