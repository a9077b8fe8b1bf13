/*
 * Builds a dependency graph for the navigation screens on top of a parent VehicleComponent. The
 * constructor first wraps each parent lookup in a Factory whose get() reads
 * builder.appDependencies afresh and rejects a null result. It then chains those providers into
 * condition, presenter and helper factories and into members injectors, assigning every provider
 * before any later factory receives it. The getters return the parent-backed values, and each
 * inject method passes a view, fragment, block or plugin to its injector. A caller takes a Builder
 * from newBuilder, sets uiModule and appDependencies, and then constructs the component. uiModule
 * is read once during construction, while appDependencies is read on every get().
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.nav.fenvovel.FenvovelContentProvider;
import com.gm.plugin.nav.ui.card.NavQuickView;
import com.gm.plugin.nav.ui.fullscreen.PoiDetailsInfoBlock;
import com.gm.plugin.nav.ui.fullscreen.ResultsListView;
import com.gm.plugin.nav.ui.fullscreen.SuggestionsAndRecentsLayout;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * The constructor passes this instance to InstanceFactory as a VehicleComponent, so besides
 * AppComponent4 the class must also be assignable to VehicleComponent. Every provider and injector
 * field is assigned only in the constructor.
 */
public final class DaggerAppComponent
  implements AppComponent4
{
  /**
   * The holder is final and shared for the component's life. Its provider field is filled in the
   * constructor just before the refresh-section presenter factory reads it.
   */
  private final CommandTimeSourceHolder sharedProviders = new CommandTimeSourceHolder();
  /**
   * Each field from here through dealerMaintenanceServiceEntitlementProvider is backed by exactly
   * one method of builder.appDependencies. The fields further down are built from these, or from
   * this component itself.
   */
  private Provider<AccountRepository> accountDataSourceProvider;
  private Provider<Application> applicationProvider;
  /**
   * Despite its name, this provider holds DemoModeManager values, and it is the input from which
   * the auth state and the OnStar condition are built.
   */
  private Provider<DemoModeManager> authManagerProvider;
  private Provider<AccountStore> authVaultProvider;
  private Provider<BleVehicleDataHandler> bleVehicleDataHandlerProvider;
  private Provider<BuildConfiguration> buildConfigurationProvider;
  private Provider<ServiceCache> cachedDataSourceProvider;
  /**
   * The most widely used parent value. The command time source, the vehicle service base, the nav
   * presenter, the upsell injector, the quick-view presenter, the locale provider and the request
   * checker all take this provider.
   */
  private Provider<VehicleDataService> dataSourceProvider;
  private Provider<ThemeProvider> defaultThemeProviderProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<String> facebookAppIdProvider;
  private Provider<DialogPresenter> geminiNotificationManagerProvider;
  private Provider<GateKeeperUtil> gateKeeperUtilProvider;
  private Provider<AuthManager> gateKeeperProvider;
  /**
   * This field and deviceLocaleProvider share the Locale type, so only the appDependencies method
   * each one calls keeps them apart. Swapping the two fields would still compile.
   */
  private Provider<Locale> accountLocaleProvider;
  private Provider<Locale> deviceLocaleProvider;
  private Provider<LogonService> logonServiceProvider;
  private Provider<LogoffService> logoffServiceProvider;
  private Provider<OcSdkConfig> ocsdkConfigProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;
  private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
  private Provider<ClientConfig> fenvovelSDKConfigProvider;
  private Provider<ClientCacheManager> serviceCacheUtilProvider;
  /**
   * This field and defaultServiceSDKConfigProvider share the ServiceSdkConfig type, so a mix-up
   * between them would not be caught when compiling.
   */
  private Provider<ServiceSdkConfig> selectedServiceSDKConfigProvider;
  private Provider<ServiceSdkConfig> defaultServiceSDKConfigProvider;
  private Provider<TaskRunner> taskRunnerProvider;
  private Provider<UnitConversionUtil> unitConversionUtilProvider;
  private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProviderProvider;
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
   * The provider returns an OptionalValue wrapper. The wrapper may hold no vehicle, but the
   * wrapper itself must not be null or get() throws.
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
  /**
   * An empty list passes the null check in its factory; only a null list makes get() throw.
   */
  private Provider<List<? extends Vehicle>> vehiclesProvider;
  private Provider<PermissionFacade> permissionFacadeProvider;
  private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
  /**
   * This field and defaultSharedPreferenceFacadeProvider have the same type. Only the default one
   * feeds the legal-acceptance dialog factory below.
   */
  private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
  private Provider<CountryConfigUtil> countryConfigUtilProvider;
  private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacadeProvider;
  /**
   * Six fields share the ProductsAlertCondition type and differ only in which parent method fills
   * them. None of them feeds the navigation factories; they are reached only through their
   * getters.
   */
  private Provider<ProductsAlertCondition> wifiServiceEntitlementProvider;
  private Provider<ProductsAlertCondition> theftServiceEntitlementProvider;
  private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlementProvider;
  private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlementProvider;
  private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlementProvider;
  private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlementProvider;
  /**
   * Holds this component itself, exposed as a VehicleComponent, so that the Injectable injector
   * can reach it.
   */
  private Provider<VehicleComponent> vehicleComponentProvider;
  /**
   * The members injector fields back the inject methods. Each one was created with the shared
   * no-op injector standing in for the target's supertype.
   */
  private MembersInjector<Injectable> injectableMembersInjector;
  private Provider<RefreshSectionPresenter> formattedDataPresenterProvider;
  private MembersInjector<RefreshableFragment> formattedDataFragmentMembersInjector;
  private Provider<FenvovelContentProvider> fenvovelContentProviderProvider;
  /**
   * Despite its name, this provider holds a SessionIdProvider. It is shared by the search helper,
   * the nav presenter and the full-screen presenter.
   */
  private Provider<SessionIdProvider> navigationAvailabilityProvider;
  private Provider<SearchHelper> poiSearchServiceProvider;
  private Provider<LocationDialogs> locationDialogsProvider;
  private Provider<SearchService> navigationCapabilityProvider;
  private Provider<SuggestionCursors> suggestionCursorsProvider;
  private Provider<PoiDescriber> poiDisplayHelperProvider;
  /**
   * Backs injectResultsListView. Its only input besides the no-op supertype injector is the
   * PoiDescriber provider.
   */
  private MembersInjector<ResultsListView> poiSearchEditTextFieldMembersInjector;
  private Provider<AuthState> onStarEnabledConditionProvider;
  /**
   * Holds OnStarEnabledCondition values. The vehicle service base, the capabilities factory and
   * the location requester all take this one provider, so they draw on the same auth-derived
   * condition.
   */
  private Provider<OnStarEnabledCondition> serviceRepositoryProvider;
  private Provider<VehicleServiceBase> vehicleServiceAvailabilityProvider;
  private Provider<ServiceRepository> vehicleCapabilitiesProvider;
  private Provider<NavigationServiceCheck> navigationServiceCheckProvider;
  private Provider<NavLauncher> navLauncherProvider;
  /**
   * The electric propulsion rule feeds the routing condition, the nav presenter, the full-screen
   * presenter and the suggestions layout injector.
   */
  private Provider<ElectricPropulsionRule> routingCommandConditionProvider;
  private Provider<BevRule> vehicleCommandConditionProvider;
  private Provider<BoltOrAmperaRule> compositeCommandConditionProvider;
  private Provider<RoutingCommandCondition> navFeatureAvailabilityProvider;
  /**
   * Backs injectNavPlugin. Its supertype slot is typed DashboardCardBase, not Fragment like most
   * of the others.
   */
  private MembersInjector<NavPlugin> fragmentActivityLifecycleMembersInjector;
  private Provider<LocationFinder> connectivityHelperProvider;
  private Provider<ZoomConfig> navConfigurationProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<AccessibilityAnnouncer> contextUtilProvider;
  private Provider<ContactLinker> navDeviceSupportProvider;
  private Provider<VehicleLocationRequester> vehicleNavStatusProvider;
  private Provider<IntentLauncher> packageUtilProvider;
  private Provider<LegalAcceptanceDialog> firstUsePreferencesProvider;
  private Provider<NavSearchPresenter> navPresenterProvider;
  private Provider<ProgressDialogController> viewUtilProvider;
  private Provider<ContactResolver> navViewHelperProvider;
  private MembersInjector<NavFragment> navFragmentMembersInjector;
  private Provider<ConnectivityHelper> regionServiceCheckerProvider;
  private Provider<UpsellPresenter> upsellPresenterProvider;
  private MembersInjector<UpsellFragment> upsellFragmentMembersInjector;
  private Provider<NavQuickPresenter> navQuickViewPresenterProvider;
  private MembersInjector<NavQuickView> navQuickViewMembersInjector;
  private Provider<LocaleResolver> commonUtilityProvider;
  private Provider<LocaleProvider> dataSourceUtilityProvider;
  private Provider<SendNavPresenter3> poiDetailsPresenterProvider;
  private MembersInjector<PoiDetailsInfoBlock> poiDetailsInfoBlockMembersInjector;
  private Provider<ServiceHolder> poiResourceHelperProvider;
  private Provider<VehicleRequestChecker> vehicleDataHelperProvider;
  private Provider<PoiDetailPresenter> poiFullScreenPresenterProvider;
  private MembersInjector<PoiFullScreenFragment> poiFullScreenFragmentMembersInjector;
  private Provider<SendNavPresenter2> poiSendDialogPresenterProvider;
  private MembersInjector<PoiSendDialog> poiSendDialogMembersInjector;
  private MembersInjector<SuggestionsAndRecentsLayout> suggestionsAndRecentsLayoutMembersInjector;

  /**
   * Package-visible entry point. The byte parameter only gives this constructor a signature
   * distinct from the private one, and its value is ignored.
   */
  DaggerAppComponent(Builder builder, byte unused)
  {
    this(builder);
  }

  /**
   * Assignments run in dependency order: parent-backed factories, then the self provider, then the
   * navigation graph. Each factory receives the current value of a field, so moving an assignment
   * below a line that already passes that field would hand the factory null.
   */
  private DaggerAppComponent(final Builder builder)
  {
    // This only runs when assertions are enabled. Otherwise a null builder fails later with
    // NullPointerException, the first time builder.uiModule is read further down in this
    // constructor.
    assert builder != null;
    // The anonymous factory captures the builder, not the parent, so every get() reads
    // builder.appDependencies anew. A null appDependencies throws NullPointerException at that
    // call, and a null result throws with the explicit message. Nothing is cached, so each call
    // reaches the parent again.
    accountDataSourceProvider = new Factory<AccountRepository>() {
      @Override
      public final AccountRepository get()
      {
        AccountRepository accountDataSource = builder.appDependencies.getAccountDataSource();
        if (accountDataSource == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return accountDataSource;
      }
    };
    applicationProvider = new Factory<Application>() {
      @Override
      public final Application get()
      {
        Application application = builder.appDependencies.getApplication();
        if (application == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return application;
      }
    };
    // Feeds AuthenticationModule further down. A null DemoModeManager therefore breaks the auth
    // state, and everything built on it, at the first get().
    authManagerProvider = new Factory<DemoModeManager>() {
      @Override
      public final DemoModeManager get()
      {
        DemoModeManager authManager = builder.appDependencies.getAuthManager();
        if (authManager == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return authManager;
      }
    };
    authVaultProvider = new Factory<AccountStore>() {
      @Override
      public final AccountStore get()
      {
        AccountStore authVault = builder.appDependencies.getAuthVault();
        if (authVault == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return authVault;
      }
    };
    bleVehicleDataHandlerProvider = new Factory<BleVehicleDataHandler>() {
      @Override
      public final BleVehicleDataHandler get()
      {
        BleVehicleDataHandler bleVehicleDataHandler = builder.appDependencies.getBleVehicleDataHandler();
        if (bleVehicleDataHandler == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bleVehicleDataHandler;
      }
    };
    buildConfigurationProvider = new Factory<BuildConfiguration>() {
      @Override
      public final BuildConfiguration get()
      {
        BuildConfiguration buildConfiguration = builder.appDependencies.getBuildConfiguration();
        if (buildConfiguration == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return buildConfiguration;
      }
    };
    cachedDataSourceProvider = new Factory<ServiceCache>() {
      @Override
      public final ServiceCache get()
      {
        ServiceCache cachedDataSource = builder.appDependencies.getCachedDataSource();
        if (cachedDataSource == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return cachedDataSource;
      }
    };
    dataSourceProvider = new Factory<VehicleDataService>() {
      @Override
      public final VehicleDataService get()
      {
        VehicleDataService dataSource = builder.appDependencies.getDataSource();
        if (dataSource == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return dataSource;
      }
    };
    // Calls the parent's defaultThemeProvider method, which unlike most of the others has no get
    // prefix.
    defaultThemeProviderProvider = new Factory<ThemeProvider>() {
      @Override
      public final ThemeProvider get()
      {
        ThemeProvider themeProvider = builder.appDependencies.defaultThemeProvider();
        if (themeProvider == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return themeProvider;
      }
    };
    eventBusProvider = new Factory<EventBus>() {
      @Override
      public final EventBus get()
      {
        EventBus eventBus = builder.appDependencies.getEventBus();
        if (eventBus == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return eventBus;
      }
    };
    // The app id may be null, so it is passed on unchecked.
    facebookAppIdProvider = new Factory<String>() {
      @Override
      public final String get()
      {
        return builder.appDependencies.getFacebookAppId();
      }
    };
    geminiNotificationManagerProvider = new Factory<DialogPresenter>() {
      @Override
      public final DialogPresenter get()
      {
        DialogPresenter geminiNotificationManager = builder.appDependencies.getGeminiNotificationManager();
        if (geminiNotificationManager == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return geminiNotificationManager;
      }
    };
    gateKeeperUtilProvider = new Factory<GateKeeperUtil>() {
      @Override
      public final GateKeeperUtil get()
      {
        GateKeeperUtil gateKeeperUtil = builder.appDependencies.getGateKeeperUtil();
        if (gateKeeperUtil == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return gateKeeperUtil;
      }
    };
    // The AuthManager returned here reaches the navigation graph only through the upsell presenter
    // factory.
    gateKeeperProvider = new Factory<AuthManager>() {
      @Override
      public final AuthManager get()
      {
        AuthManager gateKeeper = builder.appDependencies.getGateKeeper();
        if (gateKeeper == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return gateKeeper;
      }
    };
    accountLocaleProvider = new Factory<Locale>() {
      @Override
      public final Locale get()
      {
        Locale accountLocale = builder.appDependencies.getAccountLocale();
        if (accountLocale == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return accountLocale;
      }
    };
    deviceLocaleProvider = new Factory<Locale>() {
      @Override
      public final Locale get()
      {
        Locale deviceLocale = builder.appDependencies.getDeviceLocale();
        if (deviceLocale == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return deviceLocale;
      }
    };
    logonServiceProvider = new Factory<LogonService>() {
      @Override
      public final LogonService get()
      {
        LogonService logonService = builder.appDependencies.getLogonService();
        if (logonService == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return logonService;
      }
    };
    logoffServiceProvider = new Factory<LogoffService>() {
      @Override
      public final LogoffService get()
      {
        LogoffService logoffService = builder.appDependencies.getLogoffService();
        if (logoffService == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return logoffService;
      }
    };
    ocsdkConfigProvider = new Factory<OcSdkConfig>() {
      @Override
      public final OcSdkConfig get()
      {
        OcSdkConfig ocsdkConfig = builder.appDependencies.getOCSDKConfig();
        if (ocsdkConfig == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return ocsdkConfig;
      }
    };
    okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override
      public final OkHttpClient get()
      {
        OkHttpClient okHttpClient = builder.appDependencies.getOkHttpClient();
        if (okHttpClient == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return okHttpClient;
      }
    };
    // The electric propulsion rule and the BEV rule both take this one provider, along with the
    // selected vehicle.
    propulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
      @Override
      public final PropulsionTypeHelper get()
      {
        PropulsionTypeHelper propulsionTypeHelper = builder.appDependencies.getPropulsionTypeHelper();
        if (propulsionTypeHelper == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return propulsionTypeHelper;
      }
    };
    regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
      @Override
      public final RegionCountryConfigUtil get()
      {
        RegionCountryConfigUtil regionCountryConfigUtil = builder.appDependencies.getRegionCountryConfigUtil();
        if (regionCountryConfigUtil == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return regionCountryConfigUtil;
      }
    };
    fenvovelSDKConfigProvider = new Factory<ClientConfig>() {
      @Override
      public final ClientConfig get()
      {
        ClientConfig fenvovelSDKConfig = builder.appDependencies.getFenvovelSDKConfig();
        if (fenvovelSDKConfig == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return fenvovelSDKConfig;
      }
    };
    serviceCacheUtilProvider = new Factory<ClientCacheManager>() {
      @Override
      public final ClientCacheManager get()
      {
        ClientCacheManager serviceCacheUtil = builder.appDependencies.getServiceCacheUtil();
        if (serviceCacheUtil == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return serviceCacheUtil;
      }
    };
    selectedServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
      @Override
      public final ServiceSdkConfig get()
      {
        ServiceSdkConfig selectedServiceSDKConfig = builder.appDependencies.getSelectedServiceSDKConfig();
        if (selectedServiceSDKConfig == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return selectedServiceSDKConfig;
      }
    };
    defaultServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
      @Override
      public final ServiceSdkConfig get()
      {
        ServiceSdkConfig defaultServiceSDKConfig = builder.appDependencies.getDefaultServiceSDKConfig();
        if (defaultServiceSDKConfig == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return defaultServiceSDKConfig;
      }
    };
    taskRunnerProvider = new Factory<TaskRunner>() {
      @Override
      public final TaskRunner get()
      {
        TaskRunner taskRunner = builder.appDependencies.getTaskRunner();
        if (taskRunner == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return taskRunner;
      }
    };
    unitConversionUtilProvider = new Factory<UnitConversionUtil>() {
      @Override
      public final UnitConversionUtil get()
      {
        UnitConversionUtil unitConversionUtil = builder.appDependencies.getUnitConversionUtil();
        if (unitConversionUtil == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return unitConversionUtil;
      }
    };
    unitOfMeasureStringProviderProvider = new Factory<UnitOfMeasureStringProvider>() {
      @Override
      public final UnitOfMeasureStringProvider get()
      {
        UnitOfMeasureStringProvider provider = builder.appDependencies.unitOfMeasureStringProvider();
        if (provider == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provider;
      }
    };
    // The parent method is vehicleServiceHelper, and its VehicleServiceLauncher result feeds only
    // the vehicle location requester below.
    vehicleServiceHelperProvider = new Factory<VehicleServiceLauncher>() {
      @Override
      public final VehicleServiceLauncher get()
      {
        VehicleServiceLauncher vehicleServiceHelper = builder.appDependencies.vehicleServiceHelper();
        if (vehicleServiceHelper == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return vehicleServiceHelper;
      }
    };
    themeResolverProvider = new Factory<ThemeResolver>() {
      @Override
      public final ThemeResolver get()
      {
        ThemeResolver themeResolver = builder.appDependencies.getThemeResolver();
        if (themeResolver == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return themeResolver;
      }
    };
    vehicleDataSourceProvider = new Factory<VehicleService>() {
      @Override
      public final VehicleService get()
      {
        VehicleService vehicleDataSource = builder.appDependencies.getVehicleDataSource();
        if (vehicleDataSource == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return vehicleDataSource;
      }
    };
    vehicleCommandEventHandlerProvider = new Factory<VehicleCommandEventHandler>() {
      @Override
      public final VehicleCommandEventHandler get()
      {
        VehicleCommandEventHandler vehicleCommandEventHandler = builder.appDependencies.getVehicleCommandEventHandler();
        if (vehicleCommandEventHandler == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return vehicleCommandEventHandler;
      }
    };
    // The region entitlement feeds the search service, the legal-acceptance dialog and the
    // full-screen presenter, as well as its own getter.
    regionEntitlementProvider = new Factory<RegionEntitlement>() {
      @Override
      public final RegionEntitlement get()
      {
        RegionEntitlement regionEntitlement = builder.appDependencies.getRegionEntitlement();
        if (regionEntitlement == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return regionEntitlement;
      }
    };
    smartAlertControllerProvider = new Factory<SmartAlertController>() {
      @Override
      public final SmartAlertController get()
      {
        SmartAlertController smartAlertController = builder.appDependencies.getSmartAlertController();
        if (smartAlertController == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return smartAlertController;
      }
    };
    appShortcutManagerProvider = new Factory<AppShortcutManager>() {
      @Override
      public final AppShortcutManager get()
      {
        AppShortcutManager appShortcutManager = builder.appDependencies.getAppShortcutManager();
        if (appShortcutManager == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return appShortcutManager;
      }
    };
    devPreferencesProvider = new Factory<DevPreferences>() {
      @Override
      public final DevPreferences get()
      {
        DevPreferences devPreferences = builder.appDependencies.getDevPreferences();
        if (devPreferences == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return devPreferences;
      }
    };
    // The router is passed to the nav launcher, the nav fragment injector, the upsell presenter
    // and injector, the quick-view injector and the full-screen presenter.
    routerProvider = new Factory<Navigator>() {
      @Override
      public final Navigator get()
      {
        Navigator router = builder.appDependencies.getRouter();
        if (router == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return router;
      }
    };
    broadcastManagerProvider = new Factory<BroadcastManager>() {
      @Override
      public final BroadcastManager get()
      {
        BroadcastManager broadcastManager = builder.appDependencies.getBroadcastManager();
        if (broadcastManager == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return broadcastManager;
      }
    };
    // Resource lookups from this provider reach the nav plugin injector, the nav presenter, the
    // upsell presenter and the service holder.
    resourceUtilProvider = new Factory<ResourceUtil>() {
      @Override
      public final ResourceUtil get()
      {
        ResourceUtil resourceUtil = builder.appDependencies.getResourceUtil();
        if (resourceUtil == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return resourceUtil;
      }
    };
    quickViewControllerProvider = new Factory<QuickViewController>() {
      @Override
      public final QuickViewController get()
      {
        QuickViewController quickViewController = builder.appDependencies.getQuickViewController();
        if (quickViewController == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return quickViewController;
      }
    };
    // The context feeds most of the single-input factories in the navigation graph, such as the
    // location finder, zoom config, device info, accessibility announcer, intent launcher,
    // progress dialog controller, contact resolver and connectivity helper.
    contextProvider = new Factory<Context>() {
      @Override
      public final Context get()
      {
        Context context = builder.appDependencies.getContext();
        if (context == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return context;
      }
    };
    layoutInflaterProvider = new Factory<LayoutInflater>() {
      @Override
      public final LayoutInflater get()
      {
        LayoutInflater layoutInflater = builder.appDependencies.getLayoutInflater();
        if (layoutInflater == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return layoutInflater;
      }
    };
    selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
      @Override
      public final OptionalValue<Vehicle> get()
      {
        OptionalValue<Vehicle> selectedVehicle = builder.appDependencies.getSelectedVehicle();
        if (selectedVehicle == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return selectedVehicle;
      }
    };
    bleDataHelperProvider = new Factory<BleDataHelper>() {
      @Override
      public final BleDataHelper get()
      {
        BleDataHelper bleDataHelper = builder.appDependencies.getBleDataHelper();
        if (bleDataHelper == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bleDataHelper;
      }
    };
    bleCommandServiceHelperProvider = new Factory<BleCommandServiceHelper>() {
      @Override
      public final BleCommandServiceHelper get()
      {
        BleCommandServiceHelper bleCommandServiceHelper = builder.appDependencies.getBleCommandServiceHelper();
        if (bleCommandServiceHelper == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bleCommandServiceHelper;
      }
    };
    bleConnectServiceHelperProvider = new Factory<BleConnectServiceHelper>() {
      @Override
      public final BleConnectServiceHelper get()
      {
        BleConnectServiceHelper bleConnectServiceHelper = builder.appDependencies.getBleConnectServiceHelper();
        if (bleConnectServiceHelper == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bleConnectServiceHelper;
      }
    };
    bluetoothBroadcastReceiverProvider = new Factory<BluetoothBroadcastReceiver>() {
      @Override
      public final BluetoothBroadcastReceiver get()
      {
        BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.appDependencies.getBluetoothBroadcastReceiver();
        if (bluetoothBroadcastReceiver == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bluetoothBroadcastReceiver;
      }
    };
    bleDatasourceProvider = new Factory<BleDataSource>() {
      @Override
      public final BleDataSource get()
      {
        BleDataSource bleDatasource = builder.appDependencies.getBleDatasource();
        if (bleDatasource == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bleDatasource;
      }
    };
    bleCommandHelperProvider = new Factory<CommandFactory>() {
      @Override
      public final CommandFactory get()
      {
        CommandFactory bleCommandHelper = builder.appDependencies.getBleCommandHelper();
        if (bleCommandHelper == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return bleCommandHelper;
      }
    };
    vehicleFacadeProvider = new Factory<ChargeControlService>() {
      @Override
      public final ChargeControlService get()
      {
        ChargeControlService vehicleFacade = builder.appDependencies.getVehicleFacade();
        if (vehicleFacade == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return vehicleFacade;
      }
    };
    // Its only downstream use is the refresh-section presenter, which pairs it with the command
    // time source.
    stringFormatterUtilProvider = new Factory<DateTimeFormatHelper>() {
      @Override
      public final DateTimeFormatHelper get()
      {
        DateTimeFormatHelper stringFormatterUtil = builder.appDependencies.getStringFormatterUtil();
        if (stringFormatterUtil == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return stringFormatterUtil;
      }
    };
    // Calls the parent's vehicles method, which has no get prefix, and hands back the list as
    // returned, without copying it here.
    vehiclesProvider = new Factory<List<? extends Vehicle>>() {
      @Override
      public final List<? extends Vehicle> get()
      {
        List<? extends Vehicle> vehicles = builder.appDependencies.vehicles();
        if (vehicles == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return vehicles;
      }
    };
    permissionFacadeProvider = new Factory<PermissionFacade>() {
      @Override
      public final PermissionFacade get()
      {
        PermissionFacade permissionFacade = builder.appDependencies.getPermissionFacade();
        if (permissionFacade == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return permissionFacade;
      }
    };
    preferredDealerFacadeProvider = new Factory<PreferredDealerFacade>() {
      @Override
      public final PreferredDealerFacade get()
      {
        PreferredDealerFacade preferredDealerFacade = builder.appDependencies.preferredDealerFacade();
        if (preferredDealerFacade == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return preferredDealerFacade;
      }
    };
    sharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
      @Override
      public final SharedPreferenceFacade get()
      {
        SharedPreferenceFacade sharedPreferenceFacade = builder.appDependencies.getSharedPreferenceFacade();
        if (sharedPreferenceFacade == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return sharedPreferenceFacade;
      }
    };
    countryConfigUtilProvider = new Factory<CountryConfigUtil>() {
      @Override
      public final CountryConfigUtil get()
      {
        CountryConfigUtil countryConfigUtil = builder.appDependencies.getCountryConfigUtil();
        if (countryConfigUtil == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return countryConfigUtil;
      }
    };
    // This is the preference facade the legal-acceptance dialog receives, rather than
    // sharedPreferenceFacadeProvider.
    defaultSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
      @Override
      public final SharedPreferenceFacade get()
      {
        SharedPreferenceFacade defaultSharedPreferenceFacade = builder.appDependencies.getDefaultSharedPreferenceFacade();
        if (defaultSharedPreferenceFacade == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return defaultSharedPreferenceFacade;
      }
    };
    wifiServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public final ProductsAlertCondition get()
      {
        ProductsAlertCondition wifiServiceEntitlement = builder.appDependencies.getWifiServiceEntitlement();
        if (wifiServiceEntitlement == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return wifiServiceEntitlement;
      }
    };
    theftServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public final ProductsAlertCondition get()
      {
        ProductsAlertCondition theftServiceEntitlement = builder.appDependencies.getTheftServiceEntitlement();
        if (theftServiceEntitlement == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return theftServiceEntitlement;
      }
    };
    diagnosticReportsServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public final ProductsAlertCondition get()
      {
        ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.appDependencies.getDiagnosticReportsServiceEntitlement();
        if (diagnosticReportsServiceEntitlement == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return diagnosticReportsServiceEntitlement;
      }
    };
    diagnosticAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public final ProductsAlertCondition get()
      {
        ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.appDependencies.getDiagnosticAlertServiceEntitlement();
        if (diagnosticAlertServiceEntitlement == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return diagnosticAlertServiceEntitlement;
      }
    };
    proactiveAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public final ProductsAlertCondition get()
      {
        ProductsAlertCondition proactiveAlertServiceEntitlement = builder.appDependencies.getProactiveAlertServiceEntitlement();
        if (proactiveAlertServiceEntitlement == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return proactiveAlertServiceEntitlement;
      }
    };
    dealerMaintenanceServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public final ProductsAlertCondition get()
      {
        ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.appDependencies.getDealerMaintenanceServiceEntitlement();
        if (dealerMaintenanceServiceEntitlement == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return dealerMaintenanceServiceEntitlement;
      }
    };
    // InstanceFactory wraps this instance, so every get() returns this same component.
    vehicleComponentProvider = InstanceFactory.<VehicleComponent>create(this);
    // The raw MembersInjector cast lets the single no-op instance fill a slot typed for Fragment,
    // since generic types don't convert directly. The same cast pattern repeats for each injector
    // below.
    injectableMembersInjector = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, vehicleComponentProvider);
    // Must run before the next statement, which reads sharedProviders.provider. Reversing the two
    // lines would pass null into the presenter factory.
    sharedProviders.provider = CommandTimeSource_Factory.create(dataSourceProvider);
    formattedDataPresenterProvider = RefreshSectionPresenter_Factory.create(stringFormatterUtilProvider, sharedProviders.provider);
    formattedDataFragmentMembersInjector = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, formattedDataPresenterProvider);
    // The content provider factory takes only a no-op injector and has no other providers as
    // inputs.
    fenvovelContentProviderProvider = FenvovelContentProviderFactory.create((MembersInjector<FenvovelContentProvider>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE);
    // A session id provider that needs no inputs.
    navigationAvailabilityProvider = SessionIdProviderFactory.create();
    // Reads builder.uiModule now, so the module must be set before construction. The wrapped
    // result, not the bare factory, is stored and later passed to the nav presenter.
    poiSearchServiceProvider = fgt.a(NavModuleSearchHelperFactory.create(builder.uiModule, fenvovelContentProviderProvider, navigationAvailabilityProvider));
    locationDialogsProvider = fgt.a(NavModuleLocationDialogsFactory.create(builder.uiModule, contextProvider));
    // The search service is reused by the contact linker and the nav presenter. The full-screen
    // presenter also receives it, under a different declared type.
    navigationCapabilityProvider = fgt.a(NavModuleSearchServiceFactory.create(builder.uiModule, regionEntitlementProvider));
    suggestionCursorsProvider = fgt.a(NavModuleSuggestionCursorsFactory.create(builder.uiModule));
    // Stored without the wrapping its neighbours get. The results-list injector and both send-nav
    // presenter factories share it.
    poiDisplayHelperProvider = NavModulePoiDescriberFactory.create(builder.uiModule);
    // Its only non-no-op input is the PoiDescriber provider assigned just above.
    poiSearchEditTextFieldMembersInjector = ResultsListViewMembersInjector.create((MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, poiDisplayHelperProvider);
    // The auth state is built from the DemoModeManager held in authManagerProvider, and the
    // OnStar condition from it. The vehicle service and the service repository, and through them
    // the checks below, depend on that condition.
    onStarEnabledConditionProvider = AuthenticationModule.create(authManagerProvider);
    serviceRepositoryProvider = OnStarEnabledConditionFactory.create(onStarEnabledConditionProvider);
    // Combines the selected vehicle, the OnStar condition and the data source. The navigation
    // service check, the routing condition and, through the check, the launcher and quick-view
    // presenter build on it.
    vehicleServiceAvailabilityProvider = VehicleServiceBaseFactory.create(selectedVehicleProvider, serviceRepositoryProvider, dataSourceProvider);
    // Despite its name, this provider holds ServiceRepository values. It combines the selected
    // vehicle with the same OnStar condition used by the line above.
    vehicleCapabilitiesProvider = ServiceFactory2.create(selectedVehicleProvider, serviceRepositoryProvider);
    // Both inputs, the vehicle service base and the service repository, must already be assigned.
    // The launcher and the quick-view presenter take this check.
    navigationServiceCheckProvider = NavigationServiceCheckFactory.create(vehicleServiceAvailabilityProvider, vehicleCapabilitiesProvider);
    navLauncherProvider = NavLauncherFactory.create(routerProvider, navigationServiceCheckProvider);
    // Both rules read the selected vehicle and the propulsion helper. They differ only in which
    // factory builds them.
    routingCommandConditionProvider = ElectricPropulsionRuleFactory.create(selectedVehicleProvider, propulsionTypeHelperProvider);
    vehicleCommandConditionProvider = BevRuleFactory.create(selectedVehicleProvider, propulsionTypeHelperProvider);
    // The Bolt or Ampera rule is built from the BEV rule alone. The electric propulsion rule is
    // passed separately to the routing condition.
    compositeCommandConditionProvider = BoltOrAmperaRuleFactory.create(vehicleCommandConditionProvider);
    // Four inputs: service availability, the electric rule, capabilities and the composite rule.
    // All of them are assigned above.
    navFeatureAvailabilityProvider = RoutingCommandConditionFactory.create(vehicleServiceAvailabilityProvider, routingCommandConditionProvider, vehicleCapabilitiesProvider, compositeCommandConditionProvider);
    // The plugin injector takes the launcher and the routing condition built just above, so those
    // assignments must stay ahead of this line.
    fragmentActivityLifecycleMembersInjector = NavPluginMembersInjector.create((MembersInjector<DashboardCardBase>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, navLauncherProvider, quickViewControllerProvider, layoutInflaterProvider, resourceUtilProvider, navFeatureAvailabilityProvider);
    // Despite its name, the field holds a LocationFinder built from the context alone. It feeds
    // only the nav presenter.
    connectivityHelperProvider = LocationFinderFactory.create(contextProvider);
    navConfigurationProvider = ZoomConfigFactory.create(contextProvider);
    deviceInfoProvider = DeviceInfoFactory.create(contextProvider);
    contextUtilProvider = AccessibilityAnnouncerFactory.create(contextProvider);
    // Combines device info with the search service. Both must already be assigned, which the order
    // above guarantees.
    navDeviceSupportProvider = ContactLinkerFactory.create(deviceInfoProvider, navigationCapabilityProvider);
    // Uses the vehicleServiceHelper launcher plus the same vehicle, condition and repository
    // providers as the availability checks.
    vehicleNavStatusProvider = VehicleLocationRequesterFactory.create(selectedVehicleProvider, vehicleServiceHelperProvider, serviceRepositoryProvider, vehicleCapabilitiesProvider);
    packageUtilProvider = IntentLauncherFactory.create(contextProvider);
    // Built from the context, the default preference facade, the intent launcher and the region
    // entitlement. The intent launcher is assigned on the line just before.
    firstUsePreferencesProvider = LegalAcceptanceDialogFactory.create(contextProvider, defaultSharedPreferenceFacadeProvider, packageUtilProvider, regionEntitlementProvider);
    // Sixteen providers are passed by position. Each one, including the legal-acceptance dialog
    // and the location requester, is assigned above, so this line must stay after all of them. The
    // wrapped result is what the nav fragment injector receives.
    navPresenterProvider = fgt.a(NavSearchPresenterFactory.create(navigationCapabilityProvider, connectivityHelperProvider, dataSourceProvider, navConfigurationProvider, deviceInfoProvider, contextUtilProvider, navigationAvailabilityProvider, navDeviceSupportProvider, poiSearchServiceProvider, resourceUtilProvider, locationDialogsProvider, routingCommandConditionProvider, eventBusProvider, vehicleNavStatusProvider, firstUsePreferencesProvider, vehicleCapabilitiesProvider));
    viewUtilProvider = ProgressDialogControllerFactory.create(contextProvider);
    navViewHelperProvider = ContactResolverFactory.create(contextProvider);
    // The nav fragment injector takes the presenter, the progress dialog controller, the contact
    // resolver and the router.
    navFragmentMembersInjector = NavSearchFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, navPresenterProvider, viewUtilProvider, navViewHelperProvider, routerProvider);
    // Despite its name, the field holds a ConnectivityHelper built from the context. Its only
    // consumer is the upsell presenter.
    regionServiceCheckerProvider = ConnectivityHelper_Factory.create(contextProvider);
    // Takes six inputs, including the country config, the intent launcher and the AuthManager
    // provider.
    upsellPresenterProvider = UpsellPresenterFactory.create(countryConfigUtilProvider, packageUtilProvider, resourceUtilProvider, routerProvider, gateKeeperProvider, regionServiceCheckerProvider);
    // The upsell injector receives the data source and the router directly, besides the presenter
    // built on the line above.
    upsellFragmentMembersInjector = UpsellFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, dataSourceProvider, routerProvider, upsellPresenterProvider);
    // Pairs the data source with the navigation service check for the quick-view presenter.
    navQuickViewPresenterProvider = NavQuickPresenterFactory.create(dataSourceProvider, navigationServiceCheckProvider);
    navQuickViewMembersInjector = NavQuickViewInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, navQuickViewPresenterProvider, routerProvider);
    // The locale resolver is built on a StorageProvider created here, and nothing else in this
    // class receives that StorageProvider.
    commonUtilityProvider = LocaleResolverFactory.create(StorageProvider.create());
    // Combines the resolver with the data source. Both send-nav presenter factories take the
    // result.
    dataSourceUtilityProvider = LocaleProviderFactory.create(commonUtilityProvider, dataSourceProvider);
    // PhoneNumberFormatterFactory.create() is called separately for this presenter and the send
    // dialog presenter. Apart from the no-op injector type, both presenters get the same five
    // inputs.
    poiDetailsPresenterProvider = SendNavPresenterFactory3.create((MembersInjector<SendNavPresenter3>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, poiDisplayHelperProvider, PhoneNumberFormatterFactory.create(), packageUtilProvider, dataSourceUtilityProvider, contextUtilProvider);
    poiDetailsInfoBlockMembersInjector = PoiDetailsInfoBlockInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, poiDetailsPresenterProvider);
    poiResourceHelperProvider = ServiceHolderFactory.create(resourceUtilProvider);
    vehicleDataHelperProvider = VehicleRequestCheckerFactory.create(dataSourceProvider);
    // The raw cast lets the SearchService provider fill a slot declared for ConnectorSource.
    // Generic types are erased, so nothing is checked at the cast itself. The other seven inputs
    // are assigned above.
    poiFullScreenPresenterProvider = PresenterFactory.create(routerProvider, regionEntitlementProvider, navigationAvailabilityProvider, (Provider<ConnectorSource>) (Provider) navigationCapabilityProvider, eventBusProvider, routingCommandConditionProvider, poiResourceHelperProvider, vehicleDataHelperProvider);
    // Backs injectPoiFullScreenFragment, with the full-screen presenter as its only non-no-op
    // input.
    poiFullScreenFragmentMembersInjector = PoiFragmentInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, poiFullScreenPresenterProvider);
    poiSendDialogPresenterProvider = SendNavPresenterFactory2.create((MembersInjector<SendNavPresenter2>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, poiDisplayHelperProvider, PhoneNumberFormatterFactory.create(), packageUtilProvider, dataSourceUtilityProvider, contextUtilProvider);
    // The supertype slot is typed AlertDialog, and the send dialog presenter is the only other
    // input.
    poiSendDialogMembersInjector = SendDialogInjector.create((MembersInjector<AlertDialog>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, poiSendDialogPresenterProvider);
    // The layout injector needs only the electric propulsion rule.
    suggestionsAndRecentsLayoutMembersInjector = SuggestionsLayoutInjector.create((MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, routingCommandConditionProvider);
  }

  /**
   * The byte argument only selects the package-visible Builder constructor. The returned Builder
   * has uiModule and appDependencies null until the caller sets them.
   */
  public static Builder newBuilder()
  {
    return new Builder((byte) 0);
  }

  /**
   * Each getter calls get() with no caching here. Repeated calls therefore query
   * builder.appDependencies again and repeat the null check, throwing NullPointerException instead
   * of returning null.
   */
  @Override
  public final AccountRepository getAccountDataSource()
  {
    return accountDataSourceProvider.get();
  }

  @Override
  public final Application getApplication()
  {
    return applicationProvider.get();
  }

  @Override
  public final DemoModeManager getAuthManager()
  {
    return authManagerProvider.get();
  }

  @Override
  public final AccountStore getAuthVault()
  {
    return authVaultProvider.get();
  }

  @Override
  public final BleVehicleDataHandler getBleVehicleDataHandler()
  {
    return bleVehicleDataHandlerProvider.get();
  }

  @Override
  public final BuildConfiguration getBuildConfiguration()
  {
    return buildConfigurationProvider.get();
  }

  @Override
  public final ServiceCache getCachedDataSource()
  {
    return cachedDataSourceProvider.get();
  }

  /**
   * The same provider is shared by the navigation graph, so a caller here and those factories
   * reach the same parent method.
   */
  @Override
  public final VehicleDataService getDataSource()
  {
    return dataSourceProvider.get();
  }

  @Override
  public final ThemeProvider defaultThemeProvider()
  {
    return defaultThemeProviderProvider.get();
  }

  @Override
  public final EventBus getEventBus()
  {
    return eventBusProvider.get();
  }

  /**
   * The only getter in this class that can return null, because its factory skips the null check.
   */
  @Override
  public final String getFacebookAppId()
  {
    return facebookAppIdProvider.get();
  }

  @Override
  public final DialogPresenter getGeminiNotificationManager()
  {
    return geminiNotificationManagerProvider.get();
  }

  @Override
  public final GateKeeperUtil getGateKeeperUtil()
  {
    return gateKeeperUtilProvider.get();
  }

  @Override
  public final AuthManager getGateKeeper()
  {
    return gateKeeperProvider.get();
  }

  /**
   * Returns the account locale. getDeviceLocale below has the same return type but calls a
   * different parent method.
   */
  @Override
  public final Locale getAccountLocale()
  {
    return accountLocaleProvider.get();
  }

  @Override
  public final Locale getDeviceLocale()
  {
    return deviceLocaleProvider.get();
  }

  @Override
  public final LogonService getLogonService()
  {
    return logonServiceProvider.get();
  }

  @Override
  public final LogoffService getLogoffService()
  {
    return logoffServiceProvider.get();
  }

  @Override
  public final OcSdkConfig getOCSDKConfig()
  {
    return ocsdkConfigProvider.get();
  }

  @Override
  public final OkHttpClient getOkHttpClient()
  {
    return okHttpClientProvider.get();
  }

  @Override
  public final PropulsionTypeHelper getPropulsionTypeHelper()
  {
    return propulsionTypeHelperProvider.get();
  }

  @Override
  public final RegionCountryConfigUtil getRegionCountryConfigUtil()
  {
    return regionCountryConfigUtilProvider.get();
  }

  @Override
  public final ClientConfig getFenvovelSDKConfig()
  {
    return fenvovelSDKConfigProvider.get();
  }

  @Override
  public final ClientCacheManager getServiceCacheUtil()
  {
    return serviceCacheUtilProvider.get();
  }

  @Override
  public final ServiceSdkConfig getSelectedServiceSDKConfig()
  {
    return selectedServiceSDKConfigProvider.get();
  }

  @Override
  public final ServiceSdkConfig getDefaultServiceSDKConfig()
  {
    return defaultServiceSDKConfigProvider.get();
  }

  @Override
  public final TaskRunner getTaskRunner()
  {
    return taskRunnerProvider.get();
  }

  @Override
  public final UnitConversionUtil getUnitConversionUtil()
  {
    return unitConversionUtilProvider.get();
  }

  @Override
  public final UnitOfMeasureStringProvider unitOfMeasureStringProvider()
  {
    return unitOfMeasureStringProviderProvider.get();
  }

  @Override
  public final VehicleServiceLauncher vehicleServiceHelper()
  {
    return vehicleServiceHelperProvider.get();
  }

  @Override
  public final ThemeResolver getThemeResolver()
  {
    return themeResolverProvider.get();
  }

  @Override
  public final VehicleService getVehicleDataSource()
  {
    return vehicleDataSourceProvider.get();
  }

  @Override
  public final VehicleCommandEventHandler getVehicleCommandEventHandler()
  {
    return vehicleCommandEventHandlerProvider.get();
  }

  @Override
  public final RegionEntitlement getRegionEntitlement()
  {
    return regionEntitlementProvider.get();
  }

  @Override
  public final SmartAlertController getSmartAlertController()
  {
    return smartAlertControllerProvider.get();
  }

  @Override
  public final AppShortcutManager getAppShortcutManager()
  {
    return appShortcutManagerProvider.get();
  }

  @Override
  public final DevPreferences getDevPreferences()
  {
    return devPreferencesProvider.get();
  }

  @Override
  public final Navigator getRouter()
  {
    return routerProvider.get();
  }

  @Override
  public final BroadcastManager getBroadcastManager()
  {
    return broadcastManagerProvider.get();
  }

  @Override
  public final ResourceUtil getResourceUtil()
  {
    return resourceUtilProvider.get();
  }

  @Override
  public final QuickViewController getQuickViewController()
  {
    return quickViewControllerProvider.get();
  }

  @Override
  public final Context getContext()
  {
    return contextProvider.get();
  }

  @Override
  public final LayoutInflater getLayoutInflater()
  {
    return layoutInflaterProvider.get();
  }

  /**
   * Returns the OptionalValue wrapper, never null; whether a vehicle is present is up to the
   * caller to check.
   */
  @Override
  public final OptionalValue<Vehicle> getSelectedVehicle()
  {
    return selectedVehicleProvider.get();
  }

  @Override
  public final BleDataHelper getBleDataHelper()
  {
    return bleDataHelperProvider.get();
  }

  @Override
  public final BleCommandServiceHelper getBleCommandServiceHelper()
  {
    return bleCommandServiceHelperProvider.get();
  }

  @Override
  public final BleConnectServiceHelper getBleConnectServiceHelper()
  {
    return bleConnectServiceHelperProvider.get();
  }

  @Override
  public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver()
  {
    return bluetoothBroadcastReceiverProvider.get();
  }

  @Override
  public final BleDataSource getBleDatasource()
  {
    return bleDatasourceProvider.get();
  }

  @Override
  public final CommandFactory getBleCommandHelper()
  {
    return bleCommandHelperProvider.get();
  }

  @Override
  public final ChargeControlService getVehicleFacade()
  {
    return vehicleFacadeProvider.get();
  }

  @Override
  public final DateTimeFormatHelper getStringFormatterUtil()
  {
    return stringFormatterUtilProvider.get();
  }

  /**
   * May return an empty list but never null.
   */
  @Override
  public final List<? extends Vehicle> vehicles()
  {
    return vehiclesProvider.get();
  }

  @Override
  public final PermissionFacade getPermissionFacade()
  {
    return permissionFacadeProvider.get();
  }

  @Override
  public final PreferredDealerFacade preferredDealerFacade()
  {
    return preferredDealerFacadeProvider.get();
  }

  @Override
  public final SharedPreferenceFacade getSharedPreferenceFacade()
  {
    return sharedPreferenceFacadeProvider.get();
  }

  @Override
  public final CountryConfigUtil getCountryConfigUtil()
  {
    return countryConfigUtilProvider.get();
  }

  @Override
  public final SharedPreferenceFacade getDefaultSharedPreferenceFacade()
  {
    return defaultSharedPreferenceFacadeProvider.get();
  }

  /**
   * All six entitlement getters share a return type and differ only in the parent method behind
   * them.
   */
  @Override
  public final ProductsAlertCondition getWifiServiceEntitlement()
  {
    return wifiServiceEntitlementProvider.get();
  }

  @Override
  public final ProductsAlertCondition getTheftServiceEntitlement()
  {
    return theftServiceEntitlementProvider.get();
  }

  @Override
  public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement()
  {
    return diagnosticReportsServiceEntitlementProvider.get();
  }

  @Override
  public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement()
  {
    return diagnosticAlertServiceEntitlementProvider.get();
  }

  @Override
  public final ProductsAlertCondition getProactiveAlertServiceEntitlement()
  {
    return proactiveAlertServiceEntitlementProvider.get();
  }

  @Override
  public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement()
  {
    return dealerMaintenanceServiceEntitlementProvider.get();
  }

  /**
   * Each inject method hands its target to an injector assembled once in the constructor. All
   * inject calls on one component share the same provider graph.
   */
  @Override
  public final void inject(Injectable injectable)
  {
    injectableMembersInjector.injectMembers(injectable);
  }

  /**
   * Injects a ResultsListView through the injector that carries the PoiDescriber provider.
   */
  @Override
  public final void injectResultsListView(ResultsListView field)
  {
    poiSearchEditTextFieldMembersInjector.injectMembers(field);
  }

  /**
   * Uses the injector built from the launcher, quick-view controller, inflater, resources and
   * routing condition.
   */
  @Override
  public final void injectNavPlugin(NavPlugin lifecycle)
  {
    fragmentActivityLifecycleMembersInjector.injectMembers(lifecycle);
  }

  /**
   * Uses the injector built from the wrapped nav presenter, the dialog and contact helpers, and
   * the router.
   */
  @Override
  public final void injectNavFragment(NavFragment fragment)
  {
    navFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Passes the fragment to the injector built from the data source, the router and the upsell
   * presenter.
   */
  @Override
  public final void injectUpsellFragment(UpsellFragment fragment)
  {
    upsellFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The quick-view injector supplies the presenter and the router.
   */
  @Override
  public final void injectNavQuickView(NavQuickView view)
  {
    navQuickViewMembersInjector.injectMembers(view);
  }

  /**
   * The block's injector carries only the details presenter provider.
   */
  @Override
  public final void injectPoiDetailsInfoBlock(PoiDetailsInfoBlock block)
  {
    poiDetailsInfoBlockMembersInjector.injectMembers(block);
  }

  /**
   * Passes the fragment to the injector built around the full-screen presenter provider.
   */
  @Override
  public final void injectPoiFullScreenFragment(PoiFullScreenFragment fragment)
  {
    poiFullScreenFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The layout receives only the electric propulsion rule provider.
   */
  @Override
  public final void injectSuggestionsAndRecentsLayout(SuggestionsAndRecentsLayout layout)
  {
    suggestionsAndRecentsLayoutMembersInjector.injectMembers(layout);
  }

  /**
   * Holds the two inputs the component reads. Both are package-visible fields with no defaults, so
   * they must be set before the component is constructed.
   */
  public static final class Builder
  {
    /**
     * Read only during construction, by the NavModule-based factories.
     */
    NavModule uiModule;
    /**
     * Read on every get() of a parent-backed factory. Replacing it after construction therefore
     * changes what later calls return.
     */
    VehicleComponent appDependencies;

    /**
     * The byte parameter only separates this constructor from the private one, and its value is
     * ignored.
     */
    Builder(byte unused)
    {
      this();
    }

    private Builder() {}
  }
}
