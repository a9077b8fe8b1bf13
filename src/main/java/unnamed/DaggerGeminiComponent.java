/*
 * Builds the schedule-service object graph once, when the component is constructed. A Builder
 * gathers two inputs: a VehicleComponent, whose getters back a long run of pass-through factories,
 * and a ScheduleServiceModule, which is handed to the module-specific factories while initialize
 * runs. initialize then assigns the provider fields in dependency order, so each later provider is
 * built from earlier ones, and it also fills two holder objects for the command time source and
 * the dealer tasks. The public getters forward to those providers, and the inject methods hand the
 * plugin, the fragments and the dashboard card to the members injectors built at the end.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.schedule_service.ui.card.ScheduleServiceDashboardCard;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * Dagger2 injector wrapper.
 */
public final class DaggerGeminiComponent implements ScheduleServiceComponent {
/**
 * Holds the CommandTimeSource provider in a separate object rather than in a component field.
 * initialize fills it and then reads it back when it builds the refresh presenter, and no accessor
 * of this class exposes it.
 */
private final CommandTimeSourceHolder timeSourceHolder = new CommandTimeSourceHolder();
/**
 * Keeps the add, delete and replace dealer-task providers, which have no component fields of their
 * own. initialize fills addTask and deleteTask before replaceTask, because the replace factory
 * takes both of them, and all three go on to the dealer response router after that.
 */
private final DealerTaskHolder bundleHolder = new DealerTaskHolder();
/**
 * Provider fields stay null until initialize assigns them. That matters only for code reached
 * through the this passed to InstanceFactory.create.
 */
private Provider<AccountRepository> getAccountDataSourceProvider;
private Provider<Application> getApplicationProvider;
private Provider<DemoModeManager> getAuthManagerProvider;
private Provider<AccountStore> getAuthVaultProvider;
private Provider<BleVehicleDataHandler> getBleVehicleDataHandlerProvider;
private Provider<BuildConfiguration> getBuildConfigurationProvider;
private Provider<ServiceCache> getCachedDataSourceProvider;
private Provider<VehicleDataService> getDataSourceProvider;
private Provider<ThemeProvider> defaultThemeProvider2Provider;
private Provider<EventBus> getEventBusProvider;
/**
 * This is the only utility provider whose factory passes a null result straight through to
 * callers; see its factory in initialize.
 */
private Provider<String> getFacebookAppIdProvider;
private Provider<DialogPresenter> getGeminiNotificationManagerProvider;
private Provider<GateKeeperUtil> getGateKeeperUtilProvider;
private Provider<AuthManager> getGateKeeperProvider;
private Provider<Locale> getAccountLocaleProvider;
private Provider<Locale> getDeviceLocaleProvider;
private Provider<LogonService> getLogonServiceProvider;
private Provider<LogoffService> getLogoffServiceProvider;
private Provider<OcSdkConfig> getOCSDKConfigProvider;
private Provider<OkHttpClient> getOkHttpClientProvider;
private Provider<PropulsionTypeHelper> getPropulsionTypeHelperProvider;
private Provider<RegionCountryConfigUtil> getRegionCountryConfigUtilProvider;
private Provider<ClientConfig> getFenvovelSDKConfigProvider;
private Provider<ClientCacheManager> getServiceCacheUtilProvider;
private Provider<ServiceSdkConfig> getSelectedServiceSDKConfigProvider;
private Provider<ServiceSdkConfig> getDefaultServiceSDKConfigProvider;
private Provider<TaskRunner> getTaskRunnerProvider;
private Provider<UnitConversionUtil> getUnitConversionUtilProvider;
private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProvider2Provider;
private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
private Provider<ThemeResolver> getThemeResolverProvider;
private Provider<VehicleService> getVehicleDataSourceProvider;
private Provider<VehicleCommandEventHandler> getVehicleCommandEventHandlerProvider;
private Provider<RegionEntitlement> getRegionEntitlementProvider2Provider;
private Provider<SmartAlertController> getSmartAlertControllerProvider;
private Provider<AppShortcutManager> getAppShortcutManagerProvider;
private Provider<DevPreferences> getDevPreferencesProvider;
private Provider<Navigator> getRouterProvider;
private Provider<BroadcastManager> getBroadcastManagerProvider;
private Provider<ResourceUtil> getResourceUtilProvider;
private Provider<QuickViewController> getQuickViewControllerProvider;
private Provider<Context> getContextProvider;
private Provider<LayoutInflater> getLayoutInflaterProvider;
private Provider<OptionalValue<Vehicle>> getSelectedVehicleProvider;
private Provider<BleDataHelper> getBleDataHelperProvider;
private Provider<BleCommandServiceHelper> getBleCommandServiceHelperProvider;
private Provider<BleConnectServiceHelper> getBleConnectServiceHelperProvider2Provider;
private Provider<BluetoothBroadcastReceiver> getBluetoothBroadcastReceiverProvider;
private Provider<BleDataSource> getBleDatasourceProvider;
private Provider<CommandFactory> getBleCommandHelperProvider;
private Provider<ChargeControlService> getVehicleFacadeProvider;
private Provider<DateTimeFormatHelper> getStringFormatterUtilProvider;
private Provider<List<? extends Vehicle>> vehiclesProvider;
private Provider<PermissionFacade> getPermissionFacadeProvider;
private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
/**
 * Two SharedPreferenceFacade providers share this type. This one feeds the appointment detail, web
 * and native presenters below, while the default one further down is reached only through
 * getDefaultSharedPreferenceFacade.
 */
private Provider<SharedPreferenceFacade> getSharedPreferenceFacadeProvider;
private Provider<CountryConfigUtil> getCountryConfigUtilProvider2Provider;
private Provider<SharedPreferenceFacade> getDefaultSharedPreferenceFacadeProvider;
/**
 * Six ProductsAlertCondition providers share one type and differ only in which entitlement getter
 * of the VehicleComponent backs each one. All six are reached only through their own accessor
 * methods.
 */
private Provider<ProductsAlertCondition> getWifiServiceEntitlementProvider;
private Provider<ProductsAlertCondition> getTheftServiceEntitlementProvider;
private Provider<ProductsAlertCondition> getDiagnosticReportsServiceEntitlementProvider;
private Provider<ProductsAlertCondition> getDiagnosticAlertServiceEntitlementProvider;
private Provider<ProductsAlertCondition> getProactiveAlertServiceEntitlementProvider;
private Provider<ProductsAlertCondition> getDealerMaintenanceServiceEntitlementProvider;
/**
 * Provides the component itself, typed as VehicleComponent, to the members injector used for
 * Injectable objects.
 */
private Provider<VehicleComponent> sharedModuleProvider;
private MembersInjector<Injectable> injectableMembersInjector;
private Provider<RefreshSectionPresenter> refreshSectionPresenterProvider;
private MembersInjector<RefreshableFragment> refreshableFragmentMembersInjector;
private Provider<BusWrapper> busWrapperProvider;
private Provider<ScheduleServiceDependencies> scheduleServiceDependenciesProvider;
private Provider<AppSettings> appSettingsProvider;
private Provider<MotabilityDriverRule> motabilityDriverRuleProvider;
private Provider<LocaleResolver> localeResolverProvider;
private Provider<LocaleProvider> localeProvider2Provider;
private Provider<ScheduleRepository> cardRegistryProvider;
private Provider<AuthState> authStateProvider2Provider;
private Provider<OwnerCenterCondition> ownerCenterConditionProvider;
private Provider<Resources> provideResourcesProvider;
private Provider<FormParams> scheduleServiceRepositoryProvider;
private Provider<LocaleResolver2> localeResolver2Provider;
private Provider<ProfileServiceProvider> profileServiceProvider;
private Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;
private Provider<ProfileSyncer> profileSyncerProvider;
/**
 * Holds a ProgressDialogController provider built from the context. Go by the type, not the field
 * name: it goes to the schedule-service syncer and to both schedule-service presenters.
 */
private Provider<ProgressDialogController> analyticsTrackerProvider;
private Provider<ScheduleServiceSyncer> scheduleServiceSyncerProvider;
private Provider<ScheduleServiceEligibility> scheduleServiceEligibilityProvider;
private Provider<ScheduleServiceHub> scheduleServiceHubProvider;
private Provider<LifecycleHelper> scheduleServiceSessionProvider;
private MembersInjector<ScheduleServicePlugin> scheduleServicePluginMembersInjector;
private Provider<SessionManager> sessionManagerProvider;
private Provider<RestAdapterFactory> restAdapterFactoryProvider2Provider;
private Provider<AppointmentDetailPresenter> appointmentDetailPresenterProvider;
private MembersInjector<AppointmentDetailFragment> appointmentDetailFragmentMembersInjector;
private Provider<PreferredDealerServiceProvider> preferredDealerServiceProvider;
private Provider<PreferredDealerController> preferredDealerControllerProvider;
private Provider<AddPreferredDealerWithoutFavoritesTask> addPreferredDealerWithoutFavoritesTaskProvider;
private Provider<UpdatePreferredDealerTask> updatePreferredDealerTaskProvider;
private Provider<DealerResponseRouter> dealerResponseRouterProvider;
private Provider<PreferredDealerManager> preferredDealerManagerProvider;
private Provider<DeviceInfo> deviceInfoProvider;
private Provider<ServiceAppointmentList> serviceAppointmentListProvider;
private Provider<ServiceVisitConfig> serviceVisitConfigProvider;
private Provider<ServiceVisitRequestManager> serviceVisitRequestManagerProvider;
private Provider<ServiceVisitPresenter> serviceVisitPresenterProvider;
private Provider<ServiceVisitController> serviceVisitControllerProvider;
private Provider<AppointmentListPresenter> appointmentListPresenterProvider;
private MembersInjector<AppointmentListFragment> appointmentListFragmentMembersInjector;
private Provider<NetworkProvider> networkProvider2Provider;
private Provider<WebScheduleServicePresenter> webScheduleServicePresenterProvider;
private Provider<DiagnosticsReader> provideRepositoryProvider;
private Provider<OkHttpClient> provideHttpClientProvider;
private Provider<NativeScheduleServicePresenter> webScheduleServiceModelProvider;
/**
 * Holds the BaseScheduleServicePresenter provider made by the module's navigator factory, which
 * receives both the web and the native presenter providers. The schedule fragment injector reads
 * this field.
 */
private Provider<BaseScheduleServicePresenter> provideNavigatorProvider;
private MembersInjector<ScheduleServiceFragment> scheduleServiceFragmentMembersInjector;
private Provider<ScheduleServiceDashboardPresenter> scheduleServiceDashboardPresenterProvider;
private MembersInjector<ScheduleServiceDashboardCard> scheduleServiceDashboardCardMembersInjector;
  /**
   * Private, so a component is only created through Builder.build, which passes itself in. All
   * wiring is finished by initialize before the constructor returns.
   */
  private DaggerGeminiComponent(Builder builder) {  
    // Java assertions run only when they are enabled at runtime. With them off, a null builder is
    // not caught here and fails instead inside initialize, at the first read of
    // builder.geminiModule.
    assert builder != null;
    initialize(builder);
  }
  /**
   * Entry point for callers. Set pluginComponent and scheduleServiceModule on the returned
   * Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needed because initialize casts the shared NullInjector through the raw MembersInjector type
   * into each specific generic type, and the compiler reports those casts as unchecked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
  
      // Each utility provider from here through the entitlement ones wraps a single
      // VehicleComponent getter in an anonymous Factory. Nothing is cached in this class: every
      // get() calls the getter again, so the lifetime of the returned object is whatever the
      // VehicleComponent decides.
      this.getAccountDataSourceProvider = new Factory<AccountRepository>() {
      @Override
      public AccountRepository get() {    
        // builder.utilityModule is read on every call, not when the component is built. The
        // provider therefore uses whichever VehicleComponent the builder holds at that moment. If
        // none was ever set, this call throws NullPointerException.
        AccountRepository provided = builder.utilityModule.getAccountDataSource();
        // Turns a null from the VehicleComponent into an immediate NullPointerException at lookup
        // time, instead of letting null travel into the presenters and tasks that are built from
        // this provider.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getApplicationProvider = new Factory<Application>() {
      @Override
      public Application get() {    
        Application provided = builder.utilityModule.getApplication();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Returns a DemoModeManager. Both the AppSettings provider and the auth-state provider further
  // down are built from this provider.
  this.getAuthManagerProvider = new Factory<DemoModeManager>() {
      @Override
      public DemoModeManager get() {    
        DemoModeManager provided = builder.utilityModule.getAuthManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getAuthVaultProvider = new Factory<AccountStore>() {
      @Override
      public AccountStore get() {    
        AccountStore provided = builder.utilityModule.getAuthVault();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBleVehicleDataHandlerProvider = new Factory<BleVehicleDataHandler>() {
      @Override
      public BleVehicleDataHandler get() {    
        BleVehicleDataHandler provided = builder.utilityModule.getBleVehicleDataHandler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBuildConfigurationProvider = new Factory<BuildConfiguration>() {
      @Override
      public BuildConfiguration get() {    
        BuildConfiguration provided = builder.utilityModule.getBuildConfiguration();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getCachedDataSourceProvider = new Factory<ServiceCache>() {
      @Override
      public ServiceCache get() {    
        ServiceCache provided = builder.utilityModule.getCachedDataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // The VehicleDataService provider is handed to many providers below. These include the command
  // time source, the locale provider, the schedule repository, the profile syncer, the hub, every
  // dealer task and the schedule-service presenters. A change in what this getter returns reaches
  // all of them.
  this.getDataSourceProvider = new Factory<VehicleDataService>() {
      @Override
      public VehicleDataService get() {    
        VehicleDataService provided = builder.utilityModule.getDataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.defaultThemeProvider2Provider = new Factory<ThemeProvider>() {
      @Override
      public ThemeProvider get() {    
        ThemeProvider provided = builder.utilityModule.defaultThemeProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // The same EventBus provider reaches the bus wrapper, both syncers, the lifecycle helper, the
  // dealer controller, every dealer task, both schedule-service presenters and the dashboard
  // presenter. They all receive whatever bus this getter returns at the time they ask.
  this.getEventBusProvider = new Factory<EventBus>() {
      @Override
      public EventBus get() {    
        EventBus provided = builder.utilityModule.getEventBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Unlike the other utility factories, this one has no null check. It returns the app id exactly
  // as the VehicleComponent gives it.
  this.getFacebookAppIdProvider = new Factory<String>() {
      @Override
      public String get() {    
        return builder.utilityModule.getFacebookAppId();
  }
  };
  this.getGeminiNotificationManagerProvider = new Factory<DialogPresenter>() {
      @Override
      public DialogPresenter get() {    
        DialogPresenter provided = builder.utilityModule.getGeminiNotificationManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getGateKeeperUtilProvider = new Factory<GateKeeperUtil>() {
      @Override
      public GateKeeperUtil get() {    
        GateKeeperUtil provided = builder.utilityModule.getGateKeeperUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Returns an AuthManager. The profile syncer, the dealer controller, every dealer task and the
  // service-visit request manager all take this provider.
  this.getGateKeeperProvider = new Factory<AuthManager>() {
      @Override
      public AuthManager get() {    
        AuthManager provided = builder.utilityModule.getGateKeeper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Backed by getAccountLocale. It shares its Locale type with the device-locale provider below,
  // so choose between them by field and not by type. It is reached only through getAccountLocale.
  this.getAccountLocaleProvider = new Factory<Locale>() {
      @Override
      public Locale get() {    
        Locale provided = builder.utilityModule.getAccountLocale();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Same Locale type as the account-locale provider, but backed by getDeviceLocale. It is likewise
  // reached only through its own accessor.
  this.getDeviceLocaleProvider = new Factory<Locale>() {
      @Override
      public Locale get() {    
        Locale provided = builder.utilityModule.getDeviceLocale();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getLogonServiceProvider = new Factory<LogonService>() {
      @Override
      public LogonService get() {    
        LogonService provided = builder.utilityModule.getLogonService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getLogoffServiceProvider = new Factory<LogoffService>() {
      @Override
      public LogoffService get() {    
        LogoffService provided = builder.utilityModule.getLogoffService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // The OcSdkConfig provider reaches the profile and dealer service providers, the rest adapter
  // factory, the appointment detail and list presenters, and both schedule-service presenters.
  this.getOCSDKConfigProvider = new Factory<OcSdkConfig>() {
      @Override
      public OcSdkConfig get() {    
        OcSdkConfig provided = builder.utilityModule.getOCSDKConfig();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
      @Override
      public OkHttpClient get() {    
        OkHttpClient provided = builder.utilityModule.getOkHttpClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getPropulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
      @Override
      public PropulsionTypeHelper get() {    
        PropulsionTypeHelper provided = builder.utilityModule.getPropulsionTypeHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getRegionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
      @Override
      public RegionCountryConfigUtil get() {    
        RegionCountryConfigUtil provided = builder.utilityModule.getRegionCountryConfigUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getFenvovelSDKConfigProvider = new Factory<ClientConfig>() {
      @Override
      public ClientConfig get() {    
        ClientConfig provided = builder.utilityModule.getFenvovelSDKConfig();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getServiceCacheUtilProvider = new Factory<ClientCacheManager>() {
      @Override
      public ClientCacheManager get() {    
        ClientCacheManager provided = builder.utilityModule.getServiceCacheUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Selected and default ServiceSdkConfig share a type. Only this selected one is passed into the
  // schedule-service graph, through the profile and dealer service providers, the rest adapter
  // factory and the service-visit config. The default one is reached only through
  // getDefaultServiceSDKConfig.
  this.getSelectedServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
      @Override
      public ServiceSdkConfig get() {    
        ServiceSdkConfig provided = builder.utilityModule.getSelectedServiceSDKConfig();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getDefaultServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
      @Override
      public ServiceSdkConfig get() {    
        ServiceSdkConfig provided = builder.utilityModule.getDefaultServiceSDKConfig();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getTaskRunnerProvider = new Factory<TaskRunner>() {
      @Override
      public TaskRunner get() {    
        TaskRunner provided = builder.utilityModule.getTaskRunner();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getUnitConversionUtilProvider = new Factory<UnitConversionUtil>() {
      @Override
      public UnitConversionUtil get() {    
        UnitConversionUtil provided = builder.utilityModule.getUnitConversionUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.unitOfMeasureStringProvider2Provider = new Factory<UnitOfMeasureStringProvider>() {
      @Override
      public UnitOfMeasureStringProvider get() {    
        UnitOfMeasureStringProvider provided = builder.utilityModule.unitOfMeasureStringProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.vehicleServiceHelperProvider = new Factory<VehicleServiceLauncher>() {
      @Override
      public VehicleServiceLauncher get() {    
        VehicleServiceLauncher provided = builder.utilityModule.vehicleServiceHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getThemeResolverProvider = new Factory<ThemeResolver>() {
      @Override
      public ThemeResolver get() {    
        ThemeResolver provided = builder.utilityModule.getThemeResolver();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getVehicleDataSourceProvider = new Factory<VehicleService>() {
      @Override
      public VehicleService get() {    
        VehicleService provided = builder.utilityModule.getVehicleDataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getVehicleCommandEventHandlerProvider = new Factory<VehicleCommandEventHandler>() {
      @Override
      public VehicleCommandEventHandler get() {    
        VehicleCommandEventHandler provided = builder.utilityModule.getVehicleCommandEventHandler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // The RegionEntitlement provider is passed to the schedule repository, the second locale
  // resolver, the profile and dealer service providers, the eligibility check, the rest adapter
  // factory, the dealer controller and router, and the dashboard presenter.
  this.getRegionEntitlementProvider2Provider = new Factory<RegionEntitlement>() {
      @Override
      public RegionEntitlement get() {    
        RegionEntitlement provided = builder.utilityModule.getRegionEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getSmartAlertControllerProvider = new Factory<SmartAlertController>() {
      @Override
      public SmartAlertController get() {    
        SmartAlertController provided = builder.utilityModule.getSmartAlertController();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getAppShortcutManagerProvider = new Factory<AppShortcutManager>() {
      @Override
      public AppShortcutManager get() {    
        AppShortcutManager provided = builder.utilityModule.getAppShortcutManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getDevPreferencesProvider = new Factory<DevPreferences>() {
      @Override
      public DevPreferences get() {    
        DevPreferences provided = builder.utilityModule.getDevPreferences();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Returns a Navigator. The hub, the appointment and service-visit presenters, the dealer-free
  // fragment injectors and both schedule-service presenters all take this same provider.
  this.getRouterProvider = new Factory<Navigator>() {
      @Override
      public Navigator get() {    
        Navigator provided = builder.utilityModule.getRouter();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBroadcastManagerProvider = new Factory<BroadcastManager>() {
      @Override
      public BroadcastManager get() {    
        BroadcastManager provided = builder.utilityModule.getBroadcastManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getResourceUtilProvider = new Factory<ResourceUtil>() {
      @Override
      public ResourceUtil get() {    
        ResourceUtil provided = builder.utilityModule.getResourceUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getQuickViewControllerProvider = new Factory<QuickViewController>() {
      @Override
      public QuickViewController get() {    
        QuickViewController provided = builder.utilityModule.getQuickViewController();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // The Context provider feeds the module's Resources factory, the progress dialog controller,
  // DeviceInfo and the network provider further down.
  this.getContextProvider = new Factory<Context>() {
      @Override
      public Context get() {    
        Context provided = builder.utilityModule.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getLayoutInflaterProvider = new Factory<LayoutInflater>() {
      @Override
      public LayoutInflater get() {    
        LayoutInflater provided = builder.utilityModule.getLayoutInflater();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // The null check applies to the OptionalValue that is returned, not to any vehicle it holds.
  this.getSelectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
      @Override
      public OptionalValue<Vehicle> get() {    
        OptionalValue<Vehicle> provided = builder.utilityModule.getSelectedVehicle();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBleDataHelperProvider = new Factory<BleDataHelper>() {
      @Override
      public BleDataHelper get() {    
        BleDataHelper provided = builder.utilityModule.getBleDataHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBleCommandServiceHelperProvider = new Factory<BleCommandServiceHelper>() {
      @Override
      public BleCommandServiceHelper get() {    
        BleCommandServiceHelper provided = builder.utilityModule.getBleCommandServiceHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBleConnectServiceHelperProvider2Provider = new Factory<BleConnectServiceHelper>() {
      @Override
      public BleConnectServiceHelper get() {    
        BleConnectServiceHelper provided = builder.utilityModule.getBleConnectServiceHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBluetoothBroadcastReceiverProvider = new Factory<BluetoothBroadcastReceiver>() {
      @Override
      public BluetoothBroadcastReceiver get() {    
        BluetoothBroadcastReceiver provided = builder.utilityModule.getBluetoothBroadcastReceiver();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBleDatasourceProvider = new Factory<BleDataSource>() {
      @Override
      public BleDataSource get() {    
        BleDataSource provided = builder.utilityModule.getBleDatasource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getBleCommandHelperProvider = new Factory<CommandFactory>() {
      @Override
      public CommandFactory get() {    
        CommandFactory provided = builder.utilityModule.getBleCommandHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getVehicleFacadeProvider = new Factory<ChargeControlService>() {
      @Override
      public ChargeControlService get() {    
        ChargeControlService provided = builder.utilityModule.getVehicleFacade();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getStringFormatterUtilProvider = new Factory<DateTimeFormatHelper>() {
      @Override
      public DateTimeFormatHelper get() {    
        DateTimeFormatHelper provided = builder.utilityModule.getStringFormatterUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Returns the VehicleComponent's list as given. Only a null list is rejected; an empty list
  // passes. It is reached only through vehicles().
  this.vehiclesProvider = new Factory<List<? extends Vehicle>>() {
      @Override
      public List<? extends Vehicle> get() {    
        List<? extends Vehicle> provided = builder.utilityModule.vehicles();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getPermissionFacadeProvider = new Factory<PermissionFacade>() {
      @Override
      public PermissionFacade get() {    
        PermissionFacade provided = builder.utilityModule.getPermissionFacade();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.preferredDealerFacadeProvider = new Factory<PreferredDealerFacade>() {
      @Override
      public PreferredDealerFacade get() {    
        PreferredDealerFacade provided = builder.utilityModule.preferredDealerFacade();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
      @Override
      public SharedPreferenceFacade get() {    
        SharedPreferenceFacade provided = builder.utilityModule.getSharedPreferenceFacade();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getCountryConfigUtilProvider2Provider = new Factory<CountryConfigUtil>() {
      @Override
      public CountryConfigUtil get() {    
        CountryConfigUtil provided = builder.utilityModule.getCountryConfigUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // Backed by getDefaultSharedPreferenceFacade rather than getSharedPreferenceFacade, even though
  // both return the same type.
  this.getDefaultSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
      @Override
      public SharedPreferenceFacade get() {    
        SharedPreferenceFacade provided = builder.utilityModule.getDefaultSharedPreferenceFacade();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // First of the six entitlement providers. They share the ProductsAlertCondition type, and each
  // one throws on null exactly like the other utility factories.
  this.getWifiServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public ProductsAlertCondition get() {    
        ProductsAlertCondition provided = builder.utilityModule.getWifiServiceEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getTheftServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public ProductsAlertCondition get() {    
        ProductsAlertCondition provided = builder.utilityModule.getTheftServiceEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getDiagnosticReportsServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public ProductsAlertCondition get() {    
        ProductsAlertCondition provided = builder.utilityModule.getDiagnosticReportsServiceEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getDiagnosticAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public ProductsAlertCondition get() {    
        ProductsAlertCondition provided = builder.utilityModule.getDiagnosticAlertServiceEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getProactiveAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public ProductsAlertCondition get() {    
        ProductsAlertCondition provided = builder.utilityModule.getProactiveAlertServiceEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  this.getDealerMaintenanceServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
      @Override
      public ProductsAlertCondition get() {    
        ProductsAlertCondition provided = builder.utilityModule.getDealerMaintenanceServiceEntitlement();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
  }
  };
  // The utility providers end here. From this point each provider is built from providers assigned
  // above. Java passes a field's current value, so a provider must be assigned before the line
  // that hands it on, or the factory would receive null.
  this.sharedModuleProvider = InstanceFactory.create(this);
  // Combines the shared NullInjector, standing in for the Fragment supertype, with the component
  // provider. inject(Injectable) runs this injector.
  this.injectableMembersInjector =
        FragmentInjectorFactory.create(
            (MembersInjector<Fragment>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            this.sharedModuleProvider);
  // Must come before refreshSectionPresenterProvider is built just below. That call reads
  // timeSourceHolder.provider once, and the holder field is null until this line.
  timeSourceHolder.provider =
        CommandTimeSource_Factory.create(getDataSourceProvider);
    this.refreshSectionPresenterProvider =
        RefreshSectionPresenter_Factory.create(
            getStringFormatterUtilProvider, timeSourceHolder.provider);
  // Gives RefreshableFragment members the refresh presenter provider that was built just above,
  // again with the NullInjector as the Fragment supertype injector.
  this.refreshableFragmentMembersInjector =
        RefreshableFragmentMembersInjector.create(
            (MembersInjector<Fragment>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            refreshSectionPresenterProvider);
  // The event bus provider is wrapped once here. The wrapper provider feeds
  // ScheduleServiceDependencies, which the plugin injector receives.
  this.busWrapperProvider = BusWrapperFactory.create(getEventBusProvider);
  this.scheduleServiceDependenciesProvider =
        ScheduleServiceDependencies_Factory.create(busWrapperProvider);
  // AppSettings come from the DemoModeManager provider. The motability rule below combines them
  // with the selected vehicle.
  this.appSettingsProvider = AppSettingsFactory.create(getAuthManagerProvider);
  // The motability rule needs both the selected-vehicle provider and the AppSettings provider. It
  // is one of the inputs of the schedule repository.
  this.motabilityDriverRuleProvider =
        MotabilityDriverRuleFactory.create(
            (MembersInjector<MotabilityDriverRule>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getSelectedVehicleProvider,
            appSettingsProvider);
  // The StorageProvider is created inline and not kept in a field, so nothing else in this
  // component is handed that object.
  this.localeResolverProvider = LocaleResolverFactory.create(StorageProvider.create());
  // The locale provider combines the resolver with the vehicle data source. The schedule
  // repository, the form params and both schedule-service presenters read it.
  this.localeProvider2Provider =
        LocaleProviderFactory.create(localeResolverProvider, getDataSourceProvider);
  // The ScheduleRepository needs the motability rule, the region entitlement and the locale
  // provider, so all three must exist by this point. It is passed to the plugin injector.
  this.cardRegistryProvider =
        ScheduleRepositoryFactory.create(
            motabilityDriverRuleProvider,
            getRegionEntitlementProvider2Provider,
            localeProvider2Provider,
            getDataSourceProvider);
  // Auth state is derived from the DemoModeManager provider. It is then shared by the owner-center
  // and OnStar-enabled conditions, the eligibility check and the dashboard presenter.
  this.authStateProvider2Provider = AuthenticationModule.create(getAuthManagerProvider);
  this.ownerCenterConditionProvider =
        OwnerCenterConditionFactory.create(authStateProvider2Provider);
  // First read of builder.geminiModule. Every module factory reads it while initialize runs rather
  // than on each call, so the ScheduleServiceModule present at build time is the one used, and
  // setting another one afterwards has no effect on this component.
  this.provideResourcesProvider =
        ScheduleServiceModule_ProvideResourcesFactory.create(
            builder.geminiModule, getContextProvider);
  // FormParams are built from the locale provider and the module's Resources. The hub, the web
  // presenter and the navigator factory all receive this provider.
  this.scheduleServiceRepositoryProvider =
        FormParamsFactory.create(localeProvider2Provider, provideResourcesProvider);
  // A second resolver type, built from region entitlement and the vehicle data source. It feeds
  // the profile syncer, the rest adapter factory, the dealer controller, every dealer task and the
  // dealer manager.
  this.localeResolver2Provider =
        LocaleResolverFactory2.create(getRegionEntitlementProvider2Provider, getDataSourceProvider);
  // Built from the OC and selected service SDK configs plus region entitlement. The dealer service
  // provider below takes the same three inputs in the same order.
  this.profileServiceProvider =
        ProfileServiceProviderFactory.create(
            (MembersInjector<ProfileServiceProvider>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getOCSDKConfigProvider,
            getSelectedServiceSDKConfigProvider,
            getRegionEntitlementProvider2Provider);
  // The OnStar-enabled condition reuses the auth-state provider. The profile syncer, the session
  // manager and both schedule-service presenters take it.
  this.onStarEnabledConditionProvider =
        OnStarEnabledConditionFactory.create(authStateProvider2Provider);
  // The profile syncer takes eight inputs. The mapper factory from ProfileMapperProvider.asFactory
  // is created inline here, so no other provider in this component shares it.
  this.profileSyncerProvider =
        ProfileSyncerFactory.create(
            getDataSourceProvider,
            localeResolver2Provider,
            getGateKeeperProvider,
            getEventBusProvider,
            ProfileMapperProvider.asFactory(),
            profileServiceProvider,
            getTaskRunnerProvider,
            onStarEnabledConditionProvider);
  this.analyticsTrackerProvider = ProgressDialogControllerFactory.create(getContextProvider);
  // Wraps the profile syncer together with the progress dialog controller and the event bus. The
  // hub is the only consumer of this syncer within initialize.
  this.scheduleServiceSyncerProvider =
        ScheduleServiceSyncerFactory.create(
            profileSyncerProvider, analyticsTrackerProvider, getEventBusProvider);
  // Eligibility is derived from region entitlement and auth state. The same provider object goes
  // to the hub, both schedule-service presenters and the dashboard presenter.
  this.scheduleServiceEligibilityProvider =
        ScheduleServiceEligibility_Factory.create(getRegionEntitlementProvider2Provider, authStateProvider2Provider);
  // The hub gathers seven providers, so every one of them must already be assigned: the data
  // source, the dealer facade, the router, the owner-center condition, the form params, the syncer
  // and eligibility.
  this.scheduleServiceHubProvider =
        ScheduleServiceHubFactory.create(
            getDataSourceProvider,
            preferredDealerFacadeProvider,
            getRouterProvider,
            ownerCenterConditionProvider,
            scheduleServiceRepositoryProvider,
            scheduleServiceSyncerProvider,
            scheduleServiceEligibilityProvider);
  // Pairs the event bus with the hub. The plugin injector receives it as its session input.
  this.scheduleServiceSessionProvider =
        LifecycleHelperFactory.create(getEventBusProvider, scheduleServiceHubProvider);
  // Uses the NullInjector cast to the DashboardCardBase supertype. The plugin receives
  // dependencies, the schedule repository, the lifecycle helper, the layout inflater and the
  // resource utility providers.
  this.scheduleServicePluginMembersInjector =
        ScheduleServicePlugin_MembersInjector.create(
            (MembersInjector<DashboardCardBase>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            scheduleServiceDependenciesProvider,
            cardRegistryProvider,
            scheduleServiceSessionProvider,
            getLayoutInflaterProvider,
            getResourceUtilProvider);
  // The session manager reads the selected vehicle and the OnStar-enabled condition. Only the
  // appointment detail presenter takes it.
  this.sessionManagerProvider =
        SessionManagerFactory.create(getSelectedVehicleProvider, onStarEnabledConditionProvider);
  // Go by the type: the module factory yields a RestAdapterFactory from the second locale
  // resolver, region entitlement and both SDK configs. The appointment detail and list presenters
  // share this provider.
  this.restAdapterFactoryProvider2Provider =
        ScheduleServiceModule_ProvideAppointmentPresenterFactory.create(
            builder.geminiModule,
            localeResolver2Provider,
            getRegionEntitlementProvider2Provider,
            getOCSDKConfigProvider,
            getSelectedServiceSDKConfigProvider);
  // The detail presenter needs the session manager and rest adapter providers built just above,
  // plus permission, shared-preference, OC config and router providers.
  this.appointmentDetailPresenterProvider =
        AppointmentDetailPresenterFactory.create(
            (MembersInjector<AppointmentDetailPresenter>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            sessionManagerProvider,
            restAdapterFactoryProvider2Provider,
            getPermissionFacadeProvider,
            getSharedPreferenceFacadeProvider,
            getOCSDKConfigProvider,
            getRouterProvider);
  // Gives AppointmentDetailFragment the router and the detail presenter providers, with the
  // NullInjector as its Fragment supertype injector.
  this.appointmentDetailFragmentMembersInjector =
        AppointmentDetailMembersInjector.create(
            (MembersInjector<Fragment>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getRouterProvider,
            appointmentDetailPresenterProvider);
  // The dealer service provider takes the same OC config, selected SDK config and region
  // entitlement as the profile service provider. Every dealer task below reads it.
  this.preferredDealerServiceProvider =
        PreferredDealerServiceProviderFactory.create(
            (MembersInjector<PreferredDealerServiceProvider>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getOCSDKConfigProvider,
            getSelectedServiceSDKConfigProvider,
            getRegionEntitlementProvider2Provider);
  // The dealer controller has to exist before any task, because every dealer task except delete
  // takes it as an argument.
  this.preferredDealerControllerProvider =
        PreferredDealerControllerFactory.create(
            (MembersInjector<PreferredDealerController>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getGateKeeperProvider,
            getDataSourceProvider,
            preferredDealerServiceProvider,
            localeResolver2Provider,
            getRegionEntitlementProvider2Provider,
            getTaskRunnerProvider,
            getEventBusProvider);
  // The add-without-favorites task keeps a component field, unlike the plain add task that
  // follows, which lives in the holder.
  this.addPreferredDealerWithoutFavoritesTaskProvider =
        AddPreferredDealerWithoutFavoritesTaskFactory.create(
            (MembersInjector<AddPreferredDealerWithoutFavoritesTask>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getGateKeeperProvider,
            getDataSourceProvider,
            preferredDealerServiceProvider,
            localeResolver2Provider,
            getTaskRunnerProvider,
            preferredDealerControllerProvider,
            getEventBusProvider);
  // Stored in the holder rather than a field. It must be assigned before replaceTask and the
  // dealer response router read bundleHolder.addTask.
  bundleHolder.addTask =
        AddPreferredDealerTaskFactory.create(
            (MembersInjector<AddPreferredDealerTask>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getGateKeeperProvider,
            getDataSourceProvider,
            preferredDealerServiceProvider,
            localeResolver2Provider,
            getTaskRunnerProvider,
            preferredDealerControllerProvider,
            getEventBusProvider);
  // The update task takes the same arguments, in the same order, as the add and
  // add-without-favorites tasks.
  this.updatePreferredDealerTaskProvider =
        UpdatePreferredDealerTaskFactory.create(
            (MembersInjector<UpdatePreferredDealerTask>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getGateKeeperProvider,
            getDataSourceProvider,
            preferredDealerServiceProvider,
            localeResolver2Provider,
            getTaskRunnerProvider,
            preferredDealerControllerProvider,
            getEventBusProvider);
  // The argument order differs from the add and update factories: service provider, resolver,
  // gatekeeper, task runner, bus, then data source. The delete task also takes no dealer
  // controller.
  bundleHolder.deleteTask =
        DeletePreferredDealerTaskFactory.create(
            (MembersInjector<DeletePreferredDealerTask>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            preferredDealerServiceProvider,
            localeResolver2Provider,
            getGateKeeperProvider,
            getTaskRunnerProvider,
            getEventBusProvider,
            getDataSourceProvider);
  // Replace is composed from the delete and add task providers in the holder, so both must be
  // assigned above. Passing either before its assignment would hand the factory null.
  bundleHolder.replaceTask =
        ReplacePreferredDealerTaskFactory.create(
            (MembersInjector<ReplacePreferredDealerTask>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            preferredDealerServiceProvider,
            localeResolver2Provider,
            getGateKeeperProvider,
            getTaskRunnerProvider,
            bundleHolder.deleteTask,
            bundleHolder.addTask,
            preferredDealerControllerProvider,
            getEventBusProvider,
            getDataSourceProvider);
  // The router collects all five task providers and the controller. It is placed after replaceTask
  // is set so that every holder entry is non-null here.
  this.dealerResponseRouterProvider =
        DealerResponseRouterFactory.create(
            getRegionEntitlementProvider2Provider,
            addPreferredDealerWithoutFavoritesTaskProvider,
            bundleHolder.addTask,
            updatePreferredDealerTaskProvider,
            bundleHolder.deleteTask,
            bundleHolder.replaceTask,
            preferredDealerControllerProvider);
  // The dealer manager combines the data source, the response router and the second locale
  // resolver. The appointment list presenter takes it.
  this.preferredDealerManagerProvider =
        PreferredDealerManagerFactory.create(
            getDataSourceProvider, dealerResponseRouterProvider, localeResolver2Provider);
  // DeviceInfo is built from the context provider. The appointment list and native presenters both
  // receive it.
  this.deviceInfoProvider = DeviceInfoFactory.create(getContextProvider);
  // The module supplies the ServiceAppointmentList from geminiModule alone, with no other provider
  // inputs.
  this.serviceAppointmentListProvider =
        ScheduleServiceModule_ProvideDealerListFactory.create(builder.geminiModule);
  this.serviceVisitConfigProvider =
        ServiceVisitConfigFactory.create(getSelectedServiceSDKConfigProvider);
  // The module factory builds the ServiceVisitRequestManager from the visit config, the data
  // source, the gatekeeper and the task runner.
  this.serviceVisitRequestManagerProvider =
        ScheduleServiceModule_ProvideRepositoryFactory.create(
            builder.geminiModule, serviceVisitConfigProvider, getDataSourceProvider, getGateKeeperProvider, getTaskRunnerProvider);
  // ServiceVisitModule.create() is called inline, so its result is specific to this presenter
  // factory.
  this.serviceVisitPresenterProvider =
        ServiceVisitPresenterFactory.create(
            serviceVisitRequestManagerProvider,
            getDataSourceProvider,
            getResourceUtilProvider,
            getRouterProvider,
            ServiceVisitModule.create());
  // Go by the type: this module factory yields a ServiceVisitController from the service-visit
  // presenter provider. The appointment list presenter consumes it.
  this.serviceVisitControllerProvider =
        ScheduleServiceModule_ProvideRouterFactory.create(
            builder.geminiModule, serviceVisitPresenterProvider);
  // Builds the AppointmentListPresenter from ten providers, including the rest adapter, dealer
  // manager, device info, appointment list and visit controller, so all of these must be assigned
  // above.
  this.appointmentListPresenterProvider =
        ServiceHubPresenterFactory.create(
            (MembersInjector<AppointmentListPresenter>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getRouterProvider,
            getDataSourceProvider,
            getOCSDKConfigProvider,
            restAdapterFactoryProvider2Provider,
            preferredDealerManagerProvider,
            getResourceUtilProvider,
            deviceInfoProvider,
            serviceAppointmentListProvider,
            serviceVisitControllerProvider);
  // Gives AppointmentListFragment the list presenter and the router, with the NullInjector as its
  // Fragment supertype injector.
  this.appointmentListFragmentMembersInjector =
        ServiceFragmentMembersInjector.create(
            (MembersInjector<Fragment>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            appointmentListPresenterProvider,
            getRouterProvider);
  // The network provider combines the context with the AccountRepository provider. Both
  // schedule-service presenters take it.
  this.networkProvider2Provider =
        NetworkFactory.create(getContextProvider, getAccountDataSourceProvider);
  // The web presenter takes sixteen providers. PhoneNumberFormatterFactory.create() is called here
  // and again for the native presenter, so each presenter factory gets the result of its own call.
  this.webScheduleServicePresenterProvider =
        WebScheduleServicePresenterFactory.create(
            (MembersInjector<WebScheduleServicePresenter>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getSelectedVehicleProvider,
            getDataSourceProvider,
            profileSyncerProvider,
            networkProvider2Provider,
            onStarEnabledConditionProvider,
            ownerCenterConditionProvider,
            getEventBusProvider,
            getSharedPreferenceFacadeProvider,
            preferredDealerFacadeProvider,
            getRouterProvider,
            localeProvider2Provider,
            getOCSDKConfigProvider,
            scheduleServiceRepositoryProvider,
            analyticsTrackerProvider,
            PhoneNumberFormatterFactory.create(),
            scheduleServiceEligibilityProvider);
  // Go by the type: the module's factory yields a DiagnosticsReader from the data source. Only the
  // native presenter receives it.
  this.provideRepositoryProvider =
        ScheduleServiceModule_ProvideServiceApiFactory.create(
            builder.geminiModule, getDataSourceProvider);
  // The module supplies a separate OkHttpClient provider. The native presenter uses this one, not
  // the utility getOkHttpClient provider.
  this.provideHttpClientProvider =
        ScheduleServiceModule_ProvideHttpClientFactory.create(builder.geminiModule);
  // Go by the type: this field holds the NativeScheduleServicePresenter provider. It shares most
  // inputs with the web presenter, and it adds the diagnostics reader, the module's HTTP client,
  // the resource utility and device info.
  this.webScheduleServiceModelProvider =
        NativeScheduleServicePresenterFactory.create(
            (MembersInjector<NativeScheduleServicePresenter>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            getSelectedVehicleProvider,
            provideRepositoryProvider,
            getResourceUtilProvider,
            localeProvider2Provider,
            provideHttpClientProvider,
            preferredDealerFacadeProvider,
            getDataSourceProvider,
            getOCSDKConfigProvider,
            deviceInfoProvider,
            profileSyncerProvider,
            networkProvider2Provider,
            getEventBusProvider,
            getSharedPreferenceFacadeProvider,
            getRouterProvider,
            onStarEnabledConditionProvider,
            ownerCenterConditionProvider,
            analyticsTrackerProvider,
            PhoneNumberFormatterFactory.create(),
            scheduleServiceEligibilityProvider);
  // Both presenter providers and the form params go to the module. Which presenter the resulting
  // provider yields is decided inside that module factory.
  this.provideNavigatorProvider =
        ScheduleServiceModule_ProvideNavigatorFactory.create(
            builder.geminiModule,
            webScheduleServicePresenterProvider,
            webScheduleServiceModelProvider,
            scheduleServiceRepositoryProvider);
  // Uses the NullInjector as the WebViewHeaderFragment supertype injector and gives the schedule
  // fragment the navigator-built presenter provider.
  this.scheduleServiceFragmentMembersInjector =
        ScheduleServiceFragmentMembersInjector.create(
            (MembersInjector<WebViewHeaderFragment>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            provideNavigatorProvider);
  // The dashboard presenter reads the dealer facade, region entitlement, bus, eligibility and auth
  // state. All of these are assigned earlier, so it can be built last.
  this.scheduleServiceDashboardPresenterProvider =
        ScheduleServiceDashboardPresenterFactory.create(
            preferredDealerFacadeProvider,
            getRegionEntitlementProvider2Provider,
            getEventBusProvider,
            scheduleServiceEligibilityProvider,
            authStateProvider2Provider);
  // Built last because it needs the dashboard presenter provider. The card's DashboardCardView
  // supertype gets the NullInjector.
  this.scheduleServiceDashboardCardMembersInjector =
        ScheduleServiceDashboardCardMembersInjector.create(
            (MembersInjector<DashboardCardView>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            scheduleServiceDashboardPresenterProvider);
  }
  
  /**
   * Each accessor forwards to its provider's get(). For the utility-backed providers that means a
   * fresh call to the VehicleComponent every time, which throws NullPointerException on a null
   * result.
   */
  @Override
  public AccountRepository getAccountDataSource() {
    return getAccountDataSourceProvider.get();
  }
  
  @Override
  public Application getApplication() {
    return getApplicationProvider.get();
  }
  
  @Override
  public DemoModeManager getAuthManager() {
    return getAuthManagerProvider.get();
  }
  
  @Override
  public AccountStore getAuthVault() {
    return getAuthVaultProvider.get();
  }
  
  @Override
  public BleVehicleDataHandler getBleVehicleDataHandler() {
    return getBleVehicleDataHandlerProvider.get();
  }
  
  @Override
  public BuildConfiguration getBuildConfiguration() {
    return getBuildConfigurationProvider.get();
  }
  
  @Override
  public ServiceCache getCachedDataSource() {
    return getCachedDataSourceProvider.get();
  }
  
  @Override
  public VehicleDataService getDataSource() {
    return getDataSourceProvider.get();
  }
  
  @Override
  public ThemeProvider defaultThemeProvider() {
    return defaultThemeProvider2Provider.get();
  }
  
  @Override
  public EventBus getEventBus() {
    return getEventBusProvider.get();
  }
  
  @Override
  public String getFacebookAppId() {
    // Can return null, because the factory behind this provider skips the null check.
    return getFacebookAppIdProvider.get();
  }
  
  @Override
  public DialogPresenter getGeminiNotificationManager() {
    return getGeminiNotificationManagerProvider.get();
  }
  
  @Override
  public GateKeeperUtil getGateKeeperUtil() {
    return getGateKeeperUtilProvider.get();
  }
  
  @Override
  public AuthManager getGateKeeper() {
    return getGateKeeperProvider.get();
  }
  
  @Override
  public Locale getAccountLocale() {
    return getAccountLocaleProvider.get();
  }
  
  @Override
  public Locale getDeviceLocale() {
    return getDeviceLocaleProvider.get();
  }
  
  @Override
  public LogonService getLogonService() {
    return getLogonServiceProvider.get();
  }
  
  @Override
  public LogoffService getLogoffService() {
    return getLogoffServiceProvider.get();
  }
  
  @Override
  public OcSdkConfig getOCSDKConfig() {
    return getOCSDKConfigProvider.get();
  }
  
  @Override
  public OkHttpClient getOkHttpClient() {
    return getOkHttpClientProvider.get();
  }
  
  @Override
  public PropulsionTypeHelper getPropulsionTypeHelper() {
    return getPropulsionTypeHelperProvider.get();
  }
  
  @Override
  public RegionCountryConfigUtil getRegionCountryConfigUtil() {
    return getRegionCountryConfigUtilProvider.get();
  }
  
  @Override
  public ClientConfig getFenvovelSDKConfig() {
    return getFenvovelSDKConfigProvider.get();
  }
  
  @Override
  public ClientCacheManager getServiceCacheUtil() {
    return getServiceCacheUtilProvider.get();
  }
  
  @Override
  public ServiceSdkConfig getSelectedServiceSDKConfig() {
    return getSelectedServiceSDKConfigProvider.get();
  }
  
  /**
   * Returns the default config, which is kept apart from the selected one that the
   * schedule-service graph uses.
   */
  @Override
  public ServiceSdkConfig getDefaultServiceSDKConfig() {
    return getDefaultServiceSDKConfigProvider.get();
  }
  
  @Override
  public TaskRunner getTaskRunner() {
    return getTaskRunnerProvider.get();
  }
  
  @Override
  public UnitConversionUtil getUnitConversionUtil() {
    return getUnitConversionUtilProvider.get();
  }
  
  @Override
  public UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
    return unitOfMeasureStringProvider2Provider.get();
  }
  
  @Override
  public VehicleServiceLauncher vehicleServiceHelper() {
    return vehicleServiceHelperProvider.get();
  }
  
  @Override
  public ThemeResolver getThemeResolver() {
    return getThemeResolverProvider.get();
  }
  
  @Override
  public VehicleService getVehicleDataSource() {
    return getVehicleDataSourceProvider.get();
  }
  
  @Override
  public VehicleCommandEventHandler getVehicleCommandEventHandler() {
    return getVehicleCommandEventHandlerProvider.get();
  }
  
  @Override
  public RegionEntitlement getRegionEntitlement() {
    return getRegionEntitlementProvider2Provider.get();
  }
  
  @Override
  public SmartAlertController getSmartAlertController() {
    return getSmartAlertControllerProvider.get();
  }
  
  @Override
  public AppShortcutManager getAppShortcutManager() {
    return getAppShortcutManagerProvider.get();
  }
  
  @Override
  public DevPreferences getDevPreferences() {
    return getDevPreferencesProvider.get();
  }
  
  @Override
  public Navigator getRouter() {
    return getRouterProvider.get();
  }
  
  @Override
  public BroadcastManager getBroadcastManager() {
    return getBroadcastManagerProvider.get();
  }
  
  @Override
  public ResourceUtil getResourceUtil() {
    return getResourceUtilProvider.get();
  }
  
  @Override
  public QuickViewController getQuickViewController() {
    return getQuickViewControllerProvider.get();
  }
  
  @Override
  public Context getContext() {
    return getContextProvider.get();
  }
  
  @Override
  public LayoutInflater getLayoutInflater() {
    return getLayoutInflaterProvider.get();
  }
  
  /**
   * Non-null on return, but only the OptionalValue wrapper is checked, not its content.
   */
  @Override
  public OptionalValue<Vehicle> getSelectedVehicle() {
    return getSelectedVehicleProvider.get();
  }
  
  @Override
  public BleDataHelper getBleDataHelper() {
    return getBleDataHelperProvider.get();
  }
  
  @Override
  public BleCommandServiceHelper getBleCommandServiceHelper() {
    return getBleCommandServiceHelperProvider.get();
  }
  
  @Override
  public BleConnectServiceHelper getBleConnectServiceHelper() {
    return getBleConnectServiceHelperProvider2Provider.get();
  }
  
  @Override
  public BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
    return getBluetoothBroadcastReceiverProvider.get();
  }
  
  @Override
  public BleDataSource getBleDatasource() {
    return getBleDatasourceProvider.get();
  }
  
  @Override
  public CommandFactory getBleCommandHelper() {
    return getBleCommandHelperProvider.get();
  }
  
  @Override
  public ChargeControlService getVehicleFacade() {
    return getVehicleFacadeProvider.get();
  }
  
  @Override
  public DateTimeFormatHelper getStringFormatterUtil() {
    return getStringFormatterUtilProvider.get();
  }
  
  @Override
  public List<? extends Vehicle> vehicles() {
    // An empty list is returned as is; only a null list throws.
    return vehiclesProvider.get();
  }
  
  @Override
  public PermissionFacade getPermissionFacade() {
    return getPermissionFacadeProvider.get();
  }
  
  @Override
  public PreferredDealerFacade preferredDealerFacade() {
    return preferredDealerFacadeProvider.get();
  }
  
  @Override
  public SharedPreferenceFacade getSharedPreferenceFacade() {
    return getSharedPreferenceFacadeProvider.get();
  }
  
  @Override
  public CountryConfigUtil getCountryConfigUtil() {
    return getCountryConfigUtilProvider2Provider.get();
  }
  
  @Override
  public SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
    return getDefaultSharedPreferenceFacadeProvider.get();
  }
  
  @Override
  public ProductsAlertCondition getWifiServiceEntitlement() {
    return getWifiServiceEntitlementProvider.get();
  }
  
  @Override
  public ProductsAlertCondition getTheftServiceEntitlement() {
    return getTheftServiceEntitlementProvider.get();
  }
  
  @Override
  public ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
    return getDiagnosticReportsServiceEntitlementProvider.get();
  }
  
  @Override
  public ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
    return getDiagnosticAlertServiceEntitlementProvider.get();
  }
  
  @Override
  public ProductsAlertCondition getProactiveAlertServiceEntitlement() {
    return getProactiveAlertServiceEntitlementProvider.get();
  }
  
  @Override
  public ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
    return getDealerMaintenanceServiceEntitlementProvider.get();
  }
  
  /**
   * Runs the injector built from the component provider. Any supertype members are left to the
   * NullInjector.
   */
  @Override
  public void inject(Injectable injectable) {
    injectableMembersInjector.injectMembers(injectable);
  }
  
  /**
   * The plugin receives providers built in initialize, so calling this before construction
   * finishes is not possible: the constructor already ran initialize.
   */
  @Override
  public void injectPlugin(ScheduleServicePlugin plugin) {
    scheduleServicePluginMembersInjector.injectMembers(plugin);
  }
  
  /**
   * Delegates to the detail fragment injector, which carries the router and the detail presenter
   * providers.
   */
  @Override
  public void injectDetailFragment(AppointmentDetailFragment fragment) {
    appointmentDetailFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * Delegates to the list fragment injector, which carries the list presenter and the router
   * providers.
   */
  @Override
  public void injectListFragment(AppointmentListFragment fragment) {
    appointmentListFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * Delegates to the schedule fragment injector, which carries the navigator-built presenter
   * provider.
   */
  @Override
  public void injectScheduleFragment(ScheduleServiceFragment fragment) {
    scheduleServiceFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * Delegates to the dashboard card injector, which carries the dashboard presenter provider.
   */
  @Override
  public void injectCard(ScheduleServiceDashboardCard card) {
    scheduleServiceDashboardCardMembersInjector.injectMembers(card);
  }
  
  
  /**
   * Collects the two inputs for the component. Neither setter nor build checks for null, so a
   * missing VehicleComponent only shows up as a NullPointerException on the first utility lookup.
   */
  public static final class Builder {
    /**
     * Read by the module factories during initialize, so its value at build time is what the
     * component keeps.
     */
    ScheduleServiceModule geminiModule;
    /**
     * Read on every utility provider call, because the factories keep a reference to this builder
     * and not to the module.
     */
    VehicleComponent utilityModule;
    
    /**
     * Private, so instances come only from builder().
     */
    private Builder() {  }

    /**
     * Stores the VehicleComponent. Calling it twice keeps the last value, and a later call also
     * changes what an already-built component's utility providers return.
     */
    public Builder pluginComponent(VehicleComponent pluginComponent) {
      this.utilityModule = pluginComponent;
      return this;
    }

    /**
     * Stores the ScheduleServiceModule. Calling it after build does not affect a component that
     * was already built.
     */
    public Builder scheduleServiceModule(ScheduleServiceModule module) {
      this.geminiModule = module;
      return this;
    }

    /**
     * Each call creates a new component and a new set of providers, all sharing this builder's
     * current inputs.
     */
    public DaggerGeminiComponent build() {
      return new DaggerGeminiComponent(this);
    }
  }
}
