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
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.plugin.vehicle_status.ui.card.VehicleStatusQuickView;
import com.gm.plugin.vehicle_status.ui.fullscreen.ChangeChargeModeInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.ChargeModeInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.ChargeSettingsInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.DepartureTimeTableInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.EditChargeLimitInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.PriorityChargeModeInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationClimateInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationContactInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationDailyInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationEditContactDetailsInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationEventInfoBlock;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

/**
 * This component serves the vehicle status screens and cards. About sixty bindings are forwarded
 * from the parent VehicleComponent held in builder.accountModule, each with a null check except
 * the Facebook app id. The rest are built here from those. Only five bindings are kept per
 * component instance: ChargeStatusCache, VehicleEntitlement, EvNotificationRepository and the two
 * TirePressureCard presenters. Everything else is built again on each get() or injection.
 */
public final class AppComponentImpl2 implements VehicleStatusComponent {
    private final CommandTimeSourceHolder moduleHolder = new CommandTimeSourceHolder();
    private Provider<AccountRepository> accountDataSourceProvider;
    private Provider<Application> applicationProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<AccountStore> authVaultProvider;
    private Provider<BleVehicleDataHandler> bleVehicleDataHandlerProvider;
    private Provider<BuildConfiguration> buildConfigurationProvider;
    private Provider<ServiceCache> cachedDataSourceProvider;
    private Provider<ChargeControlService> dataSourceProvider;
    private Provider<ThemeProvider> defaultThemeProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<String> facebookAppIdProvider;
    private Provider<DialogPresenter> geminiNotificationManagerProvider;
    private Provider<GateKeeperUtil> gateKeeperUtilProvider;
    private Provider<GateKeeper> gateKeeperProvider;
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
    private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProviderProvider;
    private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
    private Provider<ThemeResolver> themeResolverProvider;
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
    private Provider<OptionalValue<Vehicle>> getSelectedVehicleProvider;
    private Provider<BleDataHelper> getBleDataHelperProvider;
    private Provider<BleCommandServiceHelper> getBleCommandServiceHelperProvider;
    private Provider<BleConnectServiceHelper> getBleConnectServiceHelperProvider;
    private Provider<BluetoothBroadcastReceiver> getBluetoothBroadcastReceiverProvider;
    private Provider<BleDataSource> getBleDatasourceProvider;
    private Provider<CommandFactory> getBleCommandHelperProvider;
    private Provider<VehicleFacade> getVehicleFacadeProvider;
    private Provider<DateTimeFormatHelper> getStringFormatterUtilProvider;
    private Provider<List<? extends Vehicle>> vehiclesProvider;
    private Provider<PermissionFacade> getPermissionFacadeProvider;
    private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
    private Provider<SharedPreferenceFacade> getSharedPreferenceFacadeProvider;
    private Provider<CountryConfigUtil> getCountryConfigUtilProvider;
    private Provider<SharedPreferenceFacade> getDefaultSharedPreferenceFacadeProvider;
    private Provider<ProductsAlertCondition> getWifiServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> getTheftServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> getDiagnosticReportsServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> getDiagnosticAlertServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> getProactiveAlertServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> getDealerMaintenanceServiceEntitlementProvider;
    private Provider<VehicleComponent> vehicleComponentProvider;
    private MembersInjector<Injectable> inject5Provider;
    private Provider<RefreshSectionPresenter> refreshSectionPresenterProvider;
    private MembersInjector<RefreshableFragment> inject14Provider;
    private Provider<VehicleDataReader> vehicleDataReaderProvider;
    private Provider<UnitConversionUtil> getUnitConversionUtilProvider;
    private Provider<ChargeStatusCache> chargeStatusCacheProvider;
    private Provider<StatusValueFormatter> statusValueFormatterProvider;
    private Provider<RangeFormatter> rangeFormatterProvider;
    private Provider<AccountHelper> accountHelperProvider;
    private Provider<EntitlementChecker> entitlementCheckerProvider;
    private Provider<SelectedVehicleEntitlement> selectedVehicleEntitlementProvider;
    private Provider<VehicleEntitlement> vehicleEntitlementProvider;
    private Provider<ChargeTimeFormatter> chargeTimeFormatterProvider;
    private Provider<ChargeLevelFormatter> chargeLevelFormatterProvider;
    private Provider<VehicleCapabilities> vehicleCapabilitiesProvider;
    private Provider<PropulsionTypeChecker> propulsionTypeCheckerProvider;
    private Provider<ElectricVehicleChecker> electricVehicleCheckerProvider;
    private Provider<ChargeStatusPresenter> chargeStatusPresenterProvider;
    private MembersInjector<ChargeStatusFragment> inject18Provider;
    private Provider<ScreenHelper> screenHelperProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    private Provider<ProgressHelper> progressHelperProvider;
    private Provider<ChargeLevelReader> chargeLevelReaderProvider;
    private Provider<ChargeLevelDisplay> chargeLevelDisplayProvider;
    private Provider<ChargeStateReader> chargeStateReaderProvider;
    private Provider<ChargeStateDisplay> chargeStateDisplayProvider;
    private Provider<ChargeFeatureChecker> chargeFeatureCheckerProvider;
    private Provider<EntitlementRule> entitlementRuleProvider;
    private Provider<FeatureAvailability> featureAvailabilityProvider;
    private Provider<FeatureRouter> featureRouterProvider;
    private Provider<BatteryInfoPresenter> batteryInfoPresenterProvider;
    private MembersInjector<BatteryInfoBlock> batteryInfoBlockMembersInjector;
    private Provider<BleEntitlement> bleEntitlementProvider;
    private Provider<ConnectivityHelper> connectivityHelperProvider;
    private Provider<DeviceInfoHelper> deviceInfoHelperProvider;
    private Provider<ChargeEntitlementChecker> chargeEntitlementCheckerProvider;
    private Provider<ChargeInfoPresenter> chargeInfoPresenterProvider;
    private MembersInjector<ChargeInfoBlock> chargeInfoBlockMembersInjector;
    private Provider<ChargeScheduleReader> chargeScheduleReaderProvider;
    private Provider<CommandStatusReader> commandStatusReaderProvider;
    private Provider<ChargeScheduleDisplay> chargeScheduleDisplayProvider;
    private Provider<ChargeOverviewPresenter> chargeOverviewPresenterProvider;
    private Provider<KeyboardUtil> keyboardUtilProvider;
    private MembersInjector<ChargeOverviewFragment> chargeOverviewFragmentMembersInjector;
    private Provider<ChangeChargeModePresenter> changeChargeModePresenterProvider;
    private MembersInjector<ChangeChargeModeInfoBlock> changeChargeModeInfoBlockMembersInjector;
    private Provider<ChargeModePresenter> chargeModePresenterProvider;
    private MembersInjector<ChargeModeInfoBlock> chargeModeInfoBlockMembersInjector;
    private Provider<ChargeSettingsInfoPresenter> chargeSettingsInfoPresenterProvider;
    private MembersInjector<ChargeSettingsInfoBlock> inject20Provider;
    private Provider<BleChargeEntitlement> bleChargeEntitlementProvider;
    private Provider<ChargeCapabilityChecker> chargeCapabilityCheckerProvider;
    private Provider<ChargeModeSupport> chargeModeSupportProvider;
    private Provider<ChargeControlPresenter> chargeControlPresenterProvider;
    private MembersInjector<ChargeControlInfoBlock> chargeControlInfoBlockMembersInjector;
    private Provider<DepartureTimeTablePresenter> departureTimeTablePresenterProvider;
    private MembersInjector<DepartureTimeTableInfoBlock> departureTimeTableInfoBlockMembersInjector;
    private Provider<ChargeDetailsPresenter> chargeDetailsPresenterProvider;
    private MembersInjector<ChargeDetailsFragment> chargeDetailsFragmentMembersInjector;
    private Provider<RegionChargeLimits> regionChargeLimitsProvider;
    private Provider<EditChargeLimitPresenter> editChargeLimitPresenterProvider;
    private MembersInjector<EditChargeLimitInfoBlock> editChargeLimitInfoBlockMembersInjector;
    private MembersInjector<ChargeDetailsDialogFragment> chargeDetailsDialogFragmentMembersInjector;
    private MembersInjector<EvNotificationFragment> evNotificationFragmentMembersInjector;
    private Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;
    private Provider<ContactValidator> contactValidatorProvider;
    private Provider<EvNotificationRepository> evNotificationRepositoryProvider;
    private Provider<EvNotificationEditContactDetailsPresenter> evNotificationEditContactDetailsPresenterProvider;
    private MembersInjector<EvNotificationEditContactDetailsInfoBlock> evNotificationEditContactDetailsInfoBlockMembersInjector;
    private Provider<EvNotificationSettingsPresenter> evNotificationSettingsPresenterProvider;
    private MembersInjector<EvNotificationSettingsFragment> evNotificationSettingsFragmentMembersInjector;
    private Provider<EvNotificationClimatePresenter> evNotificationClimatePresenterProvider;
    private MembersInjector<EvNotificationClimateInfoBlock> evNotificationClimateInfoBlockMembersInjector;
    private Provider<EvNotificationContactPresenter> evNotificationContactPresenterProvider;
    private MembersInjector<EvNotificationContactInfoBlock> evNotificationContactInfoBlockMembersInjector;
    private Provider<EvNotificationDailyPresenter> evNotificationDailyPresenterProvider;
    private MembersInjector<EvNotificationDailyInfoBlock> evNotificationDailyInfoBlockMembersInjector;
    private Provider<NotificationEntitlement> notificationEntitlementProvider;
    private Provider<EvNotificationEventPresenter> evNotificationEventPresenterProvider;
    private MembersInjector<EvNotificationEventInfoBlock> evNotificationEventInfoBlockMembersInjector;
    private Provider<ChargeCompleteFormatter> chargeCompleteFormatterProvider;
    private Provider<ChargeStateFormatter> chargeStateFormatterProvider;
    private Provider<ChargeStatusTextProvider> chargeStatusTextProviderProvider;
    private Provider<ChargeStatusSummaryPresenter> chargeStatusSummaryPresenterProvider;
    private MembersInjector<ChargeStatusSummaryFragment> chargeStatusSummaryFragmentMembersInjector;
    private Provider<EnergyUsagePresenter> energyUsagePresenterProvider;
    private MembersInjector<EnergyUsageInfoBlock> energyUsageInfoBlockMembersInjector;
    private Provider<RemoteCommandEntitlement> remoteCommandEntitlementProvider;
    private Provider<LocationChargePresenter> locationChargePresenterProvider;
    private MembersInjector<LocationChargeInfoBlock> locationChargeInfoBlockMembersInjector;
    private Provider<ChargeAlertEntitlement> chargeAlertEntitlementProvider;
    private Provider<EventBusHelper> eventBusHelperProvider;
    private Provider<SelectedVehicleHelper> selectedVehicleHelperProvider;
    private Provider<RegionContactChecker> regionContactCheckerProvider;
    private Provider<ChargeAlertPresenter> chargeAlertPresenterProvider;
    private MembersInjector<ChargeAlertInfoBlock> chargeAlertInfoBlockMembersInjector;
    private Provider<VehicleStatusNavigator> vehicleStatusNavigatorProvider;
    private Provider<PropulsionTypeFilter> propulsionTypeFilterProvider;
    private Provider<RegionCapabilityChecker> regionCapabilityCheckerProvider;
    private Provider<VehicleStatusCardPresenter> vehicleStatusCardPresenterProvider;
    private Provider<CardCapabilityChecker> cardCapabilityCheckerProvider;
    private MembersInjector<VehicleStatusCard> vehicleStatusCardMembersInjector;
    private Provider<PriorityChargeEntitlement> priorityChargeEntitlementProvider;
    private Provider<PriorityChargeModePresenter> priorityChargeModePresenterProvider;
    private MembersInjector<PriorityChargeModeInfoBlock> priorityChargeModeInfoBlockMembersInjector;
    private Provider<ChargeRateReader> chargeRateReaderProvider;
    private Provider<ChargeRateChecker> chargeRateCheckerProvider;
    private Provider<ChargeRateDisplay> chargeRateDisplayProvider;
    private Provider<ChargeRatePresenter> chargeRatePresenterProvider;
    private MembersInjector<ChargeRateInfoBlock> chargeRateInfoBlockMembersInjector;
    private Provider<CapabilityEntitlement> capabilityEntitlementProvider;
    private Provider<DataEntitlement> dataEntitlementProvider;
    private Provider<AccountVehicleChecker> accountVehicleCheckerProvider;
    private Provider<DiagnosticsPreferenceChecker> diagnosticsPreferenceCheckerProvider;
    private Provider<CommandStatusTracker> commandStatusTrackerProvider;
    private Provider<RefreshRequestChecker> refreshRequestCheckerProvider;
    private Provider<RefreshCapabilityChecker> refreshCapabilityCheckerProvider;
    private Provider<VehicleRefreshHelper> vehicleRefreshHelperProvider;
    private Provider<DiagnosticsEntitlement> diagnosticsEntitlementProvider;
    private Provider<RemoteStartEntitlement> remoteStartEntitlementProvider;
    private Provider<VehicleDataSyncHelper> vehicleDataSyncHelperProvider;
    private Provider<VehicleStatusPresenter2> vehicleStatusPresenter2Provider;
    private MembersInjector<VehicleStatusFragment> inject24Provider;
    private Provider<VehicleStatusQuickViewPresenter> vehicleStatusQuickViewPresenterProvider;
    private MembersInjector<VehicleStatusQuickView> inject25Provider;
    private Provider<ChargeHistoryPresenter> chargeHistoryPresenterProvider;
    private MembersInjector<ChargeHistoryFragment> chargeHistoryFragmentMembersInjector;
    private Provider<VehicleService> getVehicleDataSourceProvider;
    private Provider<TirePressureCard> primaryPresenterProvider;
    private Provider<ContextResources> contextResourcesProvider;
    private Provider<TirePressureCard> secondaryPresenterProvider;

    /**
     * The byte argument is never read. This overload only gives code in this package a way into
     * the private constructor. A null builder is handled as described at that constructor.
     */
    AppComponentImpl2(Builder builder, byte b) {
        this(builder);
    }

    /**
     * This wires every provider field exactly once and is called only from the constructor. It
     * runs in two phases: first the forwarding factories, which can be in any order because they
     * depend on nothing here, then the locally built bindings, which must follow their inputs.
     */
    private void initialize(final Builder builder) {
        // Providers that delegate to the parent component
        this.accountDataSourceProvider = new Factory<AccountRepository>() {
            @Override
            public AccountRepository get() {
                AccountRepository accountDataSource = builder.accountModule.getAccountDataSource();
                if (accountDataSource == null) {
                    // The parent's methods are not marked @Nullable, so a null answer is treated
                    // as a broken contract. The exception is thrown at the first get(), not when
                    // the component is built.
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountDataSource;
            }
        };
        this.applicationProvider = new Factory<Application>() {
            @Override
            public Application get() {
                Application application = builder.accountModule.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return application;
            }
        };
        this.authManagerProvider = new Factory<AuthManager>() {
            @Override
            public AuthManager get() {
                AuthManager authManager = builder.accountModule.getAuthManager();
                if (authManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authManager;
            }
        };
        this.authVaultProvider = new Factory<AccountStore>() {
            @Override
            public AccountStore get() {
                AccountStore authVault = builder.accountModule.getAuthVault();
                if (authVault == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authVault;
            }
        };
        this.bleVehicleDataHandlerProvider = new Factory<BleVehicleDataHandler>() {
            @Override
            public BleVehicleDataHandler get() {
                BleVehicleDataHandler bleVehicleDataHandler = builder.accountModule.getBleVehicleDataHandler();
                if (bleVehicleDataHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleVehicleDataHandler;
            }
        };
        this.buildConfigurationProvider = new Factory<BuildConfiguration>() {
            @Override
            public BuildConfiguration get() {
                BuildConfiguration buildConfiguration = builder.accountModule.getBuildConfiguration();
                if (buildConfiguration == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return buildConfiguration;
            }
        };
        this.cachedDataSourceProvider = new Factory<ServiceCache>() {
            @Override
            public ServiceCache get() {
                ServiceCache cachedDataSource = builder.accountModule.getCachedDataSource();
                if (cachedDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return cachedDataSource;
            }
        };
        this.dataSourceProvider = new Factory<ChargeControlService>() {
            @Override
            public ChargeControlService get() {
                ChargeControlService dataSource = builder.accountModule.getDataSource();
                if (dataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
            }
        };
        this.defaultThemeProvider = new Factory<ThemeProvider>() {
            @Override
            public ThemeProvider get() {
                ThemeProvider defaultThemeProvider = builder.accountModule.defaultThemeProvider();
                if (defaultThemeProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultThemeProvider;
            }
        };
        this.eventBusProvider = new Factory<EventBus>() {
            @Override
            public EventBus get() {
                EventBus eventBus = builder.accountModule.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return eventBus;
            }
        };
        // This is the only forwarding factory without a null check. A null from the parent's
        // getFacebookAppId() is returned as is by getFacebookAppId() on this component.
        this.facebookAppIdProvider = new Factory<String>() {
            @Override
            public String get() {
                return builder.accountModule.getFacebookAppId();
            }
        };
        this.geminiNotificationManagerProvider = new Factory<DialogPresenter>() {
            @Override
            public DialogPresenter get() {
                DialogPresenter geminiNotificationManager = builder.accountModule.getGeminiNotificationManager();
                if (geminiNotificationManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return geminiNotificationManager;
            }
        };
        this.gateKeeperUtilProvider = new Factory<GateKeeperUtil>() {
            @Override
            public GateKeeperUtil get() {
                GateKeeperUtil gateKeeperUtil = builder.accountModule.getGateKeeperUtil();
                if (gateKeeperUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeperUtil;
            }
        };
        this.gateKeeperProvider = new Factory<GateKeeper>() {
            @Override
            public GateKeeper get() {
                GateKeeper gateKeeper = builder.accountModule.getGateKeeper();
                if (gateKeeper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeper;
            }
        };
        // This has the same Locale type as getDeviceLocaleProvider below. Only the field name and
        // the parent method tell the two apart, so swapping them at a use site compiles without
        // complaint.
        this.getAccountLocaleProvider = new Factory<Locale>() {
            @Override
            public Locale get() {
                Locale accountLocale = builder.accountModule.getAccountLocale();
                if (accountLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountLocale;
            }
        };
        this.getDeviceLocaleProvider = new Factory<Locale>() {
            @Override
            public Locale get() {
                Locale deviceLocale = builder.accountModule.getDeviceLocale();
                if (deviceLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return deviceLocale;
            }
        };
        this.getLogonServiceProvider = new Factory<LogonService>() {
            @Override
            public LogonService get() {
                LogonService logonService = builder.accountModule.getLogonService();
                if (logonService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logonService;
            }
        };
        this.getLogoffServiceProvider = new Factory<LogoffService>() {
            @Override
            public LogoffService get() {
                LogoffService logoffService = builder.accountModule.getLogoffService();
                if (logoffService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logoffService;
            }
        };
        this.getOCSDKConfigProvider = new Factory<OcSdkConfig>() {
            @Override
            public OcSdkConfig get() {
                OcSdkConfig oCSDKConfig = builder.accountModule.getOCSDKConfig();
                if (oCSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return oCSDKConfig;
            }
        };
        this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                OkHttpClient okHttpClient = builder.accountModule.getOkHttpClient();
                if (okHttpClient == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return okHttpClient;
            }
        };
        this.getPropulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
            @Override
            public PropulsionTypeHelper get() {
                PropulsionTypeHelper propulsionTypeHelper = builder.accountModule.getPropulsionTypeHelper();
                if (propulsionTypeHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return propulsionTypeHelper;
            }
        };
        this.getRegionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public RegionCountryConfigUtil get() {
                RegionCountryConfigUtil regionCountryConfigUtil = builder.accountModule.getRegionCountryConfigUtil();
                if (regionCountryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionCountryConfigUtil;
            }
        };
        this.getFenvovelSDKConfigProvider = new Factory<ClientConfig>() {
            @Override
            public ClientConfig get() {
                ClientConfig fenvovelSDKConfig = builder.accountModule.getFenvovelSDKConfig();
                if (fenvovelSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return fenvovelSDKConfig;
            }
        };
        this.getServiceCacheUtilProvider = new Factory<ClientCacheManager>() {
            @Override
            public ClientCacheManager get() {
                ClientCacheManager serviceCacheUtil = builder.accountModule.getServiceCacheUtil();
                if (serviceCacheUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return serviceCacheUtil;
            }
        };
        // This has the same ServiceSdkConfig type as getDefaultServiceSDKConfigProvider below. A
        // swap between the two would not be caught by the compiler.
        this.getSelectedServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public ServiceSdkConfig get() {
                ServiceSdkConfig selectedServiceSDKConfig = builder.accountModule.getSelectedServiceSDKConfig();
                if (selectedServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedServiceSDKConfig;
            }
        };
        this.getDefaultServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public ServiceSdkConfig get() {
                ServiceSdkConfig defaultServiceSDKConfig = builder.accountModule.getDefaultServiceSDKConfig();
                if (defaultServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultServiceSDKConfig;
            }
        };
        this.getTaskRunnerProvider = new Factory<TaskRunner>() {
            @Override
            public TaskRunner get() {
                TaskRunner taskRunner = builder.accountModule.getTaskRunner();
                if (taskRunner == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return taskRunner;
            }
        };
        this.unitOfMeasureStringProviderProvider = new Factory<UnitOfMeasureStringProvider>() {
            @Override
            public UnitOfMeasureStringProvider get() {
                UnitOfMeasureStringProvider unitOfMeasureStringProvider = builder.accountModule.unitOfMeasureStringProvider();
                if (unitOfMeasureStringProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unitOfMeasureStringProvider;
            }
        };
        this.vehicleServiceHelperProvider = new Factory<VehicleServiceLauncher>() {
            @Override
            public VehicleServiceLauncher get() {
                VehicleServiceLauncher vehicleServiceHelper = builder.accountModule.vehicleServiceHelper();
                if (vehicleServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleServiceHelper;
            }
        };
        this.themeResolverProvider = new Factory<ThemeResolver>() {
            @Override
            public ThemeResolver get() {
                ThemeResolver themeResolver = builder.accountModule.getThemeResolver();
                if (themeResolver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return themeResolver;
            }
        };
        this.vehicleCommandEventHandlerProvider = new Factory<VehicleCommandEventHandler>() {
            @Override
            public VehicleCommandEventHandler get() {
                VehicleCommandEventHandler vehicleCommandEventHandler = builder.accountModule.getVehicleCommandEventHandler();
                if (vehicleCommandEventHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleCommandEventHandler;
            }
        };
        this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
            @Override
            public RegionEntitlement get() {
                RegionEntitlement regionEntitlement = builder.accountModule.getRegionEntitlement();
                if (regionEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
            }
        };
        this.smartAlertControllerProvider = new Factory<SmartAlertController>() {
            @Override
            public SmartAlertController get() {
                SmartAlertController smartAlertController = builder.accountModule.getSmartAlertController();
                if (smartAlertController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return smartAlertController;
            }
        };
        this.appShortcutManagerProvider = new Factory<AppShortcutManager>() {
            @Override
            public AppShortcutManager get() {
                AppShortcutManager appShortcutManager = builder.accountModule.getAppShortcutManager();
                if (appShortcutManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return appShortcutManager;
            }
        };
        this.devPreferencesProvider = new Factory<DevPreferences>() {
            @Override
            public DevPreferences get() {
                DevPreferences devPreferences = builder.accountModule.getDevPreferences();
                if (devPreferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return devPreferences;
            }
        };
        this.routerProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                Navigator router = builder.accountModule.getRouter();
                if (router == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        this.broadcastManagerProvider = new Factory<BroadcastManager>() {
            @Override
            public BroadcastManager get() {
                BroadcastManager broadcastManager = builder.accountModule.getBroadcastManager();
                if (broadcastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return broadcastManager;
            }
        };
        this.resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                ResourceUtil resourceUtil = builder.accountModule.getResourceUtil();
                if (resourceUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
            }
        };
        this.quickViewControllerProvider = new Factory<QuickViewController>() {
            @Override
            public QuickViewController get() {
                QuickViewController quickViewController = builder.accountModule.getQuickViewController();
                if (quickViewController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return quickViewController;
            }
        };
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context context = builder.accountModule.getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        this.layoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public LayoutInflater get() {
                LayoutInflater layoutInflater = builder.accountModule.getLayoutInflater();
                if (layoutInflater == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return layoutInflater;
            }
        };
        // The null check covers only the OptionalValue wrapper. Whether a vehicle is actually
        // present is left to each consumer of getSelectedVehicleProvider, and many of the bindings
        // below depend on it.
        this.getSelectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                OptionalValue<Vehicle> selectedVehicle = builder.accountModule.getSelectedVehicle();
                if (selectedVehicle == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedVehicle;
            }
        };
        this.getBleDataHelperProvider = new Factory<BleDataHelper>() {
            @Override
            public BleDataHelper get() {
                BleDataHelper bleDataHelper = builder.accountModule.getBleDataHelper();
                if (bleDataHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDataHelper;
            }
        };
        this.getBleCommandServiceHelperProvider = new Factory<BleCommandServiceHelper>() {
            @Override
            public BleCommandServiceHelper get() {
                BleCommandServiceHelper bleCommandServiceHelper = builder.accountModule.getBleCommandServiceHelper();
                if (bleCommandServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandServiceHelper;
            }
        };
        this.getBleConnectServiceHelperProvider = new Factory<BleConnectServiceHelper>() {
            @Override
            public BleConnectServiceHelper get() {
                BleConnectServiceHelper bleConnectServiceHelper = builder.accountModule.getBleConnectServiceHelper();
                if (bleConnectServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleConnectServiceHelper;
            }
        };
        this.getBluetoothBroadcastReceiverProvider = new Factory<BluetoothBroadcastReceiver>() {
            @Override
            public BluetoothBroadcastReceiver get() {
                BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.accountModule.getBluetoothBroadcastReceiver();
                if (bluetoothBroadcastReceiver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bluetoothBroadcastReceiver;
            }
        };
        this.getBleDatasourceProvider = new Factory<BleDataSource>() {
            @Override
            public BleDataSource get() {
                BleDataSource bleDatasource = builder.accountModule.getBleDatasource();
                if (bleDatasource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDatasource;
            }
        };
        this.getBleCommandHelperProvider = new Factory<CommandFactory>() {
            @Override
            public CommandFactory get() {
                CommandFactory bleCommandHelper = builder.accountModule.getBleCommandHelper();
                if (bleCommandHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandHelper;
            }
        };
        this.getVehicleFacadeProvider = new Factory<VehicleFacade>() {
            @Override
            public VehicleFacade get() {
                VehicleFacade vehicleFacade = builder.accountModule.getVehicleFacade();
                if (vehicleFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleFacade;
            }
        };
        this.getStringFormatterUtilProvider = new Factory<DateTimeFormatHelper>() {
            @Override
            public DateTimeFormatHelper get() {
                DateTimeFormatHelper stringFormatterUtil = builder.accountModule.getStringFormatterUtil();
                if (stringFormatterUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return stringFormatterUtil;
            }
        };
        // vehicles() is taken as a raw List and returned under List<? extends Vehicle>. The
        // element types are not checked at this point.
        this.vehiclesProvider = new Factory<List<? extends Vehicle>>() {
            @Override
            public List<? extends Vehicle> get() {
                List vehicles = builder.accountModule.vehicles();
                if (vehicles == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicles;
            }
        };
        this.getPermissionFacadeProvider = new Factory<PermissionFacade>() {
            @Override
            public PermissionFacade get() {
                PermissionFacade permissionFacade = builder.accountModule.getPermissionFacade();
                if (permissionFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return permissionFacade;
            }
        };
        this.preferredDealerFacadeProvider = new Factory<PreferredDealerFacade>() {
            @Override
            public PreferredDealerFacade get() {
                PreferredDealerFacade preferredDealerFacade = builder.accountModule.preferredDealerFacade();
                if (preferredDealerFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return preferredDealerFacade;
            }
        };
        // This has the same SharedPreferenceFacade type as
        // getDefaultSharedPreferenceFacadeProvider. DiagnosticsPreferenceChecker relies on getting
        // this one.
        this.getSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public SharedPreferenceFacade get() {
                SharedPreferenceFacade sharedPreferenceFacade = builder.accountModule.getSharedPreferenceFacade();
                if (sharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return sharedPreferenceFacade;
            }
        };
        this.getCountryConfigUtilProvider = new Factory<CountryConfigUtil>() {
            @Override
            public CountryConfigUtil get() {
                CountryConfigUtil countryConfigUtil = builder.accountModule.getCountryConfigUtil();
                if (countryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return countryConfigUtil;
            }
        };
        this.getDefaultSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public SharedPreferenceFacade get() {
                SharedPreferenceFacade defaultSharedPreferenceFacade = builder.accountModule.getDefaultSharedPreferenceFacade();
                if (defaultSharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultSharedPreferenceFacade;
            }
        };
        // This and the five factories after it all yield ProductsAlertCondition. Each is tied to
        // its own parent method only by its field name.
        this.getWifiServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition wifiServiceEntitlement = builder.accountModule.getWifiServiceEntitlement();
                if (wifiServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return wifiServiceEntitlement;
            }
        };
        this.getTheftServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition theftServiceEntitlement = builder.accountModule.getTheftServiceEntitlement();
                if (theftServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return theftServiceEntitlement;
            }
        };
        this.getDiagnosticReportsServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.accountModule.getDiagnosticReportsServiceEntitlement();
                if (diagnosticReportsServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticReportsServiceEntitlement;
            }
        };
        this.getDiagnosticAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.accountModule.getDiagnosticAlertServiceEntitlement();
                if (diagnosticAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticAlertServiceEntitlement;
            }
        };
        this.getProactiveAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition proactiveAlertServiceEntitlement = builder.accountModule.getProactiveAlertServiceEntitlement();
                if (proactiveAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return proactiveAlertServiceEntitlement;
            }
        };
        this.getDealerMaintenanceServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.accountModule.getDealerMaintenanceServiceEntitlement();
                if (dealerMaintenanceServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dealerMaintenanceServiceEntitlement;
            }
        };
        this.getUnitConversionUtilProvider = new Factory<UnitConversionUtil>() {
            @Override
            public UnitConversionUtil get() {
                UnitConversionUtil unitConversionUtil = builder.accountModule.getUnitConversionUtil();
                if (unitConversionUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unitConversionUtil;
            }
        };
        this.getVehicleDataSourceProvider = new Factory<VehicleService>() {
            @Override
            public VehicleService get() {
                VehicleService vehicleDataSource = builder.accountModule.getVehicleDataSource();
                if (vehicleDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleDataSource;
            }
        };
        // Bindings owned by this component
        this.vehicleComponentProvider = InstanceFactory.create(this);
        // From here on the order of the lines matters. Each create call receives the provider
        // fields it is given as they stand at that moment, so a field has to be assigned on an
        // earlier line than every create call that takes it. A call moved above its dependencies
        // holds a null provider, and nothing fails until that factory's get() runs.
        // vehicleComponentProvider needs no inputs and returns this same component as a
        // VehicleComponent, which is why it can come first.
        this.inject5Provider = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.vehicleComponentProvider);
        // The CommandTimeSource factory is kept in moduleHolder.provider, not in a field of its
        // own. It has to be set here, because the next line reads it.
        this.moduleHolder.provider = CommandTimeSource_Factory.create(this.dataSourceProvider);
        // RefreshSectionPresenter is unscoped. inject14Provider and the quick view presenter each
        // get a fresh one from this factory.
        this.refreshSectionPresenterProvider = RefreshSectionPresenter_Factory.create(this.getStringFormatterUtilProvider, this.moduleHolder.provider);
        // The double cast through the raw MembersInjector type lets the one shared no-op instance
        // stand in for whatever supertype parameter each injector wants (Fragment here, InfoBlock,
        // ThemedFragment, StatusFragment and others below). The no-op injector does nothing with
        // the instance, so the unchecked generic type is never used at runtime.
        this.inject14Provider = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.refreshSectionPresenterProvider);
        // Most display and reader bindings below are built on this provider, so it must be
        // assigned before StatusValueFormatter on the next lines.
        this.vehicleDataReaderProvider = VehicleDataReader_Factory.create(this.dataSourceProvider);
        // This is scoped, so one ChargeStatusCache is shared by StatusValueFormatter (and through
        // it every formatter and display below), the status card presenter and
        // VehicleStatusPresenter2. The unscoped factories, such as vehicleDataReaderProvider,
        // build a new object on every get().
        this.chargeStatusCacheProvider = fgt.a(ChargeStatusCache_Factory.create(this.dataSourceProvider));
        // This takes six providers, including chargeStatusCacheProvider, so the scoped cache must
        // be created on the line above it.
        this.statusValueFormatterProvider = StatusValueFormatter_Factory.create(this.vehicleDataReaderProvider, this.resourceUtilProvider, this.unitOfMeasureStringProviderProvider, this.getStringFormatterUtilProvider, this.getUnitConversionUtilProvider, this.chargeStatusCacheProvider);
        this.rangeFormatterProvider = RangeFormatter_Factory.create((MembersInjector<RangeFormatter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.statusValueFormatterProvider);
        this.accountHelperProvider = AccountHelper_Factory.create(this.authManagerProvider);
        this.entitlementCheckerProvider = EntitlementChecker_Factory.create(this.accountHelperProvider);
        this.selectedVehicleEntitlementProvider = SelectedVehicleEntitlement_Factory.create((MembersInjector<SelectedVehicleEntitlement>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.entitlementCheckerProvider, this.getSelectedVehicleProvider);
        // fgt.a keeps the first instance it builds, so ChargeStatusPresenter and
        // ChargeStatusSummaryPresenter share one VehicleEntitlement for the life of this
        // component. builder.vehicleStatusModule is read now, unlike accountModule, so it must be
        // set before construction. A later assignment to the field has no effect on this
        // component.
        this.vehicleEntitlementProvider = fgt.a(VehicleStatusModule_ProvideVehicleEntitlementFactory.create(builder.vehicleStatusModule, this.selectedVehicleEntitlementProvider));
        this.chargeTimeFormatterProvider = ChargeTimeFormatter_Factory.create((MembersInjector<ChargeTimeFormatter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.statusValueFormatterProvider);
        this.chargeLevelFormatterProvider = ChargeLevelFormatter_Factory.create((MembersInjector<ChargeLevelFormatter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.statusValueFormatterProvider);
        // VehicleCapabilities is unscoped and is passed to many consumers below. Each of them gets
        // its own instance on each get().
        this.vehicleCapabilitiesProvider = VehicleCapabilities_Factory.create(this.getSelectedVehicleProvider, this.entitlementCheckerProvider, this.dataSourceProvider);
        this.propulsionTypeCheckerProvider = PropulsionTypeChecker_Factory.create(this.getSelectedVehicleProvider, this.getPropulsionTypeHelperProvider);
        // ElectricVehicleChecker depends only on propulsionTypeCheckerProvider, which is why it
        // sits directly after it.
        this.electricVehicleCheckerProvider = ElectricVehicleChecker_Factory.create(this.propulsionTypeCheckerProvider);
        this.chargeStatusPresenterProvider = ChargeStatusPresenterFactory.create((MembersInjector<ChargeStatusPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.rangeFormatterProvider, this.vehicleDataReaderProvider, this.vehicleEntitlementProvider, this.chargeTimeFormatterProvider, this.chargeLevelFormatterProvider, this.resourceUtilProvider, this.vehicleCapabilitiesProvider, this.electricVehicleCheckerProvider, this.dataSourceProvider);
        // The injector is typed on the StatusFragment supertype for its no-op argument.
        // ChargeStatusSummaryFragment uses the same supertype further down.
        this.inject18Provider = ChargeStatusFragmentMembersInjector.create((MembersInjector<StatusFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeStatusPresenterProvider);
        this.screenHelperProvider = ScreenHelper_Factory.create(this.contextProvider);
        this.dialogHelperProvider = DialogHelper_Factory.create((MembersInjector<DialogHelper>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.screenHelperProvider, this.resourceUtilProvider);
        this.progressHelperProvider = ProgressHelper_Factory.create((MembersInjector<ProgressHelper>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.screenHelperProvider, this.resourceUtilProvider);
        this.chargeLevelReaderProvider = ChargeLevelReader_Factory.create(this.vehicleDataReaderProvider);
        this.chargeLevelDisplayProvider = ChargeLevelDisplay_Factory.create(this.chargeLevelReaderProvider, this.statusValueFormatterProvider, this.resourceUtilProvider);
        this.chargeStateReaderProvider = ChargeStateReader_Factory.create(this.vehicleDataReaderProvider);
        this.chargeStateDisplayProvider = ChargeStateDisplay_Factory.create(this.chargeStateReaderProvider, this.statusValueFormatterProvider);
        this.chargeFeatureCheckerProvider = ChargeFeatureChecker_Factory.create(this.getSelectedVehicleProvider, this.getPropulsionTypeHelperProvider);
        this.entitlementRuleProvider = EntitlementRule_Factory.create(this.getSelectedVehicleProvider, this.entitlementCheckerProvider);
        // FeatureAvailability needs the capabilities, feature checker, entitlement rule and EV
        // checker. All four must be assigned above, and FeatureRouter on the next line depends on
        // it in turn.
        this.featureAvailabilityProvider = FeatureAvailability_Factory.create(this.vehicleCapabilitiesProvider, this.chargeFeatureCheckerProvider, this.entitlementRuleProvider, this.electricVehicleCheckerProvider);
        this.featureRouterProvider = FeatureRouter_Factory.create(this.routerProvider, this.featureAvailabilityProvider);
        // The battery info presenter takes ten providers in a fixed positional order. Adding or
        // moving a dependency means changing this call and the factory's signature together.
        this.batteryInfoPresenterProvider = BatteryInfoPresenter_Factory.create((MembersInjector<BatteryInfoPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.dialogHelperProvider, this.progressHelperProvider, this.eventBusProvider, this.resourceUtilProvider, this.vehicleDataReaderProvider, this.chargeLevelDisplayProvider, this.chargeStateDisplayProvider, this.regionEntitlementProvider, this.featureRouterProvider);
        this.batteryInfoBlockMembersInjector = BatteryInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.batteryInfoPresenterProvider);
        this.bleEntitlementProvider = BleEntitlement_Factory.create((MembersInjector<BleEntitlement>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.entitlementCheckerProvider, this.getSelectedVehicleProvider, this.getBleDataHelperProvider, this.electricVehicleCheckerProvider);
        this.connectivityHelperProvider = ConnectivityHelper_Factory.create(this.contextProvider);
        this.deviceInfoHelperProvider = DeviceInfoHelper_Factory.create(this.contextProvider);
        this.chargeEntitlementCheckerProvider = ChargeEntitlementChecker_Factory.create(this.entitlementCheckerProvider, this.propulsionTypeCheckerProvider);
        // This presenter takes fifteen providers. connectivityHelperProvider,
        // deviceInfoHelperProvider and chargeEntitlementCheckerProvider are created on the lines
        // just above for it.
        this.chargeInfoPresenterProvider = ChargeInfoPresenter_Factory.create((MembersInjector<ChargeInfoPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.dialogHelperProvider, this.progressHelperProvider, this.eventBusProvider, this.resourceUtilProvider, this.vehicleDataReaderProvider, this.chargeStateDisplayProvider, this.bleEntitlementProvider, this.featureRouterProvider, this.getCountryConfigUtilProvider, this.connectivityHelperProvider, this.deviceInfoHelperProvider, this.propulsionTypeCheckerProvider, this.electricVehicleCheckerProvider, this.chargeEntitlementCheckerProvider);
        this.chargeInfoBlockMembersInjector = ChargeInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeInfoPresenterProvider);
        this.chargeScheduleReaderProvider = ChargeScheduleReader_Factory.create(this.vehicleDataReaderProvider);
        this.commandStatusReaderProvider = CommandStatusReader_Factory.create(this.dataSourceProvider);
        // ChargeScheduleDisplay feeds most of the charge screens below (overview, modes, settings,
        // control, departure table, details, charge limit, priority charge). It must therefore
        // come before all of them.
        this.chargeScheduleDisplayProvider = ChargeScheduleDisplay_Factory.create(this.chargeScheduleReaderProvider, this.statusValueFormatterProvider, this.resourceUtilProvider, this.chargeStateDisplayProvider, this.contextProvider, this.commandStatusReaderProvider);
        this.chargeOverviewPresenterProvider = ChargeOverviewPresenter_Factory.create((MembersInjector<ChargeOverviewPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.themeResolverProvider, this.eventBusProvider, this.chargeScheduleDisplayProvider, this.vehicleCapabilitiesProvider, this.getVehicleFacadeProvider, this.electricVehicleCheckerProvider);
        this.keyboardUtilProvider = KeyboardUtil_Factory.create(this.contextProvider);
        // The overview fragment gets keyboardUtilProvider as well as its presenter, so
        // KeyboardUtil is created on the line above.
        this.chargeOverviewFragmentMembersInjector = ChargeOverviewFragment_MembersInjector.create((MembersInjector<ThemedFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeOverviewPresenterProvider, this.keyboardUtilProvider);
        this.changeChargeModePresenterProvider = ChangeChargeModePresenter_Factory.create(this.dialogHelperProvider, this.chargeScheduleDisplayProvider, this.resourceUtilProvider);
        // routerProvider goes both to the presenter chain and directly to the info block. The same
        // pattern is used for the charge mode and settings blocks.
        this.changeChargeModeInfoBlockMembersInjector = ChangeChargeModeInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.changeChargeModePresenterProvider, this.routerProvider);
        this.chargeModePresenterProvider = ChargeModePresenter_Factory.create((MembersInjector<ChargeModePresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.dialogHelperProvider, this.eventBusProvider, this.resourceUtilProvider);
        this.chargeModeInfoBlockMembersInjector = ChargeModeInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeModePresenterProvider, this.routerProvider);
        this.chargeSettingsInfoPresenterProvider = ChargeSettingsInfoPresenterFactory.create((MembersInjector<ChargeSettingsInfoPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.dialogHelperProvider, this.eventBusProvider, this.vehicleDataReaderProvider, this.chargeScheduleDisplayProvider, this.routerProvider);
        this.inject20Provider = ChargeSettingsInfoBlockMembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeSettingsInfoPresenterProvider, this.routerProvider);
        this.bleChargeEntitlementProvider = BleChargeEntitlement_Factory.create((MembersInjector<BleChargeEntitlement>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.entitlementCheckerProvider, this.getSelectedVehicleProvider, this.getBleDataHelperProvider, this.electricVehicleCheckerProvider);
        this.chargeCapabilityCheckerProvider = ChargeCapabilityChecker_Factory.create(this.vehicleCapabilitiesProvider, this.dataSourceProvider, this.chargeFeatureCheckerProvider);
        this.chargeModeSupportProvider = ChargeModeSupport_Factory.create(this.chargeFeatureCheckerProvider);
        // This takes fifteen providers, among them chargeCapabilityCheckerProvider and
        // chargeModeSupportProvider from the lines just above.
        this.chargeControlPresenterProvider = ChargeControlPresenter_Factory.create((MembersInjector<ChargeControlPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.dialogHelperProvider, this.eventBusProvider, this.bleChargeEntitlementProvider, this.vehicleDataReaderProvider, this.chargeScheduleDisplayProvider, this.resourceUtilProvider, this.routerProvider, this.chargeCapabilityCheckerProvider, this.chargeModeSupportProvider, this.chargeScheduleReaderProvider, this.getBleDataHelperProvider, this.dataSourceProvider, this.vehicleCapabilitiesProvider, this.getVehicleFacadeProvider);
        this.chargeControlInfoBlockMembersInjector = ChargeControlInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeControlPresenterProvider);
        this.departureTimeTablePresenterProvider = DepartureTimeTablePresenter_Factory.create((MembersInjector<DepartureTimeTablePresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.chargeScheduleDisplayProvider, this.resourceUtilProvider, this.getVehicleFacadeProvider, this.routerProvider);
        this.departureTimeTableInfoBlockMembersInjector = DepartureTimeTableInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.departureTimeTablePresenterProvider, this.chargeScheduleDisplayProvider);
        this.chargeDetailsPresenterProvider = ChargeDetailsPresenter_Factory.create((MembersInjector<ChargeDetailsPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.themeResolverProvider, this.eventBusProvider, this.chargeScheduleDisplayProvider, this.vehicleCapabilitiesProvider, this.getVehicleFacadeProvider, this.electricVehicleCheckerProvider);
        // ChargeDetailsFragment and ChargeDetailsDialogFragment both draw from
        // chargeDetailsPresenterProvider. The factory is unscoped, so each injection gets a
        // separate presenter.
        this.chargeDetailsFragmentMembersInjector = ChargeDetailsFragment_MembersInjector.create((MembersInjector<ThemedFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeDetailsPresenterProvider);
        // The charge limit presenter gets its limits from RegionChargeLimits, which depends only
        // on regionEntitlementProvider.
        this.regionChargeLimitsProvider = RegionChargeLimits_Factory.create(this.regionEntitlementProvider);
        this.editChargeLimitPresenterProvider = EditChargeLimitPresenter_Factory.create((MembersInjector<EditChargeLimitPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.regionChargeLimitsProvider, this.chargeScheduleDisplayProvider, this.resourceUtilProvider, this.dialogHelperProvider, this.keyboardUtilProvider, this.eventBusProvider, this.getVehicleFacadeProvider);
        this.editChargeLimitInfoBlockMembersInjector = EditChargeLimitInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.editChargeLimitPresenterProvider);
        this.chargeDetailsDialogFragmentMembersInjector = ChargeDetailsDialogFragment_MembersInjector.create((MembersInjector<ThemedFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeDetailsPresenterProvider);
        // EvNotificationPresenter_Factory has no dependencies. It is created inline and not kept
        // in a field, so nothing else in this component can reuse it.
        this.evNotificationFragmentMembersInjector = EvNotificationFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, EvNotificationPresenter_Factory.create());
        // CountryCodeProvider needs no inputs. PhoneNumberFormatter and, through it,
        // ContactValidator are built on top of it.
        this.phoneNumberFormatterProvider = PhoneNumberFormatter_Factory.create(CountryCodeProvider_Factory.create());
        this.contactValidatorProvider = ContactValidator_Factory.create(this.phoneNumberFormatterProvider, this.dataSourceProvider);
        // This is scoped: the edit-contact, settings, climate, contact, daily and event presenters
        // all get the same EvNotificationRepository within this component. Any state it keeps is
        // therefore seen by all six. The module reference is taken from builder now, as with the
        // other module factories.
        this.evNotificationRepositoryProvider = fgt.a(VehicleStatusModule_ProvideEvNotificationRepositoryFactory.create(builder.vehicleStatusModule, this.dataSourceProvider, this.cachedDataSourceProvider, this.vehicleServiceHelperProvider));
        // EmailValidator_Factory.create() is called here and again for the contact presenter. The
        // two presenters do not share a validator factory.
        this.evNotificationEditContactDetailsPresenterProvider = EvNotificationEditContactDetailsPresenter_Factory.create((MembersInjector<EvNotificationEditContactDetailsPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.routerProvider, EmailValidator_Factory.create(), this.contactValidatorProvider, this.evNotificationRepositoryProvider);
        this.evNotificationEditContactDetailsInfoBlockMembersInjector = EvNotificationEditContactDetailsInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationEditContactDetailsPresenterProvider);
        this.evNotificationSettingsPresenterProvider = EvNotificationSettingsPresenter_Factory.create((MembersInjector<EvNotificationSettingsPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationRepositoryProvider, this.eventBusProvider, this.electricVehicleCheckerProvider);
        this.evNotificationSettingsFragmentMembersInjector = EvNotificationSettingsFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationSettingsPresenterProvider, this.routerProvider);
        this.evNotificationClimatePresenterProvider = EvNotificationClimatePresenter_Factory.create((MembersInjector<EvNotificationClimatePresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationRepositoryProvider);
        this.evNotificationClimateInfoBlockMembersInjector = EvNotificationClimateInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationClimatePresenterProvider);
        this.evNotificationContactPresenterProvider = EvNotificationContactPresenter_Factory.create((MembersInjector<EvNotificationContactPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.routerProvider, this.resourceUtilProvider, this.evNotificationRepositoryProvider, EmailValidator_Factory.create(), this.contactValidatorProvider, this.chargeCapabilityCheckerProvider);
        this.evNotificationContactInfoBlockMembersInjector = EvNotificationContactInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationContactPresenterProvider);
        this.evNotificationDailyPresenterProvider = EvNotificationDailyPresenter_Factory.create((MembersInjector<EvNotificationDailyPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationRepositoryProvider, this.chargeFeatureCheckerProvider, this.propulsionTypeCheckerProvider, this.chargeCapabilityCheckerProvider, this.electricVehicleCheckerProvider);
        this.evNotificationDailyInfoBlockMembersInjector = EvNotificationDailyInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationDailyPresenterProvider);
        // NotificationEntitlement is used only by the event presenter on the next line.
        this.notificationEntitlementProvider = NotificationEntitlement_Factory.create(this.chargeFeatureCheckerProvider, this.entitlementCheckerProvider);
        this.evNotificationEventPresenterProvider = EvNotificationEventPresenter_Factory.create((MembersInjector<EvNotificationEventPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationRepositoryProvider, this.chargeCapabilityCheckerProvider, this.notificationEntitlementProvider);
        this.evNotificationEventInfoBlockMembersInjector = EvNotificationEventInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.evNotificationEventPresenterProvider);
        this.chargeCompleteFormatterProvider = ChargeCompleteFormatter_Factory.create((MembersInjector<ChargeCompleteFormatter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.statusValueFormatterProvider);
        this.chargeStateFormatterProvider = ChargeStateFormatter_Factory.create((MembersInjector<ChargeStateFormatter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.statusValueFormatterProvider, this.resourceUtilProvider);
        // The module factory captures builder.vehicleStatusModule now. The charge status text
        // provider is unscoped, so each summary presenter gets its own.
        this.chargeStatusTextProviderProvider = VehicleStatusModule_ProvideChargeStatusTextProviderFactory.create(builder.vehicleStatusModule, this.chargeFeatureCheckerProvider, this.chargeCompleteFormatterProvider, this.chargeStateFormatterProvider);
        this.chargeStatusSummaryPresenterProvider = ChargeStatusSummaryPresenter_Factory.create((MembersInjector<ChargeStatusSummaryPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.chargeStatusTextProviderProvider, this.vehicleDataReaderProvider, this.vehicleEntitlementProvider, this.vehicleCapabilitiesProvider, this.electricVehicleCheckerProvider, this.dataSourceProvider);
        this.chargeStatusSummaryFragmentMembersInjector = ChargeStatusSummaryFragment_MembersInjector.create((MembersInjector<StatusFragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeStatusSummaryPresenterProvider);
        this.energyUsagePresenterProvider = EnergyUsagePresenter_Factory.create((MembersInjector<EnergyUsagePresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.dialogHelperProvider, this.progressHelperProvider, this.chargeLevelDisplayProvider, this.eventBusProvider, this.resourceUtilProvider, this.vehicleDataReaderProvider, this.regionEntitlementProvider);
        this.energyUsageInfoBlockMembersInjector = EnergyUsageInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.energyUsagePresenterProvider);
        this.remoteCommandEntitlementProvider = RemoteCommandEntitlement_Factory.create((MembersInjector<RemoteCommandEntitlement>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.entitlementCheckerProvider, this.getSelectedVehicleProvider);
        this.locationChargePresenterProvider = LocationChargePresenter_Factory.create((MembersInjector<LocationChargePresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.vehicleDataReaderProvider, this.chargeLevelFormatterProvider, this.chargeFeatureCheckerProvider, this.remoteCommandEntitlementProvider, this.getSelectedVehicleProvider, this.getBleDataHelperProvider, this.entitlementCheckerProvider);
        this.locationChargeInfoBlockMembersInjector = LocationChargeInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.locationChargePresenterProvider);
        this.chargeAlertEntitlementProvider = ChargeAlertEntitlement_Factory.create((MembersInjector<ChargeAlertEntitlement>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.entitlementCheckerProvider, this.getSelectedVehicleProvider);
        this.eventBusHelperProvider = EventBusHelper_Factory.create(this.eventBusProvider);
        this.selectedVehicleHelperProvider = SelectedVehicleHelper_Factory.create((MembersInjector<SelectedVehicleHelper>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.getSelectedVehicleProvider);
        // RegionContactChecker reuses contactValidatorProvider from the EV notification section,
        // so that block must stay above this line.
        this.regionContactCheckerProvider = RegionContactChecker_Factory.create(this.selectedVehicleHelperProvider, this.regionEntitlementProvider, this.contactValidatorProvider);
        this.chargeAlertPresenterProvider = ChargeAlertPresenter_Factory.create((MembersInjector<ChargeAlertPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.dialogHelperProvider, this.progressHelperProvider, this.eventBusProvider, this.chargeAlertEntitlementProvider, this.resourceUtilProvider, this.vehicleDataReaderProvider, this.regionEntitlementProvider, this.eventBusHelperProvider, this.regionContactCheckerProvider);
        this.chargeAlertInfoBlockMembersInjector = ChargeAlertInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeAlertPresenterProvider);
        this.vehicleStatusNavigatorProvider = VehicleStatusNavigator_Factory.create(this.routerProvider);
        this.propulsionTypeFilterProvider = PropulsionTypeFilter_Factory.create(this.getSelectedVehicleProvider, this.getPropulsionTypeHelperProvider);
        this.regionCapabilityCheckerProvider = RegionCapabilityChecker_Factory.create(this.vehicleCapabilitiesProvider, this.regionEntitlementProvider);
        // This takes thirteen providers, including the scoped chargeStatusCacheProvider. The card
        // presenter therefore shares that cache with the formatters and VehicleStatusPresenter2.
        this.vehicleStatusCardPresenterProvider = VehicleStatusCardPresenter_Factory.create((MembersInjector<VehicleStatusCardPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.chargeLevelDisplayProvider, this.vehicleDataReaderProvider, this.regionEntitlementProvider, this.propulsionTypeCheckerProvider, this.electricVehicleCheckerProvider, this.propulsionTypeFilterProvider, this.chargeStateDisplayProvider, this.regionCapabilityCheckerProvider, this.vehicleCapabilitiesProvider, this.getBleDataHelperProvider, this.dataSourceProvider, this.chargeStatusCacheProvider);
        this.cardCapabilityCheckerProvider = CardCapabilityChecker_Factory.create(this.vehicleCapabilitiesProvider);
        // The status card injector is typed on QuickViewCard for its no-op argument and takes nine
        // providers.
        this.vehicleStatusCardMembersInjector = VehicleStatusCard_MembersInjector.create((MembersInjector<QuickViewCard>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.vehicleStatusNavigatorProvider, this.vehicleStatusCardPresenterProvider, this.quickViewControllerProvider, this.layoutInflaterProvider, this.cardCapabilityCheckerProvider, this.resourceUtilProvider, this.regionCapabilityCheckerProvider, this.electricVehicleCheckerProvider, this.vehicleCapabilitiesProvider);
        // PriorityChargeEntitlement is used only by the priority charge mode presenter on the next
        // line.
        this.priorityChargeEntitlementProvider = PriorityChargeEntitlement_Factory.create(this.getSelectedVehicleProvider, this.entitlementCheckerProvider, this.chargeFeatureCheckerProvider, this.getVehicleFacadeProvider);
        this.priorityChargeModePresenterProvider = PriorityChargeModePresenter_Factory.create(this.chargeScheduleDisplayProvider, this.resourceUtilProvider, this.vehicleDataReaderProvider, this.priorityChargeEntitlementProvider);
        this.priorityChargeModeInfoBlockMembersInjector = PriorityChargeModeInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.priorityChargeModePresenterProvider);
        this.chargeRateReaderProvider = ChargeRateReader_Factory.create(this.vehicleDataReaderProvider);
        this.chargeRateCheckerProvider = ChargeRateChecker_Factory.create(this.vehicleDataReaderProvider, this.electricVehicleCheckerProvider);
        // ChargeRateDisplay feeds the rate presenter and both scoped TirePressureCard presenters
        // at the end of initialize.
        this.chargeRateDisplayProvider = ChargeRateDisplay_Factory.create(this.chargeRateReaderProvider, this.statusValueFormatterProvider, this.chargeRateCheckerProvider);
        this.chargeRatePresenterProvider = ChargeRatePresenter_Factory.create((MembersInjector<ChargeRatePresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.chargeRateDisplayProvider, this.screenHelperProvider, this.vehicleDataReaderProvider, this.vehicleCapabilitiesProvider);
        this.chargeRateInfoBlockMembersInjector = ChargeRateInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeRatePresenterProvider);
        this.capabilityEntitlementProvider = CapabilityEntitlement_Factory.create(this.vehicleCapabilitiesProvider, this.dataSourceProvider, this.getSelectedVehicleProvider);
        this.dataEntitlementProvider = DataEntitlement_Factory.create(this.entitlementCheckerProvider, this.dataSourceProvider, this.getSelectedVehicleProvider);
        this.accountVehicleCheckerProvider = AccountVehicleChecker_Factory.create(this.getSelectedVehicleProvider, this.accountHelperProvider, this.dataSourceProvider);
        // This takes getSharedPreferenceFacadeProvider, not
        // getDefaultSharedPreferenceFacadeProvider. Both have the same type, so the compiler would
        // accept either one here.
        this.diagnosticsPreferenceCheckerProvider = DiagnosticsPreferenceChecker_Factory.create(this.dataSourceProvider, this.accountVehicleCheckerProvider, this.getSharedPreferenceFacadeProvider);
        this.commandStatusTrackerProvider = CommandStatusTracker_Factory.create(this.dataSourceProvider, this.eventBusProvider, this.commandStatusReaderProvider);
        this.refreshRequestCheckerProvider = RefreshRequestChecker_Factory.create(this.dataSourceProvider, this.getSelectedVehicleProvider, this.vehicleCapabilitiesProvider);
        this.refreshCapabilityCheckerProvider = RefreshCapabilityChecker_Factory.create(this.vehicleCapabilitiesProvider, this.dataSourceProvider, this.getSelectedVehicleProvider);
        this.vehicleRefreshHelperProvider = VehicleRefreshHelper_Factory.create(this.eventBusProvider, this.dataSourceProvider, this.refreshRequestCheckerProvider, this.refreshCapabilityCheckerProvider, this.vehicleServiceHelperProvider);
        this.diagnosticsEntitlementProvider = DiagnosticsEntitlement_Factory.create(this.entitlementCheckerProvider, this.dataSourceProvider, this.getSelectedVehicleProvider);
        this.remoteStartEntitlementProvider = RemoteStartEntitlement_Factory.create((MembersInjector<RemoteStartEntitlement>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.entitlementCheckerProvider, this.getSelectedVehicleProvider);
        // This takes fourteen providers, and the ten lines before it exist to build the ones not
        // already defined. All fourteen must be assigned above this line.
        this.vehicleDataSyncHelperProvider = VehicleDataSyncHelper_Factory.create((MembersInjector<VehicleDataSyncHelper>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.dataSourceProvider, this.commandStatusReaderProvider, this.vehicleServiceHelperProvider, this.capabilityEntitlementProvider, this.dataEntitlementProvider, this.vehicleCapabilitiesProvider, this.diagnosticsPreferenceCheckerProvider, this.commandStatusTrackerProvider, this.vehicleRefreshHelperProvider, this.refreshCapabilityCheckerProvider, this.regionEntitlementProvider, this.diagnosticsEntitlementProvider, this.remoteStartEntitlementProvider);
        // VehicleStatusPresenter2 shares the scoped ChargeStatusCache but takes its own unscoped
        // VehicleDataSyncHelper.
        this.vehicleStatusPresenter2Provider = VehicleStatusPresenter2Factory.create(this.vehicleDataSyncHelperProvider, this.regionCapabilityCheckerProvider, this.getBleDataHelperProvider, this.vehicleCapabilitiesProvider, this.electricVehicleCheckerProvider, this.dataSourceProvider, this.eventBusProvider, this.chargeStatusCacheProvider);
        // Where the other members injectors take the shared no-op injector as their first
        // argument, this one takes inject14Provider. That is the RefreshableFragment injector
        // assigned well above, and it must stay above this line.
        this.inject24Provider = VehicleStatusFragmentMembersInjector.create(this.inject14Provider, this.vehicleStatusPresenter2Provider);
        // This shares vehicleDataSyncHelperProvider with VehicleStatusPresenter2, but that
        // provider is unscoped. Each presenter therefore gets its own VehicleDataSyncHelper, not a
        // common one.
        this.vehicleStatusQuickViewPresenterProvider = PresenterProviderFactory.create(this.eventBusProvider, this.refreshSectionPresenterProvider, this.regionCapabilityCheckerProvider, this.electricVehicleCheckerProvider, this.entitlementCheckerProvider, this.getBleDataHelperProvider, this.dataSourceProvider, this.vehicleDataSyncHelperProvider);
        // The quick view injector is typed on RelativeLayout for its no-op argument.
        this.inject25Provider = QuickViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.vehicleStatusQuickViewPresenterProvider);
        this.chargeHistoryPresenterProvider = ChargeHistoryPresenter_Factory.create((MembersInjector<ChargeHistoryPresenter>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.eventBusProvider, this.getVehicleFacadeProvider, this.electricVehicleCheckerProvider, this.vehicleCapabilitiesProvider);
        this.chargeHistoryFragmentMembersInjector = ChargeHistoryFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.chargeHistoryPresenterProvider);
        // This is scoped, so getPrimaryPresenter() returns the same TirePressureCard on every call
        // for this component. The module reference is captured now.
        this.primaryPresenterProvider = fgt.a(VehicleStatusModule_ProvidePrimaryPresenterFactory.create(builder.vehicleStatusModule, this.chargeRateDisplayProvider));
        this.contextResourcesProvider = VehicleStatusModule_ProvideContextResourcesFactory.create(builder.vehicleStatusModule, this.contextProvider);
        // This is scoped like the primary presenter. Because the result is kept,
        // contextResourcesProvider is asked for a ContextResources only once along this path, even
        // though that provider itself is unscoped.
        this.secondaryPresenterProvider = fgt.a(VehicleStatusModule_ProvideSecondaryPresenterFactory.create(builder.vehicleStatusModule, this.chargeRateDisplayProvider, this.resourceUtilProvider, this.contextResourcesProvider));
    }

    private AppComponentImpl2(Builder builder) {
        // The assert only runs when assertions are enabled. Without it, a null builder gets into
        // initialize, and the first failure is the NullPointerException on
        // builder.vehicleStatusModule at the fgt.a line for VehicleEntitlement. That
        // happens because the forwarding factories above it do not touch builder until get().
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        // The value 0 is ignored. It only selects the package-visible Builder constructor, which
        // leads to the private one.
        return new Builder((byte) 0);
    }

    /**
     * The accessor methods below only call get() on the matching field. For forwarded bindings,
     * each call goes back to the parent, and a null from the parent becomes a NullPointerException
     * here.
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
    public final AuthManager getAuthManager() {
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
     * The same ChargeControlService provider feeds most of the locally built bindings, so this
     * accessor and those bindings all ask the parent on every use.
     */
    @Override
    public final ChargeControlService getDataSource() {
        return this.dataSourceProvider.get();
    }

    @Override
    public final ThemeProvider defaultThemeProvider() {
        return this.defaultThemeProvider.get();
    }

    @Override
    public final EventBus getEventBus() {
        return this.eventBusProvider.get();
    }

    /**
     * This can return null, because its factory skips the null check the others apply.
     */
    @Override
    public final String getFacebookAppId() {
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
    public final GateKeeper getGateKeeper() {
        return this.gateKeeperProvider.get();
    }

    @Override
    public final Locale getAccountLocale() {
        return this.getAccountLocaleProvider.get();
    }

    @Override
    public final Locale getDeviceLocale() {
        return this.getDeviceLocaleProvider.get();
    }

    @Override
    public final LogonService getLogonService() {
        return this.getLogonServiceProvider.get();
    }

    @Override
    public final LogoffService getLogoffService() {
        return this.getLogoffServiceProvider.get();
    }

    @Override
    public final OcSdkConfig getOCSDKConfig() {
        return this.getOCSDKConfigProvider.get();
    }

    @Override
    public final OkHttpClient getOkHttpClient() {
        return this.getOkHttpClientProvider.get();
    }

    @Override
    public final PropulsionTypeHelper getPropulsionTypeHelper() {
        return this.getPropulsionTypeHelperProvider.get();
    }

    @Override
    public final RegionCountryConfigUtil getRegionCountryConfigUtil() {
        return this.getRegionCountryConfigUtilProvider.get();
    }

    @Override
    public final ClientConfig getFenvovelSDKConfig() {
        return this.getFenvovelSDKConfigProvider.get();
    }

    @Override
    public final ClientCacheManager getServiceCacheUtil() {
        return this.getServiceCacheUtilProvider.get();
    }

    @Override
    public final ServiceSdkConfig getSelectedServiceSDKConfig() {
        return this.getSelectedServiceSDKConfigProvider.get();
    }

    @Override
    public final ServiceSdkConfig getDefaultServiceSDKConfig() {
        return this.getDefaultServiceSDKConfigProvider.get();
    }

    @Override
    public final TaskRunner getTaskRunner() {
        return this.getTaskRunnerProvider.get();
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

    /**
     * The returned wrapper is never null, but it may hold no vehicle.
     */
    @Override
    public final OptionalValue<Vehicle> getSelectedVehicle() {
        return this.getSelectedVehicleProvider.get();
    }

    @Override
    public final BleDataHelper getBleDataHelper() {
        return this.getBleDataHelperProvider.get();
    }

    @Override
    public final BleCommandServiceHelper getBleCommandServiceHelper() {
        return this.getBleCommandServiceHelperProvider.get();
    }

    @Override
    public final BleConnectServiceHelper getBleConnectServiceHelper() {
        return this.getBleConnectServiceHelperProvider.get();
    }

    @Override
    public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
        return this.getBluetoothBroadcastReceiverProvider.get();
    }

    @Override
    public final BleDataSource getBleDatasource() {
        return this.getBleDatasourceProvider.get();
    }

    @Override
    public final CommandFactory getBleCommandHelper() {
        return this.getBleCommandHelperProvider.get();
    }

    @Override
    public final VehicleFacade getVehicleFacade() {
        return this.getVehicleFacadeProvider.get();
    }

    @Override
    public final DateTimeFormatHelper getStringFormatterUtil() {
        return this.getStringFormatterUtilProvider.get();
    }

    /**
     * The list comes back under a wildcard type without any check on its elements.
     */
    @Override
    public final List<? extends Vehicle> vehicles() {
        return this.vehiclesProvider.get();
    }

    @Override
    public final PermissionFacade getPermissionFacade() {
        return this.getPermissionFacadeProvider.get();
    }

    @Override
    public final PreferredDealerFacade preferredDealerFacade() {
        return this.preferredDealerFacadeProvider.get();
    }

    @Override
    public final SharedPreferenceFacade getSharedPreferenceFacade() {
        return this.getSharedPreferenceFacadeProvider.get();
    }

    @Override
    public final CountryConfigUtil getCountryConfigUtil() {
        return this.getCountryConfigUtilProvider.get();
    }

    @Override
    public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
        return this.getDefaultSharedPreferenceFacadeProvider.get();
    }

    @Override
    public final ProductsAlertCondition getWifiServiceEntitlement() {
        return this.getWifiServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getTheftServiceEntitlement() {
        return this.getTheftServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
        return this.getDiagnosticReportsServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
        return this.getDiagnosticAlertServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getProactiveAlertServiceEntitlement() {
        return this.getProactiveAlertServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
        return this.getDealerMaintenanceServiceEntitlementProvider.get();
    }

    /**
     * inject overloads are chosen by the argument's compile-time type. An object passed through a
     * reference typed as Injectable reaches inject5Provider, not the injector of its own class's
     * overload.
     */
    @Override
    public final void inject(Injectable injectable) {
        this.inject5Provider.injectMembers(injectable);
    }

    /**
     * The ChargeStatusFragment injector applies the no-op StatusFragment step and then supplies a
     * fresh ChargeStatusPresenter on each call.
     */
    @Override
    public final void inject(ChargeStatusFragment chargeStatusFragment) {
        this.inject18Provider.injectMembers(chargeStatusFragment);
    }

    @Override
    public final void inject(BatteryInfoBlock batteryInfoBlock) {
        this.batteryInfoBlockMembersInjector.injectMembers(batteryInfoBlock);
    }

    @Override
    public final void inject(ChargeInfoBlock chargeInfoBlock) {
        this.chargeInfoBlockMembersInjector.injectMembers(chargeInfoBlock);
    }

    @Override
    public final void inject(ChargeOverviewFragment chargeOverviewFragment) {
        this.chargeOverviewFragmentMembersInjector.injectMembers(chargeOverviewFragment);
    }

    @Override
    public final void inject(ChangeChargeModeInfoBlock changeChargeModeInfoBlock) {
        this.changeChargeModeInfoBlockMembersInjector.injectMembers(changeChargeModeInfoBlock);
    }

    @Override
    public final void inject(ChargeModeInfoBlock chargeModeInfoBlock) {
        this.chargeModeInfoBlockMembersInjector.injectMembers(chargeModeInfoBlock);
    }

    @Override
    public final void inject(ChargeSettingsInfoBlock chargeSettingsInfoBlock) {
        this.inject20Provider.injectMembers(chargeSettingsInfoBlock);
    }

    @Override
    public final void inject(ChargeControlInfoBlock chargeControlInfoBlock) {
        this.chargeControlInfoBlockMembersInjector.injectMembers(chargeControlInfoBlock);
    }

    @Override
    public final void inject(DepartureTimeTableInfoBlock departureTimeTableInfoBlock) {
        this.departureTimeTableInfoBlockMembersInjector.injectMembers(departureTimeTableInfoBlock);
    }

    @Override
    public final void inject(ChargeDetailsFragment chargeDetailsFragment) {
        this.chargeDetailsFragmentMembersInjector.injectMembers(chargeDetailsFragment);
    }

    @Override
    public final void inject(EditChargeLimitInfoBlock editChargeLimitInfoBlock) {
        this.editChargeLimitInfoBlockMembersInjector.injectMembers(editChargeLimitInfoBlock);
    }

    @Override
    public final void inject(ChargeDetailsDialogFragment chargeDetailsDialogFragment) {
        this.chargeDetailsDialogFragmentMembersInjector.injectMembers(chargeDetailsDialogFragment);
    }

    @Override
    public final void inject(EvNotificationFragment evNotificationFragment) {
        this.evNotificationFragmentMembersInjector.injectMembers(evNotificationFragment);
    }

    @Override
    public final void inject(EvNotificationEditContactDetailsInfoBlock evNotificationEditContactDetailsInfoBlock) {
        this.evNotificationEditContactDetailsInfoBlockMembersInjector.injectMembers(evNotificationEditContactDetailsInfoBlock);
    }

    @Override
    public final void inject(EvNotificationSettingsFragment evNotificationSettingsFragment) {
        this.evNotificationSettingsFragmentMembersInjector.injectMembers(evNotificationSettingsFragment);
    }

    @Override
    public final void inject(EvNotificationClimateInfoBlock evNotificationClimateInfoBlock) {
        this.evNotificationClimateInfoBlockMembersInjector.injectMembers(evNotificationClimateInfoBlock);
    }

    @Override
    public final void inject(EvNotificationContactInfoBlock evNotificationContactInfoBlock) {
        this.evNotificationContactInfoBlockMembersInjector.injectMembers(evNotificationContactInfoBlock);
    }

    @Override
    public final void inject(EvNotificationDailyInfoBlock evNotificationDailyInfoBlock) {
        this.evNotificationDailyInfoBlockMembersInjector.injectMembers(evNotificationDailyInfoBlock);
    }

    @Override
    public final void inject(EvNotificationEventInfoBlock evNotificationEventInfoBlock) {
        this.evNotificationEventInfoBlockMembersInjector.injectMembers(evNotificationEventInfoBlock);
    }

    @Override
    public final void inject(ChargeStatusSummaryFragment chargeStatusSummaryFragment) {
        this.chargeStatusSummaryFragmentMembersInjector.injectMembers(chargeStatusSummaryFragment);
    }

    @Override
    public final void inject(EnergyUsageInfoBlock energyUsageInfoBlock) {
        this.energyUsageInfoBlockMembersInjector.injectMembers(energyUsageInfoBlock);
    }

    @Override
    public final void inject(LocationChargeInfoBlock locationChargeInfoBlock) {
        this.locationChargeInfoBlockMembersInjector.injectMembers(locationChargeInfoBlock);
    }

    @Override
    public final void inject(ChargeAlertInfoBlock chargeAlertInfoBlock) {
        this.chargeAlertInfoBlockMembersInjector.injectMembers(chargeAlertInfoBlock);
    }

    @Override
    public final void inject(VehicleStatusCard vehicleStatusCard) {
        this.vehicleStatusCardMembersInjector.injectMembers(vehicleStatusCard);
    }

    @Override
    public final void inject(PriorityChargeModeInfoBlock priorityChargeModeInfoBlock) {
        this.priorityChargeModeInfoBlockMembersInjector.injectMembers(priorityChargeModeInfoBlock);
    }

    @Override
    public final void inject(ChargeRateInfoBlock chargeRateInfoBlock) {
        this.chargeRateInfoBlockMembersInjector.injectMembers(chargeRateInfoBlock);
    }

    /**
     * inject24Provider was built with inject14Provider, so this path also goes through the
     * RefreshableFragment injector.
     */
    @Override
    public final void inject(VehicleStatusFragment vehicleStatusFragment) {
        this.inject24Provider.injectMembers(vehicleStatusFragment);
    }

    /**
     * Each injection gets a new quick view presenter, because its factory is unscoped.
     */
    @Override
    public final void inject(VehicleStatusQuickView vehicleStatusQuickView) {
        this.inject25Provider.injectMembers(vehicleStatusQuickView);
    }

    @Override
    public final void inject(ChargeHistoryFragment chargeHistoryFragment) {
        this.chargeHistoryFragmentMembersInjector.injectMembers(chargeHistoryFragment);
    }

    @Override
    public final UnitConversionUtil getUnitConversionUtil() {
        return this.getUnitConversionUtilProvider.get();
    }

    @Override
    public final VehicleService getVehicleDataSource() {
        return this.getVehicleDataSourceProvider.get();
    }

    /**
     * This is the same TirePressureCard on every call for this component.
     */
    @Override
    public final TirePressureCard getPrimaryPresenter() {
        return this.primaryPresenterProvider.get();
    }

    /**
     * This is the same TirePressureCard on every call for this component. It is separate from the
     * primary presenter.
     */
    @Override
    public final TirePressureCard getSecondaryPresenter() {
        return this.secondaryPresenterProvider.get();
    }

    /**
     * This holds the two modules the component reads. The fields are package-private and assigned
     * directly. vehicleStatusModule is read once during initialize, while accountModule is read on
     * every get() of a forwarding factory, so the two fields have different timing rules.
     */
    public static final class Builder {
        VehicleStatusModule vehicleStatusModule;
        /**
         * Despite its name, this is the parent VehicleComponent. Every forwarding factory calls
         * through it.
         */
        VehicleComponent accountModule;

        /**
         * The byte argument is not read. It only gives a distinct signature that reaches the
         * private no-argument constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {}
    }
}
