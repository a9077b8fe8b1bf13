/*
 * Builds the garage feature's object graph from a parent VehicleComponent that the Builder carries
 * as serviceModule. Every parent binding is exposed through an anonymous Factory that calls
 * serviceModule again on each get, so this class caches no parent value. initialize then chains
 * the garage presenters, rules and members injectors from those factories in a fixed order,
 * because each create call takes the provider fields that are already assigned. The inject methods
 * pass a fragment or view to its matching injector. getSubcomponent returns a SubcomponentImpl
 * that reuses the parent's providers and adds the add-vehicle presenter wiring. subcomponentFacade
 * is read once during construction, while serviceModule is read on every get.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.core_plugins.garage.ui.fullscreen.VehicleInfoBlockHeader;
import com.gm.gemini.core_plugins.garage.ui.fullscreen.addvehicle.AddVehicleInfoBlock;
import com.gm.gemini.core_plugins.garage.ui.vehicledescription.VehicleDescriptionView;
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
 * The unchecked and rawtypes warnings come from casting NoOpMembersInjector.INSTANCE through the
 * raw MembersInjector type. initialize and SubcomponentImpl do this many times so that one shared
 * injector instance can stand for Fragment, LinearLayout, RelativeLayout, InfoBlock and the other
 * supertypes.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class ComponentImpl implements GarageComponent {
  // Its provider field is filled in initialize before RefreshSectionPresenter_Factory receives it.
  // The holder object is created with the component, but its contents stay null until that
  // assignment runs.
  private final CommandTimeSourceHolder holder = new CommandTimeSourceHolder();

  // Each field from here through dealerMaintenanceServiceEntitlement is filled with a pass-through
  // Factory over one VehicleComponent method. The value type comes from that method, not from the
  // field name: authManager yields a DemoModeManager, gateKeeper an AuthManager and vehicleFacade
  // a ChargeControlService.
  private Provider<AccountRepository> accountDataSource;

  private Provider<Application> application;

  private Provider<DemoModeManager> authManager;

  private Provider<AccountStore> authVault;

  private Provider<BleVehicleDataHandler> bleVehicleDataHandler;

  private Provider<BuildConfiguration> buildConfiguration;

  private Provider<ServiceCache> cachedDataSource;

  private Provider<VehicleDataService> dataSource;

  private Provider<ThemeProvider> defaultThemeProvider;

  private Provider<EventBus> eventBus;

  // This is the only pass-through binding whose factory returns the module's value without a null
  // check.
  private Provider<String> facebookAppId;

  private Provider<DialogPresenter> geminiNotificationManager;

  private Provider<GateKeeperUtil> gateKeeperUtil;

  private Provider<AuthManager> gateKeeper;

  // accountLocale and deviceLocale share the Locale type and differ only in which serviceModule
  // method their factory calls. Neither feeds a garage provider in initialize.
  private Provider<Locale> accountLocale;

  private Provider<Locale> deviceLocale;

  private Provider<LogonService> logonService;

  private Provider<LogoffService> logoffService;

  private Provider<OcSdkConfig> ocsdkConfig;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<PropulsionTypeHelper> propulsionTypeHelper;

  private Provider<RegionCountryConfigUtil> regionCountryConfigUtil;

  // This provider yields a ClientConfig from serviceModule.getFenvovelSDKConfig. It is reachable
  // only through its getter.
  private Provider<ClientConfig> fenvovelSdkConfig;

  private Provider<ClientCacheManager> serviceCacheUtil;

  // selectedServiceSdkConfig and defaultServiceSdkConfig share the ServiceSdkConfig type.
  // garageFormatterProvider and vehicleServiceProviderProvider each receive
  // selectedServiceSdkConfig, and defaultServiceSdkConfig is reached only through its getter.
  private Provider<ServiceSdkConfig> selectedServiceSdkConfig;

  private Provider<ServiceSdkConfig> defaultServiceSdkConfig;

  private Provider<TaskRunner> taskRunner;

  private Provider<UnitConversionUtil> unitConversionUtil;

  private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProvider;

  private Provider<VehicleServiceLauncher> vehicleServiceHelper;

  private Provider<ThemeResolver> themeResolver;

  // This is distinct from dataSource. It yields a VehicleService and only vehicleHolderProvider
  // consumes it, while dataSource yields a VehicleDataService that most garage providers use.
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

  // The factory for this field checks only that the OptionalValue wrapper is non-null, not what
  // the wrapper holds. vehicleServiceBaseProvider and bevRuleProvider both read it.
  private Provider<OptionalValue<Vehicle>> selectedVehicle;

  private Provider<BleDataHelper> bleDataHelper;

  private Provider<BleCommandServiceHelper> bleCommandServiceHelper;

  private Provider<BleConnectServiceHelper> bleConnectServiceHelper;

  private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiver;

  private Provider<BleDataSource> bleDatasource;

  private Provider<CommandFactory> bleCommandHelper;

  private Provider<ChargeControlService> vehicleFacade;

  private Provider<DateTimeFormatHelper> stringFormatterUtil;

  // Only a null list is rejected. An empty list passes unchanged to garagePresenterProvider, its
  // only consumer in initialize.
  private Provider<List<? extends Vehicle>> vehicles;

  private Provider<PermissionFacade> permissionFacade;

  private Provider<PreferredDealerFacade> preferredDealerFacade;

  // Two SharedPreferenceFacade providers exist. This one, backed by getSharedPreferenceFacade, is
  // the one VinInfoPresenter receives in SubcomponentImpl. defaultSharedPreferenceFacade is
  // reached only through its getter.
  private Provider<SharedPreferenceFacade> sharedPreferenceFacade;

  private Provider<CountryConfigUtil> countryConfigUtil;

  private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacade;

  // Six ProductsAlertCondition providers follow, told apart only by the serviceModule method each
  // factory calls. None of them feeds a presenter or injector in initialize; each is reached only
  // through its getter.
  private Provider<ProductsAlertCondition> wifiServiceEntitlement;

  private Provider<ProductsAlertCondition> theftServiceEntitlement;

  private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlement;

  private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlement;

  private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlement;

  private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlement;

  // Assigned from this component itself at the start of the composed section of initialize. Both
  // Injectable injectors, here and in SubcomponentImpl, receive it through
  // FragmentInjectorFactory.
  private Provider<VehicleComponent> fragmentFactory;

  private MembersInjector<Injectable> injectableMembersInjector;

  // This provider yields RefreshSectionPresenter values built from stringFormatterUtil and the
  // CommandTimeSource provider in holder. The RefreshableFragment injectors in both components
  // receive it.
  private Provider<RefreshSectionPresenter> azureSessionProvider;

  private MembersInjector<RefreshableFragment> refreshableFragmentMembersInjector;

  // This provider yields FullConnectionRegionRule values built from dataSource and
  // regionCountryConfigUtil. vehicleCapabilitiesProvider is its only consumer.
  private Provider<FullConnectionRegionRule> vehicleLinkProvider;

  // This field holds an AuthState provider built from authManager, and the two condition providers
  // below wrap it. All three therefore depend on the DemoModeManager that
  // serviceModule.getAuthManager returns.
  private Provider<AuthState> logonServiceProvider;

  private Provider<OnStarEnabledCondition> logonHelperProvider;

  private Provider<OwnerCenterCondition> logoffHelperProvider;

  private Provider<AppSettings> appSettingsProvider;

  // vehicleServiceBaseProvider, vehicleStateProvider and ownershipCheckerProvider form a chain in
  // which each is built from the one before. ownershipCheckerProvider, the last, also takes
  // dataSource directly.
  private Provider<VehicleServiceBase> vehicleServiceBaseProvider;

  private Provider<VehicleStateProvider> vehicleStateProvider;

  private Provider<OwnershipChecker> ownershipCheckerProvider;

  // This field combines regionEntitlement with vehicleLinkProvider. Four garage providers receive
  // it: the garage presenter and the three info-block presenters.
  private Provider<VehicleCapabilities> vehicleCapabilitiesProvider;

  // This is the only field typed with the qualified javax.inject.Provider. BevRuleFactory.create
  // produces it, and BoltOrAmperaRuleFactory.create takes it as its only input.
  private javax.inject.Provider<BevRule> bevRuleProvider;

  private Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;

  // This provider yields GaragePresenter values. GarageFragment's injector receives it in both the
  // parent and the subcomponent.
  private Provider<GaragePresenter> garagePresenterProvider;

  private MembersInjector<GarageFragment> garageFragmentInjector;

  private Provider<LearnMorePresenter> learnMorePresenterProvider;

  private MembersInjector<LearnMoreFragment> learnMoreFragmentInjector;

  private Provider<VehicleHolder> vehicleHolderProvider;

  // Two VehicleDescriptionPresenter providers exist. This one comes from
  // VehicleDescriptionPresenterFactory with vehicleHolderProvider, authManager and eventBus, and
  // feeds VehicleDescriptionView. vehicleDescriptionPresenterProvider comes from
  // VehicleDescriptionPresenter_Factory with vehicleCapabilitiesProvider and feeds
  // VehicleInfoBlockHeader. Swapping the two would give each view a presenter built from different
  // inputs.
  private Provider<VehicleDescriptionPresenter> vehicleDescriptionPresenter2Provider;

  private dagger.MembersInjector<VehicleDescriptionView> vehicleDescriptionInjector;

  private Provider<UnconnectedVehicleInfoBlockPresenter> unconnectedVehicleInfoBlockPresenterProvider;

  private MembersInjector<UnconnectedVehicleInfoBlock> unconnectedVehicleInfoBlockInjector;

  private Provider<VehicleDescriptionPresenter> vehicleDescriptionPresenterProvider;

  private MembersInjector<VehicleInfoBlockHeader> vehicleInfoBlockHeaderInjector;

  private MembersInjector<VehicleDescriptionFragment> vehicleDescriptionFragmentInjector;

  private Provider<VehicleInfoBlockPresenter> vehicleInfoBlockPresenterProvider;

  private MembersInjector<VehicleInfoBlock> vehicleInfoBlockInjector;

  // This provider is built from regionEntitlement and dataSource. garageFormatterProvider and
  // vehicleListFetcherProvider both receive it, so it must be assigned before either of them.
  private Provider<LocaleResolver2> localeResolverProvider;

  // This provider yields ReferenceData through the GarageModule held in subcomponentFacade.
  // VinInfoPresenter in SubcomponentImpl is its consumer.
  private Provider<ReferenceData> garageFormatterProvider;

  private Provider<VehicleServiceProvider> vehicleServiceProviderProvider;

  private Provider<VehicleListFetcher> vehicleListFetcherProvider;

  // garageDependenciesProvider yields GarageNavigationImpl values. garageNonNullProvider exposes
  // them as GarageNavigation through the GarageModule, and VinInfoPresenter receives that wrapped
  // form.
  private Provider<GarageNavigationImpl> garageDependenciesProvider;

  private Provider<GarageNavigation> garageNonNullProvider;

  // The byte argument is ignored. It only selects this public overload, which delegates to the
  // private constructor that runs initialize.
  public ComponentImpl(Builder builder, byte unused) {
    this(builder);
  }

  private ComponentImpl(Builder builder) {  
    // When assertions are disabled this check does not run. A null builder then fails with
    // NullPointerException when initialize reads builder.subcomponentFacade, because the factories
    // assigned before that point only capture the reference.
    assert builder != null;
    // All provider fields are assigned here, before the constructor returns. Any getter, inject
    // method or getSubcomponent called afterwards therefore sees a complete graph.
    initialize(builder);

  }

  // Returns a Builder with both module fields null. The caller sets serviceModule and
  // subcomponentFacade and passes the Builder to the public constructor. serviceModule is not read
  // until the first get on one of the pass-through factories.
  public static Builder newBuilder() {

    return new Builder((byte) 0);

  }

  // Parent bindings are exposed through providers that reject null results, except the app id.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory captures the builder itself, not builder.serviceModule, so every get
    // reads that field again. Assigning a different module to the builder after construction would
    // redirect all pass-through bindings to it.
    this.accountDataSource = 

      new Factory<AccountRepository>() {

          @Override public AccountRepository get() {
            // The module is called on every get and nothing is memoized here. Calling
            // getAccountDataSource twice makes two module calls and returns whatever each one
            // returns.
            AccountRepository r = builder.serviceModule.getAccountDataSource();
            if (r == null) {
              // initialize itself never calls get on these factories. A null from the module
              // therefore surfaces at whichever caller first asks for the value, not when the
              // component is constructed.
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.application = 

      new Factory<Application>() {

          @Override public Application get() {
            Application r = builder.serviceModule.getApplication();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.authManager = 

      new Factory<DemoModeManager>() {

          @Override public DemoModeManager get() {
            DemoModeManager r = builder.serviceModule.getAuthManager();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.authVault = 

      new Factory<AccountStore>() {

          @Override public AccountStore get() {
            AccountStore r = builder.serviceModule.getAuthVault();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.bleVehicleDataHandler = 

      new Factory<BleVehicleDataHandler>() {

          @Override public BleVehicleDataHandler get() {
            BleVehicleDataHandler r = builder.serviceModule.getBleVehicleDataHandler();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.buildConfiguration = 

      new Factory<BuildConfiguration>() {

          @Override public BuildConfiguration get() {
            BuildConfiguration r = builder.serviceModule.getBuildConfiguration();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.cachedDataSource = 

      new Factory<ServiceCache>() {

          @Override public ServiceCache get() {
            ServiceCache r = builder.serviceModule.getCachedDataSource();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // dataSource is passed to ten providers and injectors in initialize, more than any other
    // binding. A null from getDataSource is reported by whichever of them asks first.
    this.dataSource = 

      new Factory<VehicleDataService>() {

          @Override public VehicleDataService get() {
            VehicleDataService r = builder.serviceModule.getDataSource();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.defaultThemeProvider = 

      new Factory<ThemeProvider>() {

          @Override public ThemeProvider get() {
            ThemeProvider r = builder.serviceModule.defaultThemeProvider();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.eventBus = 

      new Factory<EventBus>() {

          @Override public EventBus get() {
            EventBus r = builder.serviceModule.getEventBus();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.facebookAppId = 

      new Factory<String>() {

          @Override public String get() {
            // The value is returned unchecked, so this factory, and the getFacebookAppId getter
            // that wraps it, pass a null module result through to the caller.
            return builder.serviceModule.getFacebookAppId();

          }

        };

    this.geminiNotificationManager = 

      new Factory<DialogPresenter>() {

          @Override public DialogPresenter get() {
            DialogPresenter r = builder.serviceModule.getGeminiNotificationManager();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.gateKeeperUtil = 

      new Factory<GateKeeperUtil>() {

          @Override public GateKeeperUtil get() {
            GateKeeperUtil r = builder.serviceModule.getGateKeeperUtil();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.gateKeeper = 

      new Factory<AuthManager>() {

          @Override public AuthManager get() {
            AuthManager r = builder.serviceModule.getGateKeeper();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.accountLocale = 

      new Factory<Locale>() {

          @Override public Locale get() {
            Locale r = builder.serviceModule.getAccountLocale();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.deviceLocale = 

      new Factory<Locale>() {

          @Override public Locale get() {
            Locale r = builder.serviceModule.getDeviceLocale();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.logonService = 

      new Factory<LogonService>() {

          @Override public LogonService get() {
            LogonService r = builder.serviceModule.getLogonService();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.logoffService = 

      new Factory<LogoffService>() {

          @Override public LogoffService get() {
            LogoffService r = builder.serviceModule.getLogoffService();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.ocsdkConfig = 

      new Factory<OcSdkConfig>() {

          @Override public OcSdkConfig get() {
            OcSdkConfig r = builder.serviceModule.getOCSDKConfig();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.okHttpClient = 

      new Factory<OkHttpClient>() {

          @Override public OkHttpClient get() {
            OkHttpClient r = builder.serviceModule.getOkHttpClient();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // propulsionTypeHelper reaches two composed providers: bevRuleProvider, which combines it with
    // selectedVehicle, and garageDependenciesProvider.
    this.propulsionTypeHelper = 

      new Factory<PropulsionTypeHelper>() {

          @Override public PropulsionTypeHelper get() {
            PropulsionTypeHelper r = builder.serviceModule.getPropulsionTypeHelper();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // This binding is consumed only by vehicleLinkProvider, which pairs it with dataSource.
    this.regionCountryConfigUtil = 

      new Factory<RegionCountryConfigUtil>() {

          @Override public RegionCountryConfigUtil get() {
            RegionCountryConfigUtil r = builder.serviceModule.getRegionCountryConfigUtil();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.fenvovelSdkConfig = 

      new Factory<ClientConfig>() {

          @Override public ClientConfig get() {
            ClientConfig r = builder.serviceModule.getFenvovelSDKConfig();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.serviceCacheUtil = 

      new Factory<ClientCacheManager>() {

          @Override public ClientCacheManager get() {
            ClientCacheManager r = builder.serviceModule.getServiceCacheUtil();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.selectedServiceSdkConfig = 

      new Factory<ServiceSdkConfig>() {

          @Override public ServiceSdkConfig get() {
            ServiceSdkConfig r = builder.serviceModule.getSelectedServiceSDKConfig();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.defaultServiceSdkConfig = 

      new Factory<ServiceSdkConfig>() {

          @Override public ServiceSdkConfig get() {
            ServiceSdkConfig r = builder.serviceModule.getDefaultServiceSDKConfig();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // taskRunner is passed only to vehicleListFetcherProvider, which also takes the AuthManager
    // from gateKeeper.
    this.taskRunner = 

      new Factory<TaskRunner>() {

          @Override public TaskRunner get() {
            TaskRunner r = builder.serviceModule.getTaskRunner();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.unitConversionUtil = 

      new Factory<UnitConversionUtil>() {

          @Override public UnitConversionUtil get() {
            UnitConversionUtil r = builder.serviceModule.getUnitConversionUtil();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.unitOfMeasureStringProvider = 

      new Factory<UnitOfMeasureStringProvider>() {

          @Override public UnitOfMeasureStringProvider get() {
            UnitOfMeasureStringProvider r = builder.serviceModule.unitOfMeasureStringProvider();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.vehicleServiceHelper = 

      new Factory<VehicleServiceLauncher>() {

          @Override public VehicleServiceLauncher get() {
            VehicleServiceLauncher r = builder.serviceModule.vehicleServiceHelper();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.themeResolver = 

      new Factory<ThemeResolver>() {

          @Override public ThemeResolver get() {
            ThemeResolver r = builder.serviceModule.getThemeResolver();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.vehicleDataSource = 

      new Factory<VehicleService>() {

          @Override public VehicleService get() {
            VehicleService r = builder.serviceModule.getVehicleDataSource();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.vehicleCommandEventHandler = 

      new Factory<VehicleCommandEventHandler>() {

          @Override public VehicleCommandEventHandler get() {
            VehicleCommandEventHandler r = builder.serviceModule.getVehicleCommandEventHandler();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // regionEntitlement feeds six providers across both components: capabilities, the garage
    // presenter, the locale resolver, the formatter, the vehicle service provider and
    // VinInfoPresenter.
    this.regionEntitlement = 

      new Factory<RegionEntitlement>() {

          @Override public RegionEntitlement get() {
            RegionEntitlement r = builder.serviceModule.getRegionEntitlement();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.smartAlertController = 

      new Factory<SmartAlertController>() {

          @Override public SmartAlertController get() {
            SmartAlertController r = builder.serviceModule.getSmartAlertController();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.appShortcutManager = 

      new Factory<AppShortcutManager>() {

          @Override public AppShortcutManager get() {
            AppShortcutManager r = builder.serviceModule.getAppShortcutManager();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.devPreferences = 

      new Factory<DevPreferences>() {

          @Override public DevPreferences get() {
            DevPreferences r = builder.serviceModule.getDevPreferences();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // router is shared by the garage presenter, the VehicleDescriptionFragment injectors and, in
    // SubcomponentImpl, by VinInfoPresenter and the AddVehicleInfoBlock injector.
    this.router = 

      new Factory<Navigator>() {

          @Override public Navigator get() {
            Navigator r = builder.serviceModule.getRouter();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.broadcastManager = 

      new Factory<BroadcastManager>() {

          @Override public BroadcastManager get() {
            BroadcastManager r = builder.serviceModule.getBroadcastManager();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.resourceUtil = 

      new Factory<ResourceUtil>() {

          @Override public ResourceUtil get() {
            ResourceUtil r = builder.serviceModule.getResourceUtil();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.quickViewController = 

      new Factory<QuickViewController>() {

          @Override public QuickViewController get() {
            QuickViewController r = builder.serviceModule.getQuickViewController();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // context is consumed only in SubcomponentImpl, where IntentLauncherFactory builds the
    // add-vehicle form launcher from it.
    this.context = 

      new Factory<Context>() {

          @Override public Context get() {
            Context r = builder.serviceModule.getContext();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.layoutInflater = 

      new Factory<LayoutInflater>() {

          @Override public LayoutInflater get() {
            LayoutInflater r = builder.serviceModule.getLayoutInflater();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.selectedVehicle = 

      new Factory<OptionalValue<Vehicle>>() {

          @Override public OptionalValue<Vehicle> get() {
              // Only the OptionalValue itself is checked here. Whatever it holds is passed on
              // unchanged.
              OptionalValue<Vehicle> r = builder.serviceModule.getSelectedVehicle();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.bleDataHelper = 

      new Factory<BleDataHelper>() {

          @Override public BleDataHelper get() {
            BleDataHelper r = builder.serviceModule.getBleDataHelper();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.bleCommandServiceHelper = 

      new Factory<BleCommandServiceHelper>() {

          @Override public BleCommandServiceHelper get() {
            BleCommandServiceHelper r = builder.serviceModule.getBleCommandServiceHelper();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.bleConnectServiceHelper = 

      new Factory<BleConnectServiceHelper>() {

          @Override public BleConnectServiceHelper get() {
            BleConnectServiceHelper r = builder.serviceModule.getBleConnectServiceHelper();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.bluetoothBroadcastReceiver = 

      new Factory<BluetoothBroadcastReceiver>() {

          @Override public BluetoothBroadcastReceiver get() {
            BluetoothBroadcastReceiver r = builder.serviceModule.getBluetoothBroadcastReceiver();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.bleDatasource = 

      new Factory<BleDataSource>() {

          @Override public BleDataSource get() {
            BleDataSource r = builder.serviceModule.getBleDatasource();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.bleCommandHelper = 

      new Factory<CommandFactory>() {

          @Override public CommandFactory get() {
            CommandFactory r = builder.serviceModule.getBleCommandHelper();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.vehicleFacade = 

      new Factory<ChargeControlService>() {

          @Override public ChargeControlService get() {
            ChargeControlService r = builder.serviceModule.getVehicleFacade();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.stringFormatterUtil = 

      new Factory<DateTimeFormatHelper>() {

          @Override public DateTimeFormatHelper get() {
            DateTimeFormatHelper r = builder.serviceModule.getStringFormatterUtil();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.vehicles = 

      new Factory<List<? extends Vehicle>>() {

          @Override public List<? extends Vehicle> get() {
              // A non-null empty list passes this check and reaches the garage presenter as is.
              List<? extends Vehicle> r = builder.serviceModule.vehicles();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.permissionFacade = 

      new Factory<PermissionFacade>() {

          @Override public PermissionFacade get() {
            PermissionFacade r = builder.serviceModule.getPermissionFacade();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.preferredDealerFacade = 

      new Factory<PreferredDealerFacade>() {

          @Override public PreferredDealerFacade get() {
            PreferredDealerFacade r = builder.serviceModule.preferredDealerFacade();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.sharedPreferenceFacade = 

      new Factory<SharedPreferenceFacade>() {

          @Override public SharedPreferenceFacade get() {
            SharedPreferenceFacade r = builder.serviceModule.getSharedPreferenceFacade();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.countryConfigUtil = 

      new Factory<CountryConfigUtil>() {

          @Override public CountryConfigUtil get() {
            CountryConfigUtil r = builder.serviceModule.getCountryConfigUtil();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.defaultSharedPreferenceFacade = 

      new Factory<SharedPreferenceFacade>() {

          @Override public SharedPreferenceFacade get() {
            SharedPreferenceFacade r = builder.serviceModule.getDefaultSharedPreferenceFacade();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.wifiServiceEntitlement = 

      new Factory<ProductsAlertCondition>() {

          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition r = builder.serviceModule.getWifiServiceEntitlement();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.theftServiceEntitlement = 

      new Factory<ProductsAlertCondition>() {

          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition r = builder.serviceModule.getTheftServiceEntitlement();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.diagnosticReportsServiceEntitlement = 

      new Factory<ProductsAlertCondition>() {

          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition r = builder.serviceModule.getDiagnosticReportsServiceEntitlement();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.diagnosticAlertServiceEntitlement = 

      new Factory<ProductsAlertCondition>() {

          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition r = builder.serviceModule.getDiagnosticAlertServiceEntitlement();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.proactiveAlertServiceEntitlement = 

      new Factory<ProductsAlertCondition>() {

          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition r = builder.serviceModule.getProactiveAlertServiceEntitlement();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    this.dealerMaintenanceServiceEntitlement = 

      new Factory<ProductsAlertCondition>() {

          @Override public ProductsAlertCondition get() {
            ProductsAlertCondition r = builder.serviceModule.getDealerMaintenanceServiceEntitlement();
            if (r == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return r;

          }

        };

    // This provider hands out this component as a VehicleComponent. It must exist before the
    // Injectable injector below reads it, and before the Injectable injector that SubcomponentImpl
    // builds later.
    this.fragmentFactory = InstanceFactory.create(this);
    // The shared no-op injector stands for the Fragment supertype. The double cast through the raw
    // type only retypes that single instance and creates no new object.
    this.injectableMembersInjector = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.fragmentFactory);

    // This must come before the next statement, which passes holder.provider by value. With the
    // two statements swapped, RefreshSectionPresenter_Factory would receive null.
    this.holder.provider = CommandTimeSource_Factory.create(dataSource);
    this.azureSessionProvider = RefreshSectionPresenter_Factory.create(stringFormatterUtil, holder.provider);
    // Injector for RefreshableFragment, built with the no-op Fragment supertype injector and the
    // RefreshSectionPresenter provider assigned just above.
    this.refreshableFragmentMembersInjector = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, azureSessionProvider);

    // vehicleLinkProvider must be assigned before vehicleCapabilitiesProvider a few statements
    // below, which receives it as an argument.
    this.vehicleLinkProvider = FullConnectionRegionRuleFactory.create(dataSource, regionCountryConfigUtil);

    // logonServiceProvider must be assigned before the OnStarEnabledCondition and
    // OwnerCenterCondition factories that follow, because each of them captures its current value.
    this.logonServiceProvider = AuthenticationModule.create(authManager);
    this.logonHelperProvider = OnStarEnabledConditionFactory.create(logonServiceProvider);

    this.logoffHelperProvider = OwnerCenterConditionFactory.create(logonServiceProvider);
    // appSettingsProvider is built directly from authManager. It is a separate path to the same
    // DemoModeManager, not part of the logon chain.
    this.appSettingsProvider = AppSettingsFactory.create(authManager);
    // This starts the chain that ends in ownershipCheckerProvider, so the three statements must
    // keep this order. vehicleServiceBaseProvider combines selectedVehicle, the
    // OnStarEnabledCondition provider and dataSource.
    this.vehicleServiceBaseProvider = VehicleServiceBaseFactory.create(selectedVehicle, logonHelperProvider, dataSource);
    this.vehicleStateProvider = VehicleStateProviderFactory.create(vehicleServiceBaseProvider);
    this.ownershipCheckerProvider = VehicleServiceFactory.create(vehicleStateProvider, dataSource);
    // This is the last input the info-block presenters and the garage presenter need. Everything
    // after this point in initialize can use vehicleCapabilitiesProvider.
    this.vehicleCapabilitiesProvider = VehicleCapabilitiesFactory.create(regionEntitlement, vehicleLinkProvider);
    this.bevRuleProvider = BevRuleFactory.create(selectedVehicle, propulsionTypeHelper);
    // boltOrAmperaRuleProvider wraps bevRuleProvider alone. Both the garage presenter and
    // GarageFragment's injector receive it.
    this.boltOrAmperaRuleProvider = BoltOrAmperaRuleFactory.create(bevRuleProvider);
    // This factory takes eleven providers. Tracing one: ownershipCheckerProvider reaches the
    // DemoModeManager through vehicleStateProvider, vehicleServiceBaseProvider,
    // logonHelperProvider and logonServiceProvider. A null from serviceModule.getAuthManager on
    // that path is therefore thrown by the authManager factory.
    this.garagePresenterProvider = GaragePresenter_Factory.create(router, vehicles, dataSource, eventBus, logoffHelperProvider, appSettingsProvider, ownershipCheckerProvider, regionEntitlement, vehicleCapabilitiesProvider, bleCommandServiceHelper, boltOrAmperaRuleProvider);
    // GarageFragment receives the presenter provider and, separately, the same rule provider the
    // presenter was built with.
    this.garageFragmentInjector = GarageFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, garagePresenterProvider, boltOrAmperaRuleProvider);

    // LearnMorePresenter needs only buildConfiguration. The fragment's supertype injector is the
    // no-op retyped to HtmlHeaderFragment.
    this.learnMorePresenterProvider = LearnMorePresenter_Factory.create(buildConfiguration);
    this.learnMoreFragmentInjector = LearnMoreFragment_MembersInjector.create((MembersInjector<HtmlHeaderFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, learnMorePresenterProvider);

    // vehicleHolderProvider pairs resourceUtil with the VehicleService from vehicleDataSource. It
    // is the only consumer of vehicleDataSource.
    this.vehicleHolderProvider = VehicleHolderFactory.create(resourceUtil, vehicleDataSource);
    this.vehicleDescriptionPresenter2Provider = VehicleDescriptionPresenterFactory.create(vehicleHolderProvider, authManager, eventBus);
    // VehicleDescriptionView's supertype is RelativeLayout, and its presenter is the one built
    // from vehicleHolderProvider, authManager and eventBus.
    this.vehicleDescriptionInjector = VehicleDescriptionViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, vehicleDescriptionPresenter2Provider);

    this.unconnectedVehicleInfoBlockPresenterProvider = UnconnectedVehicleInfoBlockPresenter_Factory.create(vehicleCapabilitiesProvider);
    // The no-op is retyped to BaseVehicleInfoBlock parameterised with
    // UnconnectedVehicleInfoBlockView, the supertype of UnconnectedVehicleInfoBlock.
    this.unconnectedVehicleInfoBlockInjector = UnconnectedVehicleInfoBlock_MembersInjector.create((MembersInjector<BaseVehicleInfoBlock<UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView>>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, unconnectedVehicleInfoBlockPresenterProvider);

    this.vehicleDescriptionPresenterProvider = VehicleDescriptionPresenter_Factory.create(vehicleCapabilitiesProvider);
    // VehicleInfoBlockHeader's supertype is LinearLayout, and its presenter is the
    // capabilities-based one, not vehicleDescriptionPresenter2Provider.
    this.vehicleInfoBlockHeaderInjector = VehicleInfoBlockHeader_MembersInjector.create((MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, vehicleDescriptionPresenterProvider);

    // This injector gets no presenter provider. VehicleDescriptionFragment receives dataSource,
    // router and eventBus directly.
    this.vehicleDescriptionFragmentInjector = VehicleDescriptionFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, dataSource, router, eventBus);

    this.vehicleInfoBlockPresenterProvider = VehicleInfoBlockPresenter_Factory.create(vehicleCapabilitiesProvider);
    // This mirrors the unconnected block's wiring, with VehicleInfoBlockView as the type parameter
    // and a VehicleInfoBlockPresenter provider.
    this.vehicleInfoBlockInjector = VehicleInfoBlock_MembersInjector.create((MembersInjector<BaseVehicleInfoBlock<VehicleInfoBlock.VehicleInfoBlockView>>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, vehicleInfoBlockPresenterProvider);

    this.localeResolverProvider = LocaleResolverFactory2.create(regionEntitlement, dataSource);
    // subcomponentFacade is read here once, by value. Unlike serviceModule, replacing it on the
    // builder later has no effect on this provider.
    this.garageFormatterProvider = GarageModule_ProvideFormatterFactory.create(builder.subcomponentFacade, ocsdkConfig, selectedServiceSdkConfig, localeResolverProvider, regionEntitlement);
    // The no-op supertype injector is retyped to VehicleServiceProvider itself, alongside
    // ocsdkConfig, selectedServiceSdkConfig, regionEntitlement and dataSource.
    this.vehicleServiceProviderProvider = VehicleServiceProviderFactory.create((MembersInjector<VehicleServiceProvider>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ocsdkConfig, selectedServiceSdkConfig, regionEntitlement, dataSource);
    // This depends on the provider above and on localeResolverProvider, and both must already be
    // assigned.
    this.vehicleListFetcherProvider = VehicleListFetcherFactory.create(gateKeeper, dataSource, vehicleServiceProviderProvider, localeResolverProvider, taskRunner);
    this.garageDependenciesProvider = GarageNavigationImpl_Factory.create(eventBus, dataSource, vehicleListFetcherProvider, propulsionTypeHelper);
    // This is the second and last read of subcomponentFacade. SubcomponentImpl relies on the
    // resulting provider for VinInfoPresenter.
    this.garageNonNullProvider = GarageModule_ProvideNonNullFactory.create(builder.subcomponentFacade, garageDependenciesProvider);
  }

  // Every getter from here to getDealerMaintenanceServiceEntitlement calls get on its pass-through
  // factory, so each call reaches serviceModule anew. All of them except getFacebookAppId throw
  // NullPointerException on a null module result.
  @Override
  public final AccountRepository getAccountDataSource() {
    return accountDataSource.get();
  }

  @Override
  public final Application getApplication() {
    return application.get();
  }

  @Override
  public final DemoModeManager getAuthManager() {
    return authManager.get();
  }

  @Override
  public final AccountStore getAuthVault() {
    return authVault.get();
  }

  @Override
  public final BleVehicleDataHandler getBleVehicleDataHandler() {
    return bleVehicleDataHandler.get();
  }

  @Override
  public final BuildConfiguration getBuildConfiguration() {
    return buildConfiguration.get();
  }

  @Override
  public final ServiceCache getCachedDataSource() {
    return cachedDataSource.get();
  }

  @Override
  public final VehicleDataService getDataSource() {
    // This makes a fresh call to serviceModule.getDataSource, the same method whose factory the
    // garage providers were built from.
    return dataSource.get();
  }

  @Override
  public final ThemeProvider defaultThemeProvider() {
    return defaultThemeProvider.get();
  }

  @Override
  public final EventBus getEventBus() {
    return eventBus.get();
  }

  @Override
  public final String getFacebookAppId() {
    // This is the only getter here that can return null, because its factory skips the null check.
    return facebookAppId.get();
  }

  @Override
  public final DialogPresenter getGeminiNotificationManager() {
    return geminiNotificationManager.get();
  }

  @Override
  public final GateKeeperUtil getGateKeeperUtil() {
    return gateKeeperUtil.get();
  }

  @Override
  public final AuthManager getGateKeeper() {
    return gateKeeper.get();
  }

  // getAccountLocale and getDeviceLocale return the same type from different module methods, so
  // callers must pick the one whose source they need.
  @Override
  public final Locale getAccountLocale() {
    return accountLocale.get();
  }

  @Override
  public final Locale getDeviceLocale() {
    return deviceLocale.get();
  }

  @Override
  public final LogonService getLogonService() {
    return logonService.get();
  }

  @Override
  public final LogoffService getLogoffService() {
    return logoffService.get();
  }

  @Override
  public final OcSdkConfig getOCSDKConfig() {
    return ocsdkConfig.get();
  }

  @Override
  public final OkHttpClient getOkHttpClient() {
    return okHttpClient.get();
  }

  @Override
  public final PropulsionTypeHelper getPropulsionTypeHelper() {
    return propulsionTypeHelper.get();
  }

  @Override
  public final RegionCountryConfigUtil getRegionCountryConfigUtil() {
    return regionCountryConfigUtil.get();
  }

  @Override
  public final ClientConfig getFenvovelSDKConfig() {
    return fenvovelSdkConfig.get();
  }

  @Override
  public final ClientCacheManager getServiceCacheUtil() {
    return serviceCacheUtil.get();
  }

  @Override
  public final ServiceSdkConfig getSelectedServiceSDKConfig() {
    return selectedServiceSdkConfig.get();
  }

  @Override
  public final ServiceSdkConfig getDefaultServiceSDKConfig() {
    return defaultServiceSdkConfig.get();
  }

  @Override
  public final TaskRunner getTaskRunner() {
    return taskRunner.get();
  }

  @Override
  public final UnitConversionUtil getUnitConversionUtil() {
    return unitConversionUtil.get();
  }

  @Override
  public final UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
    return unitOfMeasureStringProvider.get();
  }

  @Override
  public final VehicleServiceLauncher vehicleServiceHelper() {
    return vehicleServiceHelper.get();
  }

  @Override
  public final ThemeResolver getThemeResolver() {
    return themeResolver.get();
  }

  @Override
  public final VehicleService getVehicleDataSource() {
    return vehicleDataSource.get();
  }

  @Override
  public final VehicleCommandEventHandler getVehicleCommandEventHandler() {
    return vehicleCommandEventHandler.get();
  }

  @Override
  public final RegionEntitlement getRegionEntitlement() {
    return regionEntitlement.get();
  }

  @Override
  public final SmartAlertController getSmartAlertController() {
    return smartAlertController.get();
  }

  @Override
  public final AppShortcutManager getAppShortcutManager() {
    return appShortcutManager.get();
  }

  @Override
  public final DevPreferences getDevPreferences() {
    return devPreferences.get();
  }

  @Override
  public final Navigator getRouter() {
    return router.get();
  }

  @Override
  public final BroadcastManager getBroadcastManager() {
    return broadcastManager.get();
  }

  @Override
  public final ResourceUtil getResourceUtil() {
    return resourceUtil.get();
  }

  @Override
  public final QuickViewController getQuickViewController() {
    return quickViewController.get();
  }

  @Override
  public final Context getContext() {
    return context.get();
  }

  @Override
  public final LayoutInflater getLayoutInflater() {
    return layoutInflater.get();
  }

  @Override
  public final OptionalValue<Vehicle> getSelectedVehicle() {
    // Returns the wrapper as the module gave it. Callers must handle an OptionalValue that may
    // hold nothing.
    return selectedVehicle.get();
  }

  @Override
  public final BleDataHelper getBleDataHelper() {
    return bleDataHelper.get();
  }

  @Override
  public final BleCommandServiceHelper getBleCommandServiceHelper() {
    return bleCommandServiceHelper.get();
  }

  @Override
  public final BleConnectServiceHelper getBleConnectServiceHelper() {
    return bleConnectServiceHelper.get();
  }

  @Override
  public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
    return bluetoothBroadcastReceiver.get();
  }

  @Override
  public final BleDataSource getBleDatasource() {
    return bleDatasource.get();
  }

  @Override
  public final CommandFactory getBleCommandHelper() {
    return bleCommandHelper.get();
  }

  @Override
  public final ChargeControlService getVehicleFacade() {
    return vehicleFacade.get();
  }

  @Override
  public final DateTimeFormatHelper getStringFormatterUtil() {
    return stringFormatterUtil.get();
  }

  @Override
  public final List<? extends Vehicle> vehicles() {
    // This can return an empty list. Only a null list makes the factory throw.
    return vehicles.get();
  }

  @Override
  public final PermissionFacade getPermissionFacade() {
    return permissionFacade.get();
  }

  @Override
  public final PreferredDealerFacade preferredDealerFacade() {
    return preferredDealerFacade.get();
  }

  @Override
  public final SharedPreferenceFacade getSharedPreferenceFacade() {
    return sharedPreferenceFacade.get();
  }

  @Override
  public final CountryConfigUtil getCountryConfigUtil() {
    return countryConfigUtil.get();
  }

  @Override
  public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
    return defaultSharedPreferenceFacade.get();
  }

  @Override
  public final ProductsAlertCondition getWifiServiceEntitlement() {
    return wifiServiceEntitlement.get();
  }

  @Override
  public final ProductsAlertCondition getTheftServiceEntitlement() {
    return theftServiceEntitlement.get();
  }

  @Override
  public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
    return diagnosticReportsServiceEntitlement.get();
  }

  @Override
  public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
    return diagnosticAlertServiceEntitlement.get();
  }

  @Override
  public final ProductsAlertCondition getProactiveAlertServiceEntitlement() {
    return proactiveAlertServiceEntitlement.get();
  }

  @Override
  public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
    return dealerMaintenanceServiceEntitlement.get();
  }

  @Override
  public final void inject(Injectable injectable) {
    // The target receives what FragmentInjectorFactory pulls through fragmentFactory, which
    // resolves to this component.
    injectableMembersInjector.injectMembers(injectable);
  }

  @Override
  public final void inject(GarageFragment garageFragment) {
    // This injects the presenter and the bolt-or-ampera rule into the fragment. Each draws from
    // the chains assembled in initialize.
    garageFragmentInjector.injectMembers(garageFragment);
  }

  @Override
  public final void inject(LearnMoreFragment learnMoreFragment) {
    learnMoreFragmentInjector.injectMembers(learnMoreFragment);
  }

  @Override
  public final void inject(VehicleDescriptionView vehicleDescriptionView) {
    // VehicleDescriptionView gets the presenter built from vehicleHolderProvider, authManager and
    // eventBus.
    vehicleDescriptionInjector.injectMembers(vehicleDescriptionView);
  }

  @Override
  public final void inject(UnconnectedVehicleInfoBlock unconnectedVehicleInfoBlock) {
    unconnectedVehicleInfoBlockInjector.injectMembers(unconnectedVehicleInfoBlock);
  }

  @Override
  public final void inject(VehicleInfoBlockHeader vehicleInfoBlockHeader) {
    // VehicleInfoBlockHeader gets the capabilities-based VehicleDescriptionPresenter, not the one
    // VehicleDescriptionView receives.
    vehicleInfoBlockHeaderInjector.injectMembers(vehicleInfoBlockHeader);
  }

  @Override
  public final void inject(VehicleDescriptionFragment vehicleDescriptionFragment) {
    // This injects dataSource, router and eventBus without a presenter.
    vehicleDescriptionFragmentInjector.injectMembers(vehicleDescriptionFragment);
  }

  @Override
  public final void inject(VehicleInfoBlock vehicleInfoBlock) {
    vehicleInfoBlockInjector.injectMembers(vehicleInfoBlock);
  }

  // A new subcomponent is built on every call. Two callers never share an add-vehicle presenter.
  @Override
  public final SubcomponentFactory getSubcomponent() {
    // The byte argument is ignored. The new instance reads the parent's provider fields through
    // ComponentImpl.this while it is constructed, and initialize has already assigned all of them.
    return new SubcomponentImpl((byte) 0);
  }

  // Carries the two modules into the component. Both fields are public and mutable: serviceModule
  // is read on every pass-through get, and subcomponentFacade only during initialize.
  public static final class Builder {
    /**
     * This GarageModule is handed to GarageModule_ProvideFormatterFactory and
     * GarageModule_ProvideNonNullFactory during construction.
     */
    public GarageModule subcomponentFacade;

    /**
     * This is the parent component that supplies every pass-through binding. A null here makes the
     * first get on any of those factories throw NullPointerException.
     */
    public VehicleComponent serviceModule;

    /**
     * The byte argument is ignored. This package-private overload lets newBuilder reach the
     * private no-argument constructor.
     */
    Builder(byte unused) {
      this();
    }

    private Builder() {}

  }

  // An inner, non-static class, so each instance holds a reference to the ComponentImpl that
  // created it. Only the add-vehicle presenter and intent-launcher providers are its own; every
  // other input comes from the parent's fields.
  final class SubcomponentImpl implements SubcomponentFactory {
    /**
     * This provider yields VinInfoPresenter values built from nine parent providers, including the
     * formatter and the non-null garage navigation.
     */
    private Provider<VinInfoPresenter> addVehicleDataProvider;

    /**
     * This provider yields IntentLauncher values built from the parent's context provider.
     */
    private Provider<IntentLauncher> addVehicleFormProvider;

    private MembersInjector<AddVehicleInfoBlock> addVehicleInfoBlockInjector;

    /**
     * This field and the injectors below it use the same factories and parent providers as the
     * parent's injector fields of the same target type. Only the field names differ.
     */
    private MembersInjector<Injectable> injectableInjector;

    private MembersInjector<RefreshableFragment> refreshableFragmentInjector;

    private MembersInjector<GarageFragment> addVehicleFragmentInjector;

    private MembersInjector<LearnMoreFragment> addVehicleItemInjector;

    /**
     * Uses the qualified dagger.MembersInjector type for VehicleDescriptionView, as the parent's
     * matching field does.
     */
    private dagger.MembersInjector<VehicleDescriptionView> addVehicleItemListProvider;

    private MembersInjector<UnconnectedVehicleInfoBlock> addVehicleItemViewInjector;

    private MembersInjector<VehicleInfoBlockHeader> addVehicleItemHeaderInjector;

    private MembersInjector<VehicleDescriptionFragment> addVehicleTitleInjector;

    private MembersInjector<VehicleInfoBlock> addVehicleStatusInjector;

    SubcomponentImpl(byte unused) {
      this();
    }

    private SubcomponentImpl() {
      // Each subcomponent builds its own presenter provider, so every add-vehicle form gets its
      // own presenter, wired to the parent's reference data and garage.
      this.addVehicleDataProvider = VinInfoPresenter_Factory.create(ComponentImpl.this.eventBus, ComponentImpl.this.resourceUtil, ComponentImpl.this.garageFormatterProvider, ComponentImpl.this.garageNonNullProvider, ComponentImpl.this.router, ComponentImpl.this.buildConfiguration, ComponentImpl.this.regionEntitlement, ComponentImpl.this.permissionFacade, ComponentImpl.this.sharedPreferenceFacade);
      // This must come before the AddVehicleInfoBlock injector on the next statement, which takes
      // this provider as an argument.
      this.addVehicleFormProvider = IntentLauncherFactory.create(ComponentImpl.this.context);
      // AddVehicleInfoBlock's supertype is InfoBlock. The injector gets this subcomponent's
      // presenter and intent-launcher providers, plus the parent's router.
      this.addVehicleInfoBlockInjector = AddVehicleInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, addVehicleDataProvider, ComponentImpl.this.router, addVehicleFormProvider);
      // Built from the parent's fragmentFactory, so the Injectable targets resolve through the
      // parent component.
      this.injectableInjector = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.fragmentFactory);
      this.refreshableFragmentInjector = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.azureSessionProvider);
      // This takes the parent's garage presenter and bolt-or-ampera rule providers, the same pair
      // the parent's GarageFragment injector uses.
      this.addVehicleFragmentInjector = GarageFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.garagePresenterProvider, ComponentImpl.this.boltOrAmperaRuleProvider);
      this.addVehicleItemInjector = LearnMoreFragment_MembersInjector.create((MembersInjector<HtmlHeaderFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.learnMorePresenterProvider);
      // This takes the parent's vehicleDescriptionPresenter2Provider, matching the parent's
      // VehicleDescriptionView wiring.
      this.addVehicleItemListProvider = VehicleDescriptionViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.vehicleDescriptionPresenter2Provider);
      this.addVehicleItemViewInjector = UnconnectedVehicleInfoBlock_MembersInjector.create((MembersInjector<BaseVehicleInfoBlock<UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView>>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.unconnectedVehicleInfoBlockPresenterProvider);
      // This takes the parent's capabilities-based vehicleDescriptionPresenterProvider, matching
      // the parent's header wiring.
      this.addVehicleItemHeaderInjector = VehicleInfoBlockHeader_MembersInjector.create((MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.vehicleDescriptionPresenterProvider);
      // As in the parent, VehicleDescriptionFragment receives dataSource, router and eventBus
      // directly.
      this.addVehicleTitleInjector = VehicleDescriptionFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.dataSource, ComponentImpl.this.router, ComponentImpl.this.eventBus);
      // This takes the parent's VehicleInfoBlockPresenter provider together with the no-op
      // injector retyped to the VehicleInfoBlockView base.
      this.addVehicleStatusInjector = VehicleInfoBlock_MembersInjector.create((MembersInjector<BaseVehicleInfoBlock<VehicleInfoBlock.VehicleInfoBlockView>>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, ComponentImpl.this.vehicleInfoBlockPresenterProvider);
    }

    /**
     * This is the only injection entry point in the subcomponent. It uses the presenter, router
     * and intent-launcher wiring assembled in the constructor.
     */
    @Override
    public final void inject(AddVehicleInfoBlock addVehicleInfoBlock) {
      // Each call injects the given block again from the same providers, so injecting one block
      // twice makes the injector fetch its members twice.
      addVehicleInfoBlockInjector.injectMembers(addVehicleInfoBlock);
    }

  }

}
