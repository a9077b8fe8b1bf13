/*
 * Builds a dependency container that hands out about sixty app services (accounts, locale, theme,
 * Bluetooth vehicle links, charging, preferred dealers, entitlement alerts) through Provider
 * fields, one per getter. A Builder holding module objects is filled in by the caller and passed
 * to the constructor, which wires every provider in one pass. Providers for core services call a
 * method on builder.coreModule each time they are asked, while the rest come from factory classes
 * that take a module plus earlier providers as inputs. Because later providers take earlier ones
 * as arguments, the constructor's assignment order is the dependency order. Two small holder
 * objects carry providers that have no field of their own, and inject() passes an object to a
 * members injector built from this component.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * Implements VehicleComponent by delegating each getter to the matching Provider field. No getter
 * builds anything itself, so what a call returns depends on the provider wired in the constructor.
 */
public final class AppComponent6 implements VehicleComponent {
	/**
	 * Carries the add, delete and replace dealer task providers. The constructor writes them
	 * before any later step reads them, so dealerPreferenceStore and replaceTask receive real
	 * providers and not null.
	 */
	private final DependencyHolder dependencyHolder = new DependencyHolder();
	/**
	 * Carries the provider built from dataSource for the time source. It is set just before
	 * remoteConfigProvider reads it.
	 */
	private final CommandTimeSourceHolder holder = new CommandTimeSourceHolder();
	/**
	 * From here down to devPreferences, each field is backed by an anonymous Factory that forwards
	 * to a method of the same purpose on builder.coreModule.
	 */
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
	private Provider<String> facebookAppId;
	private Provider<DialogPresenter> geminiNotificationManager;
	private Provider<GateKeeperUtil> gateKeeperUtil;
	private Provider<AuthManager> gateKeeper;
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
	 * Two providers share the ServiceSdkConfig type but call different coreModule methods. Only
	 * the selected one is passed on, into dealerServiceFacade.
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
	private Provider<Context> context;
	private Provider<BroadcastManager> broadcastManager;
	private Provider<ResourceUtil> resourceUtil;
	private Provider<QuickViewController> quickViewController;
	private Provider<LayoutInflater> layoutInflater;
	/**
	 * Wraps the current vehicle in OptionalValue. It is built from appModule and dataSource, and
	 * the entitlement alert conditions read it.
	 */
	private Provider<OptionalValue<Vehicle>> selectedVehicle;
	private Provider<BleDataHelper> bleDataHelper;
	private Provider<BleCommandServiceHelper> bleCommandServiceHelper;
	private Provider<BleConnectServiceHelper> bleConnectServiceHelper;
	private Provider<BleDataSource> bleDatasource;
	private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiver;
	private Provider<CommandFactory> bleCommandHelper;
	private Provider<ChargeController> vehicleDataFacade;
	private Provider<ServiceEventBundle> vehicleStatusProvider;
	private Provider<DepartureScheduleCommand> vehicleCommandFacade;
	private Provider<ChargeControlService> vehicleFacade;
	private Provider<LocaleResolver> sharedDataCache;
	private Provider<LocaleProvider> formatterDataSource;
	private Provider<DateTimeFormatHelper> stringFormatterUtil;
	private Provider<List<? extends Vehicle>> vehicleList;
	/**
	 * Only an input here: it is passed into permissionFacade and has no getter of its own.
	 */
	private Provider<PermissionFacade> sessionStore;
	private Provider<PermissionFacade> permissionFacade;
	private Provider<PreferredDealerServiceProvider> dealerServiceFacade;
	private Provider<LocaleResolver2> dealerRepository;
	private Provider<PreferredDealerController> logonCoordinator;
	private Provider<AddPreferredDealerWithoutFavoritesTask> logoffCoordinator;
	private Provider<UpdatePreferredDealerTask> sessionRefresher;
	private Provider<DealerResponseRouter> dealerPreferenceStore;
	private Provider<PreferredDealerManager> dealerPreferenceRepository;
	private Provider<PreferredDealerFacade> preferredDealerFacade;
	private Provider<SharedPreferenceFacade> sharedPreferenceFacade;
	private Provider<CountryConfigUtil> countryConfigUtil;
	private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacade;
	private Provider<AuthState> entitlementStore;
	private Provider<OnStarEnabledCondition> entitlementProvider;
	private Provider<VehicleServiceBase> serviceEntitlementFactory;
	private Provider<ProductsAlertCondition> wifiServiceEntitlement;
	private Provider<ProductsAlertCondition> theftServiceEntitlement;
	private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlement;
	private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlement;
	private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlement;
	private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlement;
	/**
	 * Wraps this component itself, so injectors built here can reach its getters.
	 */
	private Provider<VehicleComponent> componentReference;
	/**
	 * The members injector that inject() delegates to.
	 */
	private MembersInjector<Injectable> uiInjector;
	private Provider<RefreshSectionPresenter> remoteConfigProvider;
	/**
	 * End of a chain built last: stringFormatterUtil and holder.provider feed
	 * remoteConfigProvider, which feeds this injector.
	 */
	private MembersInjector<RefreshableFragment> mainInjector;

	/**
	 * Public entry point for building a component. The byte value is never read; it only picks
	 * this overload over the private one-argument constructor.
	 */
	public AppComponent6(Builder builder, byte ignored) {
		this(builder);
	}

	/**
	 * Assigns every provider once, in dependency order. Apart from StorageProvider.create(),
	 * nothing here asks a provider for a value. The anonymous factories capture builder, so each
	 * of their get() calls reads builder.coreModule at that moment, and a change to that field
	 * made after construction is seen by later lookups.
	 */
	private AppComponent6(final Builder builder) {
		// Java assertions are off unless enabled, so this check usually does nothing. With a null
		// builder, the first real dereference is builder.appModule in the router step, which
		// throws NullPointerException. The factories above it only capture the reference and do
		// not dereference it.
		assert builder != null;
		// Core-module pattern: each get() calls the coreModule method again rather than keeping a
		// result. For example, getAccountDataSource() goes to accountDataSource.get() and then to
		// builder.coreModule.getAccountDataSource(). If that returns null, the
		// NullPointerException with the fixed message is thrown at the point of lookup.
		this.accountDataSource = new Factory() {
			@Override
			public final Object get() {
				AccountRepository ret = builder.coreModule.getAccountDataSource();
				// Rejecting null here means a missing service fails at the getter call that asked
				// for it, not later where the value is used.
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.application = new Factory() {
			@Override
			public final Object get() {
				Application ret = builder.coreModule.getApplication();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.authManager = new Factory() {
			@Override
			public final Object get() {
				DemoModeManager ret = builder.coreModule.getAuthManager();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.authVault = new Factory() {
			@Override
			public final Object get() {
				AccountStore ret = builder.coreModule.getAuthVault();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.bleVehicleDataHandler = new Factory() {
			@Override
			public final Object get() {
				BleVehicleDataHandler ret = builder.coreModule.getBleVehicleDataHandler();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.buildConfiguration = new Factory() {
			@Override
			public final Object get() {
				BuildConfiguration ret = builder.coreModule.getBuildConfiguration();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.cachedDataSource = new Factory() {
			@Override
			public final Object get() {
				ServiceCache ret = builder.coreModule.getCachedDataSource();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.dataSource = new Factory() {
			@Override
			public final Object get() {
				VehicleDataService ret = builder.coreModule.getDataSource();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.defaultThemeProvider = new Factory() {
			@Override
			public final Object get() {
				ThemeProvider ret = builder.coreModule.defaultThemeProvider();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.eventBus = new Factory() {
			@Override
			public final Object get() {
				EventBus ret = builder.coreModule.getEventBus();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		// The only core-module provider here without a null check, so getFacebookAppId() passes on
		// whatever the module returns, null included.
		this.facebookAppId = new Factory() {
			@Override
			public final Object get() {
				return builder.coreModule.getFacebookAppId();
			}
		};
		this.geminiNotificationManager = new Factory() {
			@Override
			public final Object get() {
				DialogPresenter ret = builder.coreModule.getGeminiNotificationManager();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.gateKeeperUtil = new Factory() {
			@Override
			public final Object get() {
				GateKeeperUtil ret = builder.coreModule.getGateKeeperUtil();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.gateKeeper = new Factory() {
			@Override
			public final Object get() {
				AuthManager ret = builder.coreModule.getGateKeeper();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.accountLocale = new Factory() {
			@Override
			public final Object get() {
				Locale ret = builder.coreModule.getAccountLocale();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.deviceLocale = new Factory() {
			@Override
			public final Object get() {
				Locale ret = builder.coreModule.getDeviceLocale();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.logonService = new Factory() {
			@Override
			public final Object get() {
				LogonService ret = builder.coreModule.getLogonService();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.logoffService = new Factory() {
			@Override
			public final Object get() {
				LogoffService ret = builder.coreModule.getLogoffService();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.ocsdkConfig = new Factory() {
			@Override
			public final Object get() {
				OcSdkConfig ret = builder.coreModule.getOCSDKConfig();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.okHttpClient = new Factory() {
			@Override
			public final Object get() {
				OkHttpClient ret = builder.coreModule.getOkHttpClient();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.propulsionTypeHelper = new Factory() {
			@Override
			public final Object get() {
				PropulsionTypeHelper ret = builder.coreModule.getPropulsionTypeHelper();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.regionCountryConfigUtil = new Factory() {
			@Override
			public final Object get() {
				RegionCountryConfigUtil ret = builder.coreModule.getRegionCountryConfigUtil();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.fenvovelSDKConfig = new Factory() {
			@Override
			public final Object get() {
				ClientConfig ret = builder.coreModule.getFenvovelSDKConfig();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.serviceCacheUtil = new Factory() {
			@Override
			public final Object get() {
				ClientCacheManager ret = builder.coreModule.getServiceCacheUtil();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.selectedServiceSDKConfig = new Factory() {
			@Override
			public final Object get() {
				ServiceSdkConfig ret = builder.coreModule.getSelectedServiceSDKConfig();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.defaultServiceSDKConfig = new Factory() {
			@Override
			public final Object get() {
				ServiceSdkConfig ret = builder.coreModule.getDefaultServiceSDKConfig();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.taskRunner = new Factory() {
			@Override
			public final Object get() {
				TaskRunner ret = builder.coreModule.getTaskRunner();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.unitConversionUtil = new Factory() {
			@Override
			public final Object get() {
				UnitConversionUtil ret = builder.coreModule.getUnitConversionUtil();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.unitOfMeasureStringProvider = new Factory() {
			@Override
			public final Object get() {
				UnitOfMeasureStringProvider ret = builder.coreModule.unitOfMeasureStringProvider();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.vehicleServiceHelper = new Factory() {
			@Override
			public final Object get() {
				VehicleServiceLauncher ret = builder.coreModule.vehicleServiceHelper();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.themeResolver = new Factory() {
			@Override
			public final Object get() {
				ThemeResolver ret = builder.coreModule.getThemeResolver();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.vehicleDataSource = new Factory() {
			@Override
			public final Object get() {
				VehicleService ret = builder.coreModule.getVehicleDataSource();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.vehicleCommandEventHandler = new Factory() {
			@Override
			public final Object get() {
				VehicleCommandEventHandler ret = builder.coreModule.getVehicleCommandEventHandler();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.regionEntitlement = new Factory() {
			@Override
			public final Object get() {
				RegionEntitlement ret = builder.coreModule.getRegionEntitlement();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.smartAlertController = new Factory() {
			@Override
			public final Object get() {
				SmartAlertController ret = builder.coreModule.getSmartAlertController();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.appShortcutManager = new Factory() {
			@Override
			public final Object get() {
				AppShortcutManager ret = builder.coreModule.getAppShortcutManager();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		this.devPreferences = new Factory() {
			@Override
			public final Object get() {
				DevPreferences ret = builder.coreModule.getDevPreferences();
				if (ret == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return ret;
			}
		};
		// From here on, providers come from factory classes that take a module plus earlier
		// fields. A field read as an argument before it is assigned would be passed as null, which
		// is why this order must hold.
		this.router = ProviderFactory.create(RouterFactory.create(builder.appModule));
		// Assigned before broadcastManager, resourceUtil and layoutInflater because all three take
		// it as an input.
		this.context = ProviderFactory.create(ContextFactory.create(builder.contextModule));
		this.broadcastManager = ProviderFactory
				.create(BroadcastManagerFactory.create(builder.appModule, this.context));
		this.resourceUtil = ProviderFactory.create(ResourceUtilFactory.create(builder.appModule, this.context));
		// Taken directly from QuickViewControllerFactory without the ProviderFactory.create
		// wrapping its neighbours get. It needs only authModule.
		this.quickViewController = QuickViewControllerFactory.create(builder.authModule);
		this.layoutInflater = ProviderFactory.create(LayoutInflaterFactory.create(builder.appModule, this.context));
		// Takes the coreModule-backed dataSource, so each vehicle lookup goes back through
		// builder.coreModule.getDataSource().
		this.selectedVehicle = SelectedVehicleFactory.create(builder.appModule, this.dataSource);
		this.bleDataHelper = ProviderFactory.create(SimpleServiceFactory.create(builder.vehicleModule));
		// Needs context and vehicleCommandEventHandler, both already set above.
		this.bleCommandServiceHelper = ProviderFactory.create(CommandServiceFactory.create(builder.vehicleModule,
				this.context, this.vehicleCommandEventHandler));
		this.bleConnectServiceHelper = ProviderFactory.create(DefaultServiceFactory.create(builder.vehicleModule));
		this.bleDatasource = ProviderFactory.create(ContextServiceFactory.create(builder.vehicleModule, this.context));
		// Combines the command and connect helpers, dataSource, bleDatasource and eventBus. All
		// five are assigned earlier, and the NullInjector stands in for its members injector.
		this.bluetoothBroadcastReceiver = BluetoothBroadcastReceiverFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.bleCommandServiceHelper,
				this.bleConnectServiceHelper, this.dataSource, this.bleDatasource, this.eventBus);
		// Reads bleCommandServiceHelper, so it must follow the command service step.
		this.bleCommandHelper = ProviderFactory.create(CoreServiceFactory.create(builder.vehicleModule,
				this.vehicleDataSource, this.bleCommandServiceHelper));
		// The charge controller and the departure schedule command below share the same launcher,
		// data source, event bus and both Bluetooth helpers. vehicleFacade then combines the two.
		this.vehicleDataFacade = ChargeControllerFactory.create((MembersInjector) ModuleProvider.NullInjector.INSTANCE,
				this.vehicleServiceHelper, this.vehicleDataSource, this.eventBus, this.bleDataHelper,
				this.bleCommandHelper);
		// Built only from the launcher and the event bus. Its one consumer here is
		// vehicleCommandFacade, which is why it is assigned first.
		this.vehicleStatusProvider = ServiceEventBundleFactory.create(this.vehicleServiceHelper, this.eventBus);
		this.vehicleCommandFacade = ChargeControlCoreFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.vehicleServiceHelper,
				this.vehicleDataSource, this.eventBus, this.bleDataHelper, this.bleCommandHelper,
				this.vehicleStatusProvider);
		this.vehicleFacade = ProviderFactory
				.create(VehicleFacadeFactory.create(builder.appModule, this.vehicleDataFacade, this.vehicleCommandFacade));
		// Unlike the other steps, this calls StorageProvider.create() right away, during
		// construction, rather than deferring to a provider. Any failure there aborts building the
		// component.
		this.sharedDataCache = LocaleResolverFactory.create(StorageProvider.create());
		// Combines the locale resolver with dataSource. Both stringFormatterUtil and
		// countryConfigUtil read it.
		this.formatterDataSource = LocaleProviderFactory.create(this.sharedDataCache, this.dataSource);
		this.stringFormatterUtil = StringFormatterFactory.create(builder.appModule, this.context,
				this.formatterDataSource);
		this.vehicleList = VehicleListFactory.create(builder.appModule, this.dataSource);
		// Built from activityModule alone and used only as input to permissionFacade on the next
		// line.
		this.sessionStore = ActivityHelperFactory.create(builder.activityModule);
		this.permissionFacade = ActivityPresenterFactory.create(builder.activityModule, this.sessionStore);
		// Builds the dealer service from the OC SDK config, the selected service SDK config and
		// regionEntitlement. Every dealer step below takes it.
		this.dealerServiceFacade = PreferredDealerServiceProviderFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.ocsdkConfig,
				this.selectedServiceSDKConfig, this.regionEntitlement);
		this.dealerRepository = LocaleResolverFactory2.create(this.regionEntitlement, this.dataSource);
		// The controller built here is passed into all four dealer tasks below, so it must be
		// assigned before them.
		this.logonCoordinator = PreferredDealerControllerFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.gateKeeper, this.dataSource,
				this.dealerServiceFacade, this.dealerRepository, this.regionEntitlement, this.taskRunner, this.eventBus);
		// Apart from its factory, this task gets the same inputs in the same order as the add and
		// update tasks.
		this.logoffCoordinator = AddPreferredDealerWithoutFavoritesTaskFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.gateKeeper, this.dataSource,
				this.dealerServiceFacade, this.dealerRepository, this.taskRunner, this.logonCoordinator, this.eventBus);
		// Stored in dependencyHolder rather than a field, then read by replaceTask and
		// dealerPreferenceStore.
		this.dependencyHolder.addTask = AddPreferredDealerTaskFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.gateKeeper, this.dataSource,
				this.dealerServiceFacade, this.dealerRepository, this.taskRunner, this.logonCoordinator, this.eventBus);
		this.sessionRefresher = UpdatePreferredDealerTaskFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.gateKeeper, this.dataSource,
				this.dealerServiceFacade, this.dealerRepository, this.taskRunner, this.logonCoordinator, this.eventBus);
		// The argument order differs from the tasks above: dealer service and repository come
		// first, dataSource comes last.
		this.dependencyHolder.deleteTask = DeletePreferredDealerTaskFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.dealerServiceFacade, this.dealerRepository,
				this.gateKeeper, this.taskRunner, this.eventBus, this.dataSource);
		// Takes both deleteTask and addTask, so those two assignments must come first or this
		// factory would receive null.
		this.dependencyHolder.replaceTask = ReplacePreferredDealerTaskFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.dealerServiceFacade, this.dealerRepository,
				this.gateKeeper, this.taskRunner, this.dependencyHolder.deleteTask,
				this.dependencyHolder.addTask, this.logonCoordinator, this.eventBus, this.dataSource);
		// Gathers regionEntitlement, the controller and all five tasks: without-favorites, add,
		// update, delete and replace.
		this.dealerPreferenceStore = DealerResponseRouterFactory.create(this.regionEntitlement, this.logoffCoordinator,
				this.dependencyHolder.addTask, this.sessionRefresher, this.dependencyHolder.deleteTask,
				this.dependencyHolder.replaceTask, this.logonCoordinator);
		// The public dealer path runs from this manager (dataSource, the router above,
		// dealerRepository) to preferredDealerFacade on the next step, which is what
		// preferredDealerFacade() returns.
		this.dealerPreferenceRepository = PreferredDealerManagerFactory.create(this.dataSource,
				this.dealerPreferenceStore, this.dealerRepository);
		this.preferredDealerFacade = PreferredDealerFacadeFactory.create(builder.appModule,
				this.dealerPreferenceRepository);
		// This and defaultSharedPreferenceFacade take the same inputs (appModule and context) but
		// come from different factories, so their getters may return different stores.
		this.sharedPreferenceFacade = OmnibusPreferencesFactory.create(builder.appModule, this.context);
		// Takes six inputs, all assigned above: context, formatterDataSource, buildConfiguration,
		// regionCountryConfigUtil and dataSource, alongside appModule.
		this.countryConfigUtil = ProviderFactory.create(CountryConfigUtilFactory.create(builder.appModule, this.context,
				this.formatterDataSource, this.buildConfiguration, this.regionCountryConfigUtil, this.dataSource));
		this.defaultSharedPreferenceFacade = DefaultPreferencesFactory.create(builder.appModule, this.context);
		// Entitlement chain: authManager feeds this, it feeds entitlementProvider, which feeds
		// serviceEntitlementFactory, which feeds the six alert conditions.
		this.entitlementStore = ServiceSettingsFactory.create(builder.entitlementModule, this.authManager);
		this.entitlementProvider = OnStarEnabledFactory.create(builder.entitlementModule, this.entitlementStore);
		this.serviceEntitlementFactory = VehicleServiceBaseProviderFactory.create(builder.entitlementModule,
				this.selectedVehicle, this.entitlementProvider, this.dataSource);
		// All six conditions take the same three providers and differ only in factory. The
		// pairings stand as written: for example, diagnosticAlertServiceEntitlement is built by
		// ProactiveAlertConditionFactory and proactiveAlertServiceEntitlement by
		// PrognosticAlertConditionFactory.
		this.wifiServiceEntitlement = WifiAlertConditionFactory.create(builder.entitlementModule,
				this.serviceEntitlementFactory, this.dataSource, this.selectedVehicle);
		this.theftServiceEntitlement = TheftAlertConditionFactory.create(builder.entitlementModule,
				this.serviceEntitlementFactory, this.dataSource, this.selectedVehicle);
		this.diagnosticReportsServiceEntitlement = OvdAlertConditionFactory.create(builder.entitlementModule,
				this.serviceEntitlementFactory, this.dataSource, this.selectedVehicle);
		this.diagnosticAlertServiceEntitlement = ProactiveAlertConditionFactory.create(builder.entitlementModule,
				this.serviceEntitlementFactory, this.dataSource, this.selectedVehicle);
		this.proactiveAlertServiceEntitlement = PrognosticAlertConditionFactory.create(builder.entitlementModule,
				this.serviceEntitlementFactory, this.dataSource, this.selectedVehicle);
		this.dealerMaintenanceServiceEntitlement = DmnAlertConditionFactory.create(builder.entitlementModule,
				this.serviceEntitlementFactory, this.dataSource, this.selectedVehicle);
		// Passes this object while the constructor is still running, so only fields assigned
		// before a lookup through it are set at that moment.
		this.componentReference = InstanceFactory.create(this);
		this.uiInjector = FragmentInjectorFactory.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.componentReference);
		// Written before the next line reads holder.provider. Swapping the two lines would hand
		// null to RefreshSectionPresenter_Factory.
		this.holder.provider = CommandTimeSource_Factory.create(this.dataSource);
		this.remoteConfigProvider = RefreshSectionPresenter_Factory.create(this.stringFormatterUtil, this.holder.provider);
		this.mainInjector = RefreshableFragmentMembersInjector.create(
				(MembersInjector) ModuleProvider.NullInjector.INSTANCE, this.remoteConfigProvider);
	}

	/**
	 * Returns a Builder whose module fields are all null. The caller must set them before passing
	 * it to the public constructor, since nothing here checks them.
	 */
	public static Builder builder() {
		return new Builder((byte) 0);
	}

	/**
	 * Every getter below returns its provider's get() result. For core-module services, that means
	 * a fresh call to builder.coreModule and the null check.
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

	/**
	 * The same dataSource provider also feeds more than twenty others wired in the constructor, so
	 * whatever builder.coreModule.getDataSource() returns reaches all of them.
	 */
	@Override
	public final VehicleDataService getDataSource() {
		return this.dataSource.get();
	}

	@Override
	public final ThemeProvider defaultThemeProvider() {
		return this.defaultThemeProvider.get();
	}

	@Override
	public final EventBus getEventBus() {
		return this.eventBus.get();
	}

	/**
	 * Unlike the other core-module getters, this one can return null.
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

	/**
	 * Provided through ProviderFactory.create over RouterFactory with appModule.
	 */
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
	 * Returns the OptionalValue from the provider built on appModule and dataSource, not a Vehicle
	 * directly.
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

	/**
	 * Returns the result of VehicleFacadeFactory, which combines the charge controller and the
	 * departure schedule command.
	 */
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
		return this.vehicleList.get();
	}

	/**
	 * Returns the activity presenter result, which was built on top of the sessionStore provider.
	 */
	@Override
	public final PermissionFacade getPermissionFacade() {
		return this.permissionFacade.get();
	}

	/**
	 * Goes through the manager, dealer router and tasks wired in the constructor.
	 */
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
	 * Each entitlement getter returns the condition built from serviceEntitlementFactory,
	 * dataSource and selectedVehicle by its own factory.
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

	/**
	 * Hands the object to uiInjector, the injector built from NullInjector and componentReference,
	 * so its members come from this component.
	 */
	@Override
	public final void inject(Injectable activity) {
		this.uiInjector.injectMembers(activity);
	}

	/**
	 * Plain holder of the seven modules the constructor reads. Its fields are public and have no
	 * setters or checks.
	 */
	public static final class Builder {
		public ConfigModule appModule;
		public ServiceProviderModule vehicleModule;
		public ActivityModule activityModule;
		public AuthModule authModule;
		public ContextModule contextModule;
		/**
		 * Read at each core-module lookup, not only during construction, because the factories
		 * keep a reference to the builder.
		 */
		public AppGraph coreModule;
		public OnStarFactory entitlementModule;

		/**
		 * Private, so outside code gets a Builder only through builder().
		 */
		private Builder() {
		}

		/**
		 * The byte value is ignored; it only gives builder() a constructor it can reach.
		 */
		Builder(byte ignored) {
			this();
		}
	}
}
