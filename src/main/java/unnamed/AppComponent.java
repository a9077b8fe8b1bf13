/*
 * Wires the objects behind the app-info plugin screens. It takes the VehicleComponent held by
 * Builder and exposes each of the module's objects through a null-checked Provider. It then
 * combines those providers into presenter factories and members injectors for the fragments, the
 * info block and the view it can inject. All wiring happens in one pass in the constructor, and
 * each create call receives the provider fields as they stand at that moment, so a provider must
 * be assigned before any line that passes it on. The getters and inject methods only delegate to
 * those fields, and objects are fetched from the module when get() runs, not at construction. Two
 * holder objects carry providers that several later factories share.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.core_plugins.appinfo.AppInfoView;
import com.gm.gemini.core_plugins.appinfo.fingerprint_authentication.FingerPrintAuthInfoBlock;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * Implements AppInfoPluginComponent by answering every getter with a provider and every inject
 * method with an injector; apart from the two holder objects, its state is fields that are
 * assigned once, in the constructor.
 */
public final class AppComponent implements AppInfoPluginComponent {

  /**
   * Exists before the constructor body runs, so the constructor can store the CommandTimeSource
   * provider in its provider field and then hand that value to RefreshSectionPresenter_Factory;
   * nothing else in this class touches it.
   */
  private final CommandTimeSourceHolder dataHolder = new CommandTimeSourceHolder();

  /**
   * Carries the add, delete and replace preferred-dealer task providers; the replace task factory
   * and the dealer response router both read them, so addTask and deleteTask are filled before
   * replaceTask, and all three before the router.
   */
  private final DealerTaskHolder helperHolder = new DealerTaskHolder();

  private Provider<AccountRepository> accountDataSourceProvider;

  private Provider<Application> applicationProvider;

  private Provider<DemoModeManager> authManagerProvider;

  private Provider<AccountStore> authVaultProvider;

  private Provider<BleVehicleDataHandler> bleVehicleDataHandlerProvider;

  private Provider<BuildConfiguration> buildConfigurationProvider;

  private Provider<ServiceCache> cachedDataSourceProvider;

  private Provider<VehicleDataService> dataSourceProvider;

  private Provider<ThemeProvider> defaultThemeProviderProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * The one module-backed provider whose get() has no null check, so it can yield null.
   */
  private Provider<String> facebookAppIdProvider;

  private Provider<DialogPresenter> geminiNotificationManagerProvider;

  private Provider<GateKeeperUtil> gateKeeperUtilProvider;

  private Provider<AuthManager> gateKeeperProvider;

  /**
   * This and deviceLocaleProvider share the Locale type; which one a caller gets depends only on
   * the field and getter it goes through.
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
   * This and defaultServiceSDKConfigProvider share ServiceSdkConfig; the profile and
   * preferred-dealer service provider factories take this selected one.
   */
  private Provider<ServiceSdkConfig> selectedServiceSDKConfigProvider;

  private Provider<ServiceSdkConfig> defaultServiceSDKConfigProvider;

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

  /**
   * Shares its type with defaultSharedPreferenceFacadeProvider; the two differ only in the module
   * method each calls.
   */
  private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;

  private Provider<CountryConfigUtil> countryConfigUtilProvider;

  private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacadeProvider;

  /**
   * These six entitlement providers share ProductsAlertCondition and reach
   * CommunicationPreferencesFactory by position alone, so swapping two of them in that call still
   * compiles but binds the wrong entitlement.
   */
  private Provider<ProductsAlertCondition> wifiServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> theftServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlementProvider;

  private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlementProvider;

  /**
   * Wraps this component itself as a VehicleComponent provider for consumers that take the whole
   * component instead of single objects.
   */
  private Provider<VehicleComponent> moduleProvider;

  /**
   * Backs inject(Injectable); built from moduleProvider, so the dependency it is handed is the
   * component as a whole.
   */
  private MembersInjector<Injectable> injectableInjector;

  private Provider<RefreshSectionPresenter> refreshSectionPresenterProvider;

  private MembersInjector<RefreshableFragment> refreshableFragmentInjector;

  private Provider<BevRule> bevRuleProvider;

  private Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;

  private Provider<RecoveryHandler> metricsCollectorProvider;

  private Provider<IntentLauncher> intentLauncherProvider;

  private Provider<BluetoothPairing> bluetoothPairingProvider;

  private Provider<AuthState> authStateProvider;

  private Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;

  private Provider<VehicleServiceBase> vehicleServiceBaseProvider;

  private Provider<ElectricPropulsionRule> electricPropulsionRuleProvider;

  private Provider<UsOrCanadaElectricRule> usOrCanadaElectricRuleProvider;

  private Provider<CommunicationPreferences> communicationPreferencesProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<FingerprintAuthPresenter> fingerprintAuthPresenterProvider;

  private Provider<AtYourServiceSettings> atYourServiceSettingsProvider;

  private Provider<AppInfoPresenter> appInfoPresenterProvider;

  private dagger.MembersInjector<AppInfoFragment> appInfoFragmentInjector;

  private Provider<LegalMetadataLoader> legalMetadataLoaderProvider;

  private Provider<StringResourceProvider> stringResourceProviderProvider;

  private Provider<LegalDocumentTextResolver> legalDocumentTextResolverProvider;

  private Provider<TermsAndConditionsPresenter> termsAndConditionsPresenterProvider;

  private MembersInjector<TermsAndConditionsFragment> termsAndConditionsFragmentInjector;

  private Provider<RegionalInfoPresenter> regionalInfoPresenterProvider;

  private MembersInjector<RegionalInfoFragment> regionalInfoFragmentInjector;

  private Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  private Provider<LocaleProvider> localeProviderProvider;

  private Provider<UnitPreferences> unitPreferencesProvider;

  private Provider<UnitsSelectionPresenter> unitsSelectionPresenterProvider;

  private MembersInjector<UnitsSelectionFragment> unitsSelectionFragmentInjector;

  private Provider<AppInfoHistoryPresenter> appInfoHistoryPresenterProvider;

  private MembersInjector<AppInfoHistoryFragment> appInfoHistoryFragmentInjector;

  private Provider<CommunicationPreferencesPresenter> communicationPreferencesPresenterProvider;

  private MembersInjector<CommunicationPreferencesFragment> communicationPreferencesFragmentInjector;

  private Provider<LocaleResolver2> localeResolver2Provider;

  private Provider<ProfileServiceProvider> profileServiceProviderProvider;

  private Provider<ProfileSyncer> profileSyncerProvider;

  private Provider<NetworkProvider> networkProviderProvider;

  private Provider<OwnerCenterCondition> ownerCenterConditionProvider;

  private Provider<ServiceConnector> serviceConnectorProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<AccountPhoneFormatter> accountPhoneFormatterProvider;

  private Provider<TheftNotificationsPresenter> theftNotificationsPresenterProvider;

  private MembersInjector<TheftNotificationsFragment> theftNotificationsFragmentInjector;

  private Provider<WifiDataNotificationsPresenter> wifiDataNotificationsPresenterProvider;

  private MembersInjector<WifiDataNotificationsFragment> wifiDataNotificationsFragmentInjector;

  private Provider<PreferredDealerServiceProvider> preferredDealerServiceProviderProvider;

  private Provider<PreferredDealerController> preferredDealerControllerProvider;

  private Provider<AddPreferredDealerWithoutFavoritesTask> addPreferredDealerWithoutFavoritesTaskProvider;

  private Provider<UpdatePreferredDealerTask> updatePreferredDealerTaskProvider;

  private Provider<DealerResponseRouter> dealerResponseRouterProvider;

  private Provider<PreferredDealerManager> preferredDealerManagerProvider;

  private Provider<AdvancedDiagnosticsPresenter> advancedDiagnosticsPresenterProvider;

  private MembersInjector<AdvancedDiagnosticsFragment> advancedDiagnosticsFragmentInjector;

  private Provider<FingerPrintAuthPresenter> fingerPrintAuthInfoBlockPresenterProvider;

  private MembersInjector<FingerPrintAuthInfoBlock> fingerPrintAuthInfoBlockInjector;

  private Provider<TheftNotificationsExplainedPresenter> theftNotificationsExplainedPresenterProvider;

  private MembersInjector<TheftNotificationsExplainedFragment> theftNotificationsExplainedFragmentInjector;

  private Provider<AppInfoViewModel> appInfoViewModelProvider;

  private dagger.MembersInjector<AppInfoView> appInfoViewInjector;

  /**
   * Package-visible entry point that ignores its byte argument and forwards to the private
   * constructor, where all wiring happens.
   */
  AppComponent(Builder builder, byte unused) {
    this(builder);
  }

  /**
   * Builds every provider and injector in one pass. Assignment order is a hard rule: each create
   * call below receives the current value of the fields passed to it, and a field that is read
   * before its assignment is still null.
   */
  private AppComponent(Builder builder) {
    // Checked only when assertions are enabled. The builder is dereferenced only inside the get()
    // methods, so without assertions a null builder shows up on the first lookup instead.
    assert builder != null;
    // Each module-backed provider is an anonymous Factory that captures builder. Its get() reads
    // builder.module at call time, so a module assigned after construction is still seen, and
    // every get() calls the module method again with no caching at this level.
    this.accountDataSourceProvider =
	new Factory<AccountRepository>() {
	  @Override
	  public AccountRepository get() {
	    // Delegates straight to the module; this component adds no scoping, so whether repeated
	    // calls return one instance is decided by the module.
	    AccountRepository provided = builder.module.getAccountDataSource();
	    // Turns a null from the module into an immediate NullPointerException with a fixed
	    // message, so consumers of this provider never receive null.
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.applicationProvider =
	new Factory<Application>() {
	  @Override
	  public Application get() {
	    Application provided = builder.module.getApplication();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.authManagerProvider =
	new Factory<DemoModeManager>() {
	  @Override
	  public DemoModeManager get() {
	    DemoModeManager provided = builder.module.getAuthManager();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.authVaultProvider =
	new Factory<AccountStore>() {
	  @Override
	  public AccountStore get() {
	    AccountStore provided = builder.module.getAuthVault();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.bleVehicleDataHandlerProvider =
	new Factory<BleVehicleDataHandler>() {
	  @Override
	  public BleVehicleDataHandler get() {
	    BleVehicleDataHandler provided = builder.module.getBleVehicleDataHandler();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.buildConfigurationProvider =
	new Factory<BuildConfiguration>() {
	  @Override
	  public BuildConfiguration get() {
	    BuildConfiguration provided = builder.module.getBuildConfiguration();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.cachedDataSourceProvider =
	new Factory<ServiceCache>() {
	  @Override
	  public ServiceCache get() {
	    ServiceCache provided = builder.module.getCachedDataSource();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Many composite factories below take this provider, so a null from getDataSource() fails
    // inside whichever of them resolves it.
    this.dataSourceProvider =
	new Factory<VehicleDataService>() {
	  @Override
	  public VehicleDataService get() {
	    VehicleDataService provided = builder.module.getDataSource();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.defaultThemeProviderProvider =
	new Factory<ThemeProvider>() {
	  @Override
	  public ThemeProvider get() {
	    ThemeProvider provided = builder.module.defaultThemeProvider();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.eventBusProvider =
	new Factory<EventBus>() {
	  @Override
	  public EventBus get() {
	    EventBus provided = builder.module.getEventBus();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Unlike its neighbours, this get() has no null check, so a null app id from the module passes
    // straight through to callers of getFacebookAppId().
    this.facebookAppIdProvider =
	new Factory<String>() {
	  @Override
	  public String get() {
	    return builder.module.getFacebookAppId();
	  }
	};
    this.geminiNotificationManagerProvider =
	new Factory<DialogPresenter>() {
	  @Override
	  public DialogPresenter get() {
	    DialogPresenter provided = builder.module.getGeminiNotificationManager();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.gateKeeperUtilProvider =
	new Factory<GateKeeperUtil>() {
	  @Override
	  public GateKeeperUtil get() {
	    GateKeeperUtil provided = builder.module.getGateKeeperUtil();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.gateKeeperProvider =
	new Factory<AuthManager>() {
	  @Override
	  public AuthManager get() {
	    AuthManager provided = builder.module.getGateKeeper();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // The account locale and the device locale that follows are separate module calls; neither is
    // passed to any composite factory in this constructor, so callers reach them only through
    // their getters.
    this.accountLocaleProvider =
	new Factory<Locale>() {
	  @Override
	  public Locale get() {
	    Locale provided = builder.module.getAccountLocale();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.deviceLocaleProvider =
	new Factory<Locale>() {
	  @Override
	  public Locale get() {
	    Locale provided = builder.module.getDeviceLocale();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.logonServiceProvider =
	new Factory<LogonService>() {
	  @Override
	  public LogonService get() {
	    LogonService provided = builder.module.getLogonService();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.logoffServiceProvider =
	new Factory<LogoffService>() {
	  @Override
	  public LogoffService get() {
	    LogoffService provided = builder.module.getLogoffService();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Feeds both ProfileServiceProviderFactory and PreferredDealerServiceProviderFactory, each
    // time paired with the selected service SDK config and the region entitlement.
    this.ocsdkConfigProvider =
	new Factory<OcSdkConfig>() {
	  @Override
	  public OcSdkConfig get() {
	    OcSdkConfig provided = builder.module.getOCSDKConfig();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Comes from the module like the rest of the module-backed objects; this component builds no
    // client of its own.
    this.okHttpClientProvider =
	new Factory<OkHttpClient>() {
	  @Override
	  public OkHttpClient get() {
	    OkHttpClient provided = builder.module.getOkHttpClient();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.propulsionTypeHelperProvider =
	new Factory<PropulsionTypeHelper>() {
	  @Override
	  public PropulsionTypeHelper get() {
	    PropulsionTypeHelper provided = builder.module.getPropulsionTypeHelper();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.regionCountryConfigUtilProvider =
	new Factory<RegionCountryConfigUtil>() {
	  @Override
	  public RegionCountryConfigUtil get() {
	    RegionCountryConfigUtil provided = builder.module.getRegionCountryConfigUtil();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.fenvovelSDKConfigProvider =
	new Factory<ClientConfig>() {
	  @Override
	  public ClientConfig get() {
	    ClientConfig provided = builder.module.getFenvovelSDKConfig();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.serviceCacheUtilProvider =
	new Factory<ClientCacheManager>() {
	  @Override
	  public ClientCacheManager get() {
	    ClientCacheManager provided = builder.module.getServiceCacheUtil();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.selectedServiceSDKConfigProvider =
	new Factory<ServiceSdkConfig>() {
	  @Override
	  public ServiceSdkConfig get() {
	    ServiceSdkConfig provided = builder.module.getSelectedServiceSDKConfig();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // A separate module call from the selected config above; no factory in the constructor takes
    // this provider, so it reaches callers only through getDefaultServiceSDKConfig().
    this.defaultServiceSDKConfigProvider =
	new Factory<ServiceSdkConfig>() {
	  @Override
	  public ServiceSdkConfig get() {
	    ServiceSdkConfig provided = builder.module.getDefaultServiceSDKConfig();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Shared by ProfileSyncer, PreferredDealerController and all five preferred-dealer task
    // factories.
    this.taskRunnerProvider =
	new Factory<TaskRunner>() {
	  @Override
	  public TaskRunner get() {
	    TaskRunner provided = builder.module.getTaskRunner();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.unitConversionUtilProvider =
	new Factory<UnitConversionUtil>() {
	  @Override
	  public UnitConversionUtil get() {
	    UnitConversionUtil provided = builder.module.getUnitConversionUtil();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.unitOfMeasureStringProvider =
	new Factory<UnitOfMeasureStringProvider>() {
	  @Override
	  public UnitOfMeasureStringProvider get() {
	    UnitOfMeasureStringProvider provided = builder.module.unitOfMeasureStringProvider();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.vehicleServiceHelperProvider =
	new Factory<VehicleServiceLauncher>() {
	  @Override
	  public VehicleServiceLauncher get() {
	    VehicleServiceLauncher provided = builder.module.vehicleServiceHelper();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.themeResolverProvider =
	new Factory<ThemeResolver>() {
	  @Override
	  public ThemeResolver get() {
	    ThemeResolver provided = builder.module.getThemeResolver();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.vehicleDataSourceProvider =
	new Factory<VehicleService>() {
	  @Override
	  public VehicleService get() {
	    VehicleService provided = builder.module.getVehicleDataSource();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.vehicleCommandEventHandlerProvider =
	new Factory<VehicleCommandEventHandler>() {
	  @Override
	  public VehicleCommandEventHandler get() {
	    VehicleCommandEventHandler provided = builder.module.getVehicleCommandEventHandler();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Region entitlement feeds CommunicationPreferences, the second locale resolver, both service
    // provider factories, the dealer controller and the dealer response router, so a null here
    // breaks all of that wiring on first use.
    this.regionEntitlementProvider =
	new Factory<RegionEntitlement>() {
	  @Override
	  public RegionEntitlement get() {
	    RegionEntitlement provided = builder.module.getRegionEntitlement();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.smartAlertControllerProvider =
	new Factory<SmartAlertController>() {
	  @Override
	  public SmartAlertController get() {
	    SmartAlertController provided = builder.module.getSmartAlertController();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.appShortcutManagerProvider =
	new Factory<AppShortcutManager>() {
	  @Override
	  public AppShortcutManager get() {
	    AppShortcutManager provided = builder.module.getAppShortcutManager();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.devPreferencesProvider =
	new Factory<DevPreferences>() {
	  @Override
	  public DevPreferences get() {
	    DevPreferences provided = builder.module.getDevPreferences();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Among other consumers, the router is passed to the Bluetooth pairing factory, the app-info,
    // terms, notification and diagnostics presenters, and the history fragment injector.
    this.routerProvider =
	new Factory<Navigator>() {
	  @Override
	  public Navigator get() {
	    Navigator provided = builder.module.getRouter();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.broadcastManagerProvider =
	new Factory<BroadcastManager>() {
	  @Override
	  public BroadcastManager get() {
	    BroadcastManager provided = builder.module.getBroadcastManager();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.resourceUtilProvider =
	new Factory<ResourceUtil>() {
	  @Override
	  public ResourceUtil get() {
	    ResourceUtil provided = builder.module.getResourceUtil();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.quickViewControllerProvider =
	new Factory<QuickViewController>() {
	  @Override
	  public QuickViewController get() {
	    QuickViewController provided = builder.module.getQuickViewController();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Context is the sole input of several single-argument factories below, such as the
    // RecoveryHandler, intent launcher, device info, string resource, accessibility and analytics
    // factories.
    this.contextProvider =
	new Factory<Context>() {
	  @Override
	  public Context get() {
	    Context provided = builder.module.getContext();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.layoutInflaterProvider =
	new Factory<LayoutInflater>() {
	  @Override
	  public LayoutInflater get() {
	    LayoutInflater provided = builder.module.getLayoutInflater();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // The null check applies to the OptionalValue wrapper the module returns, not to any Vehicle
    // inside it. The BEV, electric-propulsion, vehicle-service-base and offer-policy factories
    // read this provider.
    this.selectedVehicleProvider =
	new Factory<OptionalValue<Vehicle>>() {
	  @Override
	  public OptionalValue<Vehicle> get() {
	    OptionalValue<Vehicle> provided = builder.module.getSelectedVehicle();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.bleDataHelperProvider =
	new Factory<BleDataHelper>() {
	  @Override
	  public BleDataHelper get() {
	    BleDataHelper provided = builder.module.getBleDataHelper();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.bleCommandServiceHelperProvider =
	new Factory<BleCommandServiceHelper>() {
	  @Override
	  public BleCommandServiceHelper get() {
	    BleCommandServiceHelper provided = builder.module.getBleCommandServiceHelper();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.bleConnectServiceHelperProvider =
	new Factory<BleConnectServiceHelper>() {
	  @Override
	  public BleConnectServiceHelper get() {
	    BleConnectServiceHelper provided = builder.module.getBleConnectServiceHelper();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.bluetoothBroadcastReceiverProvider =
	new Factory<BluetoothBroadcastReceiver>() {
	  @Override
	  public BluetoothBroadcastReceiver get() {
	    BluetoothBroadcastReceiver provided = builder.module.getBluetoothBroadcastReceiver();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.bleDatasourceProvider =
	new Factory<BleDataSource>() {
	  @Override
	  public BleDataSource get() {
	    BleDataSource provided = builder.module.getBleDatasource();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.bleCommandHelperProvider =
	new Factory<CommandFactory>() {
	  @Override
	  public CommandFactory get() {
	    CommandFactory provided = builder.module.getBleCommandHelper();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.vehicleFacadeProvider =
	new Factory<ChargeControlService>() {
	  @Override
	  public ChargeControlService get() {
	    ChargeControlService provided = builder.module.getVehicleFacade();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.stringFormatterUtilProvider =
	new Factory<DateTimeFormatHelper>() {
	  @Override
	  public DateTimeFormatHelper get() {
	    DateTimeFormatHelper provided = builder.module.getStringFormatterUtil();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Only a null list is rejected; an empty list passes the check and is returned unchanged.
    this.vehiclesProvider =
	new Factory<List<? extends Vehicle>>() {
	  @Override
	  public List<? extends Vehicle> get() {
	    List<? extends Vehicle> provided = builder.module.vehicles();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.permissionFacadeProvider =
	new Factory<PermissionFacade>() {
	  @Override
	  public PermissionFacade get() {
	    PermissionFacade provided = builder.module.getPermissionFacade();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.preferredDealerFacadeProvider =
	new Factory<PreferredDealerFacade>() {
	  @Override
	  public PreferredDealerFacade get() {
	    PreferredDealerFacade provided = builder.module.preferredDealerFacade();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.sharedPreferenceFacadeProvider =
	new Factory<SharedPreferenceFacade>() {
	  @Override
	  public SharedPreferenceFacade get() {
	    SharedPreferenceFacade provided = builder.module.getSharedPreferenceFacade();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.countryConfigUtilProvider =
	new Factory<CountryConfigUtil>() {
	  @Override
	  public CountryConfigUtil get() {
	    CountryConfigUtil provided = builder.module.getCountryConfigUtil();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.defaultSharedPreferenceFacadeProvider =
	new Factory<SharedPreferenceFacade>() {
	  @Override
	  public SharedPreferenceFacade get() {
	    SharedPreferenceFacade provided = builder.module.getDefaultSharedPreferenceFacade();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // First of six entitlement factories with the same shape; each calls a different module
    // method, and the constructor passes them to CommunicationPreferencesFactory in this same
    // order.
    this.wifiServiceEntitlementProvider =
	new Factory<ProductsAlertCondition>() {
	  @Override
	  public ProductsAlertCondition get() {
	    ProductsAlertCondition provided = builder.module.getWifiServiceEntitlement();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.theftServiceEntitlementProvider =
	new Factory<ProductsAlertCondition>() {
	  @Override
	  public ProductsAlertCondition get() {
	    ProductsAlertCondition provided = builder.module.getTheftServiceEntitlement();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.diagnosticReportsServiceEntitlementProvider =
	new Factory<ProductsAlertCondition>() {
	  @Override
	  public ProductsAlertCondition get() {
	    ProductsAlertCondition provided = builder.module.getDiagnosticReportsServiceEntitlement();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.diagnosticAlertServiceEntitlementProvider =
	new Factory<ProductsAlertCondition>() {
	  @Override
	  public ProductsAlertCondition get() {
	    ProductsAlertCondition provided = builder.module.getDiagnosticAlertServiceEntitlement();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.proactiveAlertServiceEntitlementProvider =
	new Factory<ProductsAlertCondition>() {
	  @Override
	  public ProductsAlertCondition get() {
	    ProductsAlertCondition provided = builder.module.getProactiveAlertServiceEntitlement();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    this.dealerMaintenanceServiceEntitlementProvider =
	new Factory<ProductsAlertCondition>() {
	  @Override
	  public ProductsAlertCondition get() {
	    ProductsAlertCondition provided = builder.module.getDealerMaintenanceServiceEntitlement();
	    if (provided == null) {
	      throw new NullPointerException(
		  "Cannot return null from a non-@Nullable component method");
	    }
	    return provided;
	  }
	};
    // Must come before injectableInjector, which is built from it.
    this.moduleProvider = InstanceFactory.create(this);
    // The double cast through the raw MembersInjector lets the single no-op instance pass as a
    // MembersInjector<Fragment>; it is an unchecked conversion with no runtime type check. The
    // same cast recurs below for each supertype.
    this.injectableInjector = FragmentInjectorFactory.create(
	(MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	this.moduleProvider);
    // Must be assigned before the next statement, because RefreshSectionPresenter_Factory receives
    // this field's value rather than the holder; assigning it later would pass null.
    this.dataHolder.provider =
	CommandTimeSource_Factory.create(
	    this.dataSourceProvider);
    this.refreshSectionPresenterProvider =
	RefreshSectionPresenter_Factory.create(
	    this.stringFormatterUtilProvider, this.dataHolder.provider);
    // Injects refreshable fragments through the RefreshSectionPresenter provider built from the
    // date-time formatter and the command time source.
    this.refreshableFragmentInjector =
	RefreshableFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.refreshSectionPresenterProvider);
    // BoltOrAmperaRuleFactory and UnitsSelectionPresenterFactory both take this provider, so it is
    // built before either of them.
    this.bevRuleProvider =
	BevRuleFactory.create(
	    this.selectedVehicleProvider,
	    this.propulsionTypeHelperProvider);
    this.boltOrAmperaRuleProvider =
	BoltOrAmperaRuleFactory.create(
	    this.bevRuleProvider);
    // Built from Context alone; together with the intent launcher, it must exist before
    // ProvidedServiceFactory takes both.
    this.metricsCollectorProvider =
	LogMetricsHelperFactory.create(
	    this.contextProvider);
    this.intentLauncherProvider =
	IntentLauncherFactory.create(
	    this.contextProvider);
    // Combines context, router, the RecoveryHandler, the intent launcher and ResourceUtil;
    // AppInfoPresenterFactory is the consumer of this provider here.
    this.bluetoothPairingProvider =
	ProvidedServiceFactory.create(
	    this.contextProvider,
	    this.routerProvider,
	    this.metricsCollectorProvider,
	    this.intentLauncherProvider,
	    this.resourceUtilProvider);
    // AuthState is derived from the DemoModeManager provider and underlies the OnStar-enabled,
    // owner-center and offer-policy objects built later.
    this.authStateProvider =
	AuthenticationModule.create(
	    this.authManagerProvider);
    // The OnStar condition feeds VehicleServiceBase, ProfileSyncer and the ServiceConnector built
    // by SettingsFactory, so it has to come early.
    this.onStarEnabledConditionProvider =
	OnStarEnabledConditionFactory.create(
	    this.authStateProvider);
    // Combines the selected vehicle, the OnStar condition and the data source; the US/Canada
    // electric rule and the app-info presenter both consume it.
    this.vehicleServiceBaseProvider =
	VehicleServiceBaseFactory.create(
	    this.selectedVehicleProvider, this.onStarEnabledConditionProvider, this.dataSourceProvider);
    // Takes the same two inputs as the BEV rule but goes through its own factory and provider.
    this.electricPropulsionRuleProvider =
	ElectricPropulsionRuleFactory.create(
	    this.selectedVehicleProvider,
	    this.propulsionTypeHelperProvider);
    // Depends on three providers assigned just above and becomes the seventh argument to
    // CommunicationPreferencesFactory.
    this.usOrCanadaElectricRuleProvider =
	UsOrCanadaElectricRuleFactory.create(
	    this.vehicleServiceBaseProvider, this.dataSourceProvider, this.electricPropulsionRuleProvider);
    // Positional wiring: the six ProductsAlertCondition providers share one type, so this order
    // alone binds each one to its parameter. The result is shared by the app-info,
    // communication-preferences and advanced-diagnostics presenters.
    this.communicationPreferencesProvider =
	CommunicationPreferencesFactory.create(
	    this.wifiServiceEntitlementProvider,
	    this.theftServiceEntitlementProvider,
	    this.diagnosticReportsServiceEntitlementProvider,
	    this.diagnosticAlertServiceEntitlementProvider,
	    this.proactiveAlertServiceEntitlementProvider,
	    this.dealerMaintenanceServiceEntitlementProvider,
	    this.usOrCanadaElectricRuleProvider,
	    this.regionEntitlementProvider);
    // Depends only on Context and is consumed by the fingerprint presenter right after it.
    this.deviceInfoProvider =
	DeviceInfoFactory.create(
	    this.contextProvider);
    // Reads the account store, data source, device info and build configuration; the info-block
    // presenter factory wraps this provider further down.
    this.fingerprintAuthPresenterProvider =
	FingerprintAuthPresenterFactory.create(
	    this.contextProvider,
	    this.authVaultProvider,
	    this.dataSourceProvider,
	    this.deviceInfoProvider,
	    this.buildConfigurationProvider);
    // Built from the selected vehicle, the auth state and the data source, and passed as the last
    // argument to AppInfoPresenterFactory.
    this.atYourServiceSettingsProvider =
	OfferPolicyFactory.create(
	    this.selectedVehicleProvider, this.authStateProvider, this.dataSourceProvider);
    // Takes eight providers assembled above, so it must follow all of them; the provider types
    // differ, so a swapped argument would not compile.
    this.appInfoPresenterProvider =
	AppInfoPresenterFactory.create(
	    this.routerProvider,
	    this.boltOrAmperaRuleProvider,
	    this.bluetoothPairingProvider,
	    this.eventBusProvider,
	    this.vehicleServiceBaseProvider,
	    this.communicationPreferencesProvider,
	    this.fingerprintAuthPresenterProvider,
	    this.atYourServiceSettingsProvider);
    // Backs injectAppInfoFragment; the presenter is its only provider, and the Fragment supertype
    // step is the no-op injector.
    this.appInfoFragmentInjector = AppInfoFragmentMembersInjector.create(
	(MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	this.appInfoPresenterProvider);
    // The metadata loader combines context, data source and region-country config; it and the text
    // resolver are the inputs specific to the terms screen.
    this.legalMetadataLoaderProvider =
	LegalMetadataLoaderFactory.create(
	    this.contextProvider,
	    this.dataSourceProvider,
	    this.regionCountryConfigUtilProvider);
    // Wraps Context so that the legal text resolver depends on string lookup, not on Context
    // directly.
    this.stringResourceProviderProvider =
	StringResourceProviderFactory.create(
	    this.contextProvider);
    this.legalDocumentTextResolverProvider =
	LegalDocumentTextResolverFactory.create(
	    this.stringResourceProviderProvider);
    this.termsAndConditionsPresenterProvider =
	TermsAndConditionsPresenterFactory.create(
	    this.dataSourceProvider,
	    this.legalMetadataLoaderProvider,
	    this.legalDocumentTextResolverProvider,
	    this.routerProvider);
    this.termsAndConditionsFragmentInjector =
	TermsAndConditionsFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.termsAndConditionsPresenterProvider);
    // Uses both auth-related providers, DemoModeManager through authManagerProvider and
    // AuthManager through gateKeeperProvider, along with the data source and region-country
    // config.
    this.regionalInfoPresenterProvider =
	RegionalInfoPresenterFactory.create(
	    this.authManagerProvider,
	    this.dataSourceProvider,
	    this.regionCountryConfigUtilProvider,
	    this.gateKeeperProvider);
    this.regionalInfoFragmentInjector =
	RegionalInfoFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.regionalInfoPresenterProvider);
    // Built from Context and passed to the units selection presenter.
    this.accessibilityAnnouncerProvider =
	AccessibilityAnnouncerFactory.create(
	    this.contextProvider);
    // StorageProvider.create() is called inline, so no other provider in this component
    // shares it.
    this.localeResolverProvider =
	LocaleResolverFactory.create(
	    StorageProvider.create());
    // Combines the storage-backed locale resolver with the data source; unit preferences and the
    // phone formatter both read it, so it comes before them.
    this.localeProviderProvider =
	LocaleProviderFactory.create(
	    this.localeResolverProvider,
	    this.dataSourceProvider);
    // Depends on the locale provider, so the chain of locale resolver, locale provider, unit
    // preferences and units presenter has to keep this order.
    this.unitPreferencesProvider =
	UnitPreferencesFactory.create(
	    this.dataSourceProvider,
	    this.regionCountryConfigUtilProvider,
	    this.localeProviderProvider);
    // Besides unit preferences, the units presenter takes the accessibility announcer and the BEV
    // rule, both assigned earlier.
    this.unitsSelectionPresenterProvider =
	UnitsSelectionPresenterFactory.create(
	    this.dataSourceProvider,
	    this.accessibilityAnnouncerProvider,
	    this.bevRuleProvider,
	    this.regionCountryConfigUtilProvider,
	    this.unitPreferencesProvider);
    this.unitsSelectionFragmentInjector =
	UnitsSelectionFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.unitsSelectionPresenterProvider);
    // The presenter needs only the data source and event bus; the fragment injector after it also
    // takes the router and date-time formatter directly.
    this.appInfoHistoryPresenterProvider =
	AppInfoHistoryPresenterFactory.create(
	    this.dataSourceProvider,
	    this.eventBusProvider);
    this.appInfoHistoryFragmentInjector =
	AppInfoHistoryFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.appInfoHistoryPresenterProvider,
	    this.routerProvider,
	    this.stringFormatterUtilProvider);
    this.communicationPreferencesPresenterProvider =
	CommunicationPreferencesPresenterFactory.create(
	    this.routerProvider,
	    this.communicationPreferencesProvider);
    // Follows the same pattern as the other fragment injectors, with the communication-preferences
    // presenter as its only provider.
    this.communicationPreferencesFragmentInjector = CommunicationPreferencesFragment_MembersInjector
	.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	this.communicationPreferencesPresenterProvider);
    // A second locale resolver type, built from region entitlement and the data source and
    // separate from the storage-backed one; profile sync, the dealer controller, the dealer tasks
    // and the dealer manager use this one.
    this.localeResolver2Provider =
	LocaleResolverFactory2.create(
	    this.regionEntitlementProvider,
	    this.dataSourceProvider);
    // Here the no-op injector is cast to the provider's own type rather than to Fragment, because
    // the factory takes it as its members injector.
    this.profileServiceProviderProvider =
	ProfileServiceProviderFactory.create(
	    (MembersInjector<ProfileServiceProvider>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.ocsdkConfigProvider,
	    this.selectedServiceSDKConfigProvider,
	    this.regionEntitlementProvider);
    // ProfileSyncer takes eight inputs, one of them a mapper factory obtained inline from
    // ProfileMapperProvider.asFactory() instead of from a field.
    this.profileSyncerProvider =
	ProfileSyncerFactory.create(
	    this.dataSourceProvider,
	    this.localeResolver2Provider,
	    this.gateKeeperProvider,
	    this.eventBusProvider,
	    ProfileMapperProvider.asFactory(),
	    this.profileServiceProviderProvider,
	    this.taskRunnerProvider,
	    this.onStarEnabledConditionProvider);
    // Combines Context with the account repository; no other factory in this constructor reads the
    // account provider.
    this.networkProviderProvider =
	NetworkFactory.create(
	    this.contextProvider, this.accountDataSourceProvider);
    this.ownerCenterConditionProvider =
	OwnerCenterConditionFactory.create(
	    this.authStateProvider);
    // SettingsFactory builds the ServiceConnector from profile sync, network, both condition
    // objects and the event bus; four presenters below share it.
    this.serviceConnectorProvider =
	SettingsFactory.create(
	    this.profileSyncerProvider,
	    this.networkProviderProvider,
	    this.onStarEnabledConditionProvider,
	    this.ownerCenterConditionProvider,
	    this.eventBusProvider);
    this.analyticsTrackerProvider =
	AnalyticsTrackerFactory.create(
	    this.contextProvider);
    // Takes the result of an inline PhoneNumberFormatterFactory.create() call, plus the locale
    // provider and ResourceUtil.
    this.accountPhoneFormatterProvider =
	AccountPhoneFormatterFactory.create(
	    PhoneNumberFormatterFactory.create(),
	    this.localeProviderProvider,
	    this.resourceUtilProvider);
    // The theft and Wi-Fi notification presenters receive identical argument lists. The last two
    // come from inline factory calls that this class does not store, so whether they share
    // instances is decided by those factories.
    this.theftNotificationsPresenterProvider =
	TheftNotificationsPresenterFactory.create(
	    (MembersInjector<TheftNotificationsPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.eventBusProvider,
	    this.dataSourceProvider,
	    this.routerProvider,
	    this.serviceConnectorProvider,
	    this.analyticsTrackerProvider,
	    this.accountPhoneFormatterProvider,
	    ObservableUtilsFactory.create(),
	    EventPreferenceStoreFactory.getInstance());
    // Each notification fragment injector also receives the value of its own
    // ViewChangeAggregatorFactory.create() call.
    this.theftNotificationsFragmentInjector =
	TheftNotificationsFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.theftNotificationsPresenterProvider,
	    ViewChangeAggregatorFactory.create());
    // Mirrors the theft presenter argument for argument; only the factory and presenter type
    // differ.
    this.wifiDataNotificationsPresenterProvider =
	WifiDataNotificationsPresenterFactory.create(
	    (MembersInjector<WifiDataNotificationsPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.eventBusProvider,
	    this.dataSourceProvider,
	    this.routerProvider,
	    this.serviceConnectorProvider,
	    this.analyticsTrackerProvider,
	    this.accountPhoneFormatterProvider,
	    ObservableUtilsFactory.create(),
	    EventPreferenceStoreFactory.getInstance());
    this.wifiDataNotificationsFragmentInjector =
	WifiDataNotificationsFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.wifiDataNotificationsPresenterProvider,
	    ViewChangeAggregatorFactory.create());
    // Built from the same three inputs as the profile service provider, but through its own
    // factory.
    this.preferredDealerServiceProviderProvider =
	PreferredDealerServiceProviderFactory.create(
	    (MembersInjector<PreferredDealerServiceProvider>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.ocsdkConfigProvider,
	    this.selectedServiceSDKConfigProvider,
	    this.regionEntitlementProvider);
    // Must exist before the task factories below: the add-without-favourites, add, update and
    // replace tasks and the dealer response router all take it, and the delete task does not.
    this.preferredDealerControllerProvider =
	PreferredDealerControllerFactory.create(
	    (MembersInjector<PreferredDealerController>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.gateKeeperProvider,
	    this.dataSourceProvider,
	    this.preferredDealerServiceProviderProvider,
	    this.localeResolver2Provider,
	    this.regionEntitlementProvider,
	    this.taskRunnerProvider,
	    this.eventBusProvider);
    // The add-without-favourites, add and update tasks take the same seven providers in the same
    // order.
    this.addPreferredDealerWithoutFavoritesTaskProvider =
	AddPreferredDealerWithoutFavoritesTaskFactory.create(
	    (MembersInjector<AddPreferredDealerWithoutFavoritesTask>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.gateKeeperProvider,
	    this.dataSourceProvider,
	    this.preferredDealerServiceProviderProvider,
	    this.localeResolver2Provider,
	    this.taskRunnerProvider,
	    this.preferredDealerControllerProvider,
	    this.eventBusProvider);
    // Stored in helperHolder, where the replace task factory and the dealer response router read
    // it later.
    this.helperHolder.addTask =
	AddPreferredDealerTaskFactory.create(
	    (MembersInjector<AddPreferredDealerTask>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.gateKeeperProvider,
	    this.dataSourceProvider,
	    this.preferredDealerServiceProviderProvider,
	    this.localeResolver2Provider,
	    this.taskRunnerProvider,
	    this.preferredDealerControllerProvider,
	    this.eventBusProvider);
    // Same seven providers as the two add tasks; the update task is passed on only to the dealer
    // response router.
    this.updatePreferredDealerTaskProvider =
	UpdatePreferredDealerTaskFactory.create(
	    (MembersInjector<UpdatePreferredDealerTask>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.gateKeeperProvider,
	    this.dataSourceProvider,
	    this.preferredDealerServiceProviderProvider,
	    this.localeResolver2Provider,
	    this.taskRunnerProvider,
	    this.preferredDealerControllerProvider,
	    this.eventBusProvider);
    // The argument order differs from the add and update tasks and there is no controller
    // argument, so edits must follow this factory's own parameter order.
    this.helperHolder.deleteTask =
	DeletePreferredDealerTaskFactory.create(
	    (MembersInjector<DeletePreferredDealerTask>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.preferredDealerServiceProviderProvider,
	    this.localeResolver2Provider,
	    this.gateKeeperProvider,
	    this.taskRunnerProvider,
	    this.eventBusProvider,
	    this.dataSourceProvider);
    // Takes helperHolder.deleteTask and addTask, which must already be set; if they were not, the
    // factory would receive null providers.
    this.helperHolder.replaceTask =
	ReplacePreferredDealerTaskFactory.create(
	    (MembersInjector<ReplacePreferredDealerTask>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.preferredDealerServiceProviderProvider,
	    this.localeResolver2Provider,
	    this.gateKeeperProvider,
	    this.taskRunnerProvider,
	    this.helperHolder.deleteTask,
	    this.helperHolder.addTask,
	    this.preferredDealerControllerProvider,
	    this.eventBusProvider,
	    this.dataSourceProvider);
    // Receives all five task providers plus region entitlement and the controller, so it must
    // follow every task assignment.
    this.dealerResponseRouterProvider =
	DealerResponseRouterFactory.create(
	    this.regionEntitlementProvider,
	    this.addPreferredDealerWithoutFavoritesTaskProvider,
	    this.helperHolder.addTask,
	    this.updatePreferredDealerTaskProvider,
	    this.helperHolder.deleteTask,
	    this.helperHolder.replaceTask,
	    this.preferredDealerControllerProvider);
    // Sits on top of the dealer response router and is consumed only by the advanced diagnostics
    // presenter.
    this.preferredDealerManagerProvider =
	PreferredDealerManagerFactory.create(
	    this.dataSourceProvider,
	    this.dealerResponseRouterProvider,
	    this.localeResolver2Provider);
    // Takes thirteen arguments, three of them inline factory results. The first eight follow the
    // order used by the notification presenters; the rest add communication preferences, the
    // vehicle service launcher, the event preference store, diagnostics and the dealer manager.
    this.advancedDiagnosticsPresenterProvider =
	AdvancedDiagnosticsPresenterFactory.create(
	    (MembersInjector<AdvancedDiagnosticsPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.eventBusProvider,
	    this.dataSourceProvider,
	    this.routerProvider,
	    this.serviceConnectorProvider,
	    this.analyticsTrackerProvider,
	    this.accountPhoneFormatterProvider,
	    ObservableUtilsFactory.create(),
	    this.communicationPreferencesProvider,
	    this.vehicleServiceHelperProvider,
	    EventPreferenceStoreFactory.getInstance(),
	    DiagnosticsFactory.create(),
	    this.preferredDealerManagerProvider);
    // Like the notification injectors, it pairs the presenter with its own
    // ViewChangeAggregatorFactory.create() result.
    this.advancedDiagnosticsFragmentInjector =
	AdvancedDiagnosticsFragmentMembersInjector.create(
	    (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.advancedDiagnosticsPresenterProvider,
	    ViewChangeAggregatorFactory.create());
    // Wraps the FingerprintAuthPresenter provider together with the router;
    // FingerPrintAuthPresenter and FingerprintAuthPresenter are distinct types here.
    this.fingerPrintAuthInfoBlockPresenterProvider =
	FingerPrintAuthPresenterFactory.create(
	    this.fingerprintAuthPresenterProvider, this.routerProvider);
    // The supertype for this injector is InfoBlock, so the no-op cast targets InfoBlock instead of
    // Fragment.
    this.fingerPrintAuthInfoBlockInjector =
	FingerPrintAuthInfoBlockMembersInjector.create(
	    (MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.fingerPrintAuthInfoBlockPresenterProvider);
    // The explained-screen presenter needs only the ServiceConnector, and its fragment injector
    // uses RawResHeaderFragment as the supertype.
    this.theftNotificationsExplainedPresenterProvider =
	TheftNotificationsExplainedPresenterFactory.create(
	    this.serviceConnectorProvider);
    this.theftNotificationsExplainedFragmentInjector =
	TheftNotificationsExplainedFragmentMembersInjector.create(
	    (MembersInjector<RawResHeaderFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.theftNotificationsExplainedPresenterProvider);
    // Reads the build configuration and ResourceUtil; the LinearLayout-based view injector after
    // it is the last assignment and nothing depends on it.
    this.appInfoViewModelProvider =
	AppInfoViewModelFactory.create(
	    this.buildConfigurationProvider,
	    this.resourceUtilProvider);
    this.appInfoViewInjector =
	AppInfoViewMembersInjector.create(
	    (MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
	    this.appInfoViewModelProvider);
  }

  /**
   * Returns a Builder whose module field stays null until code in this package sets it.
   */
  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Each component getter calls the matching provider's get(), so every call goes back to the
   * module and applies the same null check; nothing is cached at this level.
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

  /**
   * This getter and every presenter wired with dataSourceProvider end up at the same
   * builder.module.getDataSource() call.
   */
  @Override
  public VehicleDataService getDataSource() {
    return dataSourceProvider.get();
  }

  @Override
  public ThemeProvider defaultThemeProvider() {
    return defaultThemeProviderProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return eventBusProvider.get();
  }

  /**
   * Can return null, because its provider skips the null check that the others apply.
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

  /**
   * The account locale, as opposed to getDeviceLocale() below; the two come from separate module
   * calls.
   */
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
    return fenvovelSDKConfigProvider.get();
  }

  @Override
  public ClientCacheManager getServiceCacheUtil() {
    return serviceCacheUtilProvider.get();
  }

  @Override
  public ServiceSdkConfig getSelectedServiceSDKConfig() {
    return selectedServiceSDKConfigProvider.get();
  }

  @Override
  public ServiceSdkConfig getDefaultServiceSDKConfig() {
    return defaultServiceSDKConfigProvider.get();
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
   * Returns the module's OptionalValue wrapper as is; only a null wrapper throws.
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
   * An empty list comes back unchanged; only null throws.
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
   * Delegates to the injector created from moduleProvider with the no-op Fragment supertype step.
   */
  @Override
  public void inject(Injectable injectable) {
    injectableInjector.injectMembers(injectable);
  }

  /**
   * Each inject method hands its argument to exactly one injector field set in the constructor;
   * for fragments, the supertype step is the no-op instance cast to Fragment.
   */
  @Override
  public void injectAppInfoFragment(AppInfoFragment appInfoFragment) {
    appInfoFragmentInjector.injectMembers(appInfoFragment);
  }

  @Override
  public void injectTermsConditionsFragment(TermsAndConditionsFragment termsConditionsFragment) {
    termsAndConditionsFragmentInjector.injectMembers(termsConditionsFragment);
  }

  @Override
  public void injectRegionalInfoFragment(RegionalInfoFragment regionalInfoFragment) {
    regionalInfoFragmentInjector.injectMembers(regionalInfoFragment);
  }

  @Override
  public void injectUnitSelectionFragment(UnitsSelectionFragment unitSelectionFragment) {
    unitsSelectionFragmentInjector.injectMembers(unitSelectionFragment);
  }

  @Override
  public void injectAppInfoHistoryFragment(AppInfoHistoryFragment appInfoHistoryFragment) {
    appInfoHistoryFragmentInjector.injectMembers(appInfoHistoryFragment);
  }

  @Override
  public void injectCommunicationPreferencesFragment(CommunicationPreferencesFragment communicationPreferencesFragment) {
    communicationPreferencesFragmentInjector.injectMembers(communicationPreferencesFragment);
  }

  @Override
  public void injectTheftNotificationsFragment(TheftNotificationsFragment theftNotificationsFragment) {
    theftNotificationsFragmentInjector.injectMembers(theftNotificationsFragment);
  }

  @Override
  public void injectWifiDataNotificationsFragment(WifiDataNotificationsFragment wifiDataNotificationsFragment) {
    wifiDataNotificationsFragmentInjector.injectMembers(wifiDataNotificationsFragment);
  }

  @Override
  public void injectAdvancedDiagnosticsFragment(AdvancedDiagnosticsFragment advanceDiagnosticsFragment) {
    // Uses the injector that pairs the thirteen-argument diagnostics presenter with a view change
    // aggregator.
    advancedDiagnosticsFragmentInjector.injectMembers(advanceDiagnosticsFragment);
  }

  /**
   * The info block is injected with the wrapping FingerPrintAuthPresenter provider, not with the
   * fingerprint presenter directly.
   */
  @Override
  public void injectFingerPrintAuthInfoBlock(FingerPrintAuthInfoBlock fingerPrintAuthInfoBlock) {
    fingerPrintAuthInfoBlockInjector.injectMembers(fingerPrintAuthInfoBlock);
  }

  @Override
  public void injectTheftNotificationsExplainedFragment(TheftNotificationsExplainedFragment theftNotificationsExplainedFragment) {
    // The supertype step here is the no-op cast to RawResHeaderFragment.
    theftNotificationsExplainedFragmentInjector.injectMembers(theftNotificationsExplainedFragment);
  }

  /**
   * The view's LinearLayout supertype step is the no-op injector; only the view model provider is
   * supplied.
   */
  @Override
  public void injectAppInfoView(AppInfoView appInfoView) {
    appInfoViewInjector.injectMembers(appInfoView);
  }

  /**
   * Holds the one input the component needs; the anonymous factories keep a reference to it, so it
   * stays reachable for as long as the component does.
   */
  public static final class Builder {
    /**
     * Package-private, so code in this package can set it. Every module-backed get() reads it, so
     * a null module fails there with a NullPointerException instead of at construction.
     */
    VehicleComponent module;

    /**
     * Ignores its byte argument and forwards to the private no-argument constructor; builder()
     * calls this one.
     */
    Builder(byte unused) {
      this();
    }

    private Builder() {}
  }
}
