/*
 * Builds and hands out the objects behind the vehicle status card, quick view, range, oil life,
 * tire pressure, efficiency, charging and EV notification screens, and exposes them through the
 * VehicleStatusComponent getters and inject overloads. The private constructor runs initialize
 * once. initialize first wraps parent getters of builder.accountModule in forwarding factories,
 * then chains this component's own providers from those, and also reads builder.appModule for some
 * of them. After construction each getter returns get() on a single field. Each inject overload
 * either hands its argument to a prebuilt members injector or assigns presenter, manager or
 * settings fields directly. No field is written outside initialize, so the provider graph is fixed
 * once the constructor returns.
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
 * This component serves the vehicle status screens and cards. Every binding of the parent
 * VehicleComponent, held in builder.accountModule, is forwarded with a null check, except the
 * Facebook app id. The rest are built here from those. Five bindings are kept per component
 * instance: the converted diagnostic values (UnitSettings), the two TirePressureCard presenters,
 * the charge settings being edited and the notification settings being edited (with the edit
 * contact details screen that shares them). Everything else is built again on each get() or
 * injection.
 */
public final class AppComponentImpl2 implements VehicleStatusComponent {
    /**
     * Despite its name, this field holds DemoModeManager values. Its only consumer below is the
     * AuthState factory, so the enabled condition and the offer policy, which both take
     * authStateProvider, depend on this parent getter in the end.
     */
    private Provider<DemoModeManager> authManagerProvider;
    private Provider<RegionEntitlement> regionEntitlementProvider;
    private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
    /**
     * This field and the next share the type ServiceSdkConfig but forward different parent
     * getters, selected and default. Swapping them anywhere would still compile, so keep each
     * accessor paired with the field of its own name.
     */
    private Provider<ServiceSdkConfig> selectedServiceSDKConfigProvider;
    private Provider<ServiceSdkConfig> defaultServiceSDKConfigProvider;
    private Provider<AccountStore> authVaultProvider;
    private Provider<ThemeResolver> themeResolverProvider;
    private Provider<ThemeProvider> defaultThemeProviderProvider;
    private Provider<Application> applicationProvider;
    private Provider<BleVehicleDataHandler> bleVehicleDataHandlerProvider;
    private Provider<AppShortcutManager> appShortcutManagerProvider;
    private Provider<LogonService> logonServiceProvider;
    private Provider<LogoffService> logoffServiceProvider;
    /**
     * Its factory has no null check, so a null from the parent reaches callers of getFacebookAppId
     * unchanged. No other binding in this component reads it.
     */
    private Provider<String> facebookAppIdProvider;
    /**
     * Many bindings below take this provider, among them the diagnostics reader, the service base,
     * the refresh and sync helpers, both status presenters, the locale provider, the efficiency
     * presenter and the notification settings manager. A null from the parent's getDataSource
     * surfaces as a NullPointerException in whichever of them calls get() first.
     */
    private Provider<VehicleDataService> dataSourceProvider;
    private Provider<ServiceCache> cachedDataSourceProvider;
    private Provider<DevPreferences> devPreferencesProvider;
    private Provider<ClientCacheManager> serviceCacheUtilProvider;
    private Provider<OcSdkConfig> oCSDKConfigProvider;
    private Provider<VehicleCommandEventHandler> vehicleCommandEventHandlerProvider;
    private Provider<TaskRunner> taskRunnerProvider;
    private Provider<UnitConversionUtil> unitConversionUtilProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<GateKeeperUtil> gateKeeperUtilProvider;
    private Provider<SmartAlertController> smartAlertControllerProvider;
    /**
     * The card and screen presenters, the sync controller, the command tracker and the bus wrapper
     * receive this provider. The charge presenters and the edit contact details info block
     * presenter call get() on it each time one of them is built.
     */
    private Provider<EventBus> eventBusProvider;
    /**
     * Neither locale binding feeds anything below: only getAccountLocale and getDeviceLocale read
     * this field and the next. The region and contact screens get their locale through
     * localeProviderProvider instead.
     */
    private Provider<Locale> accountLocaleProvider;
    private Provider<Locale> deviceLocaleProvider;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
    private Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;
    private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProviderProvider;
    private Provider<ClientConfig> fenvovelSDKConfigProvider;
    private Provider<BuildConfiguration> buildConfigurationProvider;
    private Provider<AuthManager> gateKeeperProvider;
    private Provider<VehicleService> vehicleDataSourceProvider;
    private Provider<DialogPresenter> geminiNotificationManagerProvider;
    private Provider<AccountRepository> accountDataSourceProvider;
    /**
     * The parent's Navigator. Besides the navigation helper, it is read each time an EventLogger,
     * a charge presenter or an edit contact details info block presenter is built.
     * inject(NotificationSettingsFragment) also assigns it directly.
     */
    private Provider<Navigator> routerProvider;
    private Provider<DateTimeFormatHelper> stringFormatterUtilProvider;
    private Provider<LayoutInflater> layoutInflaterProvider;
    /**
     * Read each time a RangeBlock, an InfoBlockHeaderPresenter, a GaugePresenter or a
     * VehicleStatusModel is constructed, and passed to many factories. Each of those objects keeps
     * whatever the parent returned at the moment it was built.
     */
    private Provider<ResourceUtil> resourceUtilProvider;
    /**
     * Read only by getDefaultSharedPreferenceFacade. CardVisibility takes
     * sharedPreferenceFacadeProvider instead, which forwards a different parent getter of the same
     * type.
     */
    private Provider<SharedPreferenceFacade> defaultSharedPreferenceFacadeProvider;
    private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
    /**
     * The null check in its factory rejects only a null list. An empty list is returned unchanged,
     * so callers of vehicles() must handle the empty case themselves.
     */
    private Provider<List<? extends Vehicle>> vehiclesProvider;
    /**
     * Only a null OptionalValue is rejected by its factory. An empty OptionalValue, meaning no
     * vehicle is selected, passes through to every rule and feature that asks.
     */
    private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    /**
     * Typed ChargeControlService. Both charge presenters call get() on it each time one of them is
     * built, so each presenter holds the parent's answer from that moment.
     */
    private Provider<ChargeControlService> vehicleFacadeProvider;
    private Provider<BluetoothBroadcastReceiver> bluetoothBroadcastReceiverProvider;
    private Provider<BroadcastManager> broadcastManagerProvider;
    /**
     * The six providers starting here share the type ProductsAlertCondition and differ only in
     * which parent getter they forward. A mix-up between a field and its accessor would still
     * compile, so each accessor must keep reading the field of its own name.
     */
    private Provider<ProductsAlertCondition> wifiServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> theftServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> diagnosticAlertServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> dealerMaintenanceServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> diagnosticReportsServiceEntitlementProvider;
    private Provider<ProductsAlertCondition> proactiveAlertServiceEntitlementProvider;
    /**
     * The parent's QuickViewController. The card plugin's members injector is the only consumer
     * besides getQuickViewController.
     */
    private Provider<QuickViewController> quickViewControllerProvider;
    private Provider<CountryConfigUtil> countryConfigUtilProvider;
    /**
     * The parent's Context. The device info, intent launcher, attribute resolver, charging status
     * helper and int mapper bindings all take this provider.
     */
    private Provider<Context> contextProvider;
    private Provider<BleDataHelper> bleDataHelperProvider;
    private Provider<BleDataSource> bleDatasourceProvider;
    private Provider<BleConnectServiceHelper> bleConnectServiceHelperProvider;
    private Provider<PermissionFacade> permissionFacadeProvider;
    private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
    private Provider<CommandFactory> bleCommandHelperProvider;
    private Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider;
    /**
     * Built from this component, cast to VehicleComponent, while initialize is still running.
     * inject5 is its only consumer.
     */
    private Provider<VehicleComponent> vehicleComponentProvider;
    /**
     * Used only by inject(Injectable). It is built from a no-op Fragment supertype injector and
     * vehicleComponentProvider.
     */
    private MembersInjector<Injectable> inject5;
    private Provider<DiagnosticsReader> diagnosticsReaderProvider;
    /**
     * The same provider object is passed to the vehicle diagnostics reader and to both status
     * presenters, so all three take their UnitSettings from one source.
     */
    private Provider<UnitSettings> unitSettingsProvider;
    private Provider<VehicleDiagnosticsReader> vehicleDiagnosticsReaderProvider;
    private Provider<BatteryLevelClassifier> batteryLevelClassifierProvider;
    private Provider<EvStatusReader> evStatusReaderProvider;
    private Provider<FuelLevelEvaluator> fuelLevelEvaluatorProvider;
    private Provider<FuelRangeChecker> fuelRangeCheckerProvider;
    /**
     * BevRule, ErevRule and ElectricPropulsionRule are built the same way, from
     * selectedVehicleProvider and a PropulsionTypeHelper fetched at construction. Only the
     * constructed class differs.
     */
    private Provider<BevRule> bevRuleProvider;
    /**
     * Built from bevRuleProvider alone. It is passed to the card plugin, both status presenters,
     * the quick view, battery range, efficiency, charge settings and daily reminder bindings.
     */
    private Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;
    private Provider<ErevRule> erevRuleProvider;
    private Provider<ElectricPropulsionRule> electricPropulsionRuleProvider;
    /**
     * Built from authStateProvider. It feeds vehicleServiceBaseProvider, the data-service
     * condition, the step loader and notifier, the quick view presenter and each BevDriveRule.
     */
    private Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;
    /**
     * Each get() wraps a new AuthState around the parent's DemoModeManager, so there is no
     * AuthState kept between calls.
     */
    private Provider<AuthState> authStateProvider;
    /**
     * Built from the selected vehicle, the enabled condition and the data source. Many presenters
     * and helpers below take it, and evFeatureProvider calls get() on it for every EvFeature it
     * builds.
     */
    private Provider<VehicleServiceBase> vehicleServiceBaseProvider;
    /**
     * Each get() makes a new UpsellFeature around selectedVehicleProvider. The card plugin, both
     * status presenters and the quick view presenter take this provider.
     */
    private Provider<UpsellFeature> upsellFeatureProvider;
    /**
     * Each get() builds a new EvFeature, which takes a vehicle service base at that moment. The
     * card plugin takes this provider, and every ChargeCommandState builds its own EvFeature
     * through it.
     */
    private Provider<EvFeature> evFeatureProvider;
    /**
     * Two separate presenter bindings: this one serves the dashboard card plugin, while
     * vehicleStatusPresenter2Provider serves VehicleStatusFragment and is built on
     * diagnosticsSyncControllerProvider.
     */
    private Provider<VehicleStatusPresenter> vehicleStatusPresenterProvider;
    private Provider<VehicleStatusNavigation> vehicleStatusNavigationProvider;
    private MembersInjector<VehicleStatusCardPlugin> vehicleStatusCardPluginInjector;
    private Provider<CommandTimeSource> commandTimeSourceProvider;
    /**
     * Built from the string formatter and commandTimeSourceProvider. Both the refreshable fragment
     * injector and the quick view presenter take it.
     */
    private Provider<RefreshSectionPresenter> refreshSectionPresenterProvider;
    /**
     * Used in one place only: it is the first argument of
     * VehicleStatusFragmentMembersInjector.create, where the other injectors here pass a no-op
     * supertype injector.
     */
    private MembersInjector<RefreshableFragment> refreshableFragmentInjector;
    private Provider<VehicleRequestChecker> vehicleRequestCheckerProvider;
    private Provider<StepBinder> stepBinderProvider;
    private Provider<DataServiceEntitledCondition> dataServiceEntitledConditionProvider;
    private Provider<AtYourServiceSettings> atYourServiceSettingsProvider;
    /**
     * Built from the data source, the offer policy held in atYourServiceSettingsProvider and
     * sharedPreferenceFacadeProvider. The sync controller is its only consumer.
     */
    private Provider<CardVisibility> cardVisibilityProvider;
    private Provider<CommandTracker> commandTrackerProvider;
    private Provider<EligibilityUtils> eligibilityUtilsProvider;
    private Provider<EnrollmentUtils> enrollmentUtilsProvider;
    private Provider<VehicleDataSyncHandler> vehicleDataSyncHandlerProvider;
    private Provider<StepLoader> stepLoaderProvider;
    private Provider<StepNotifier> stepNotifierProvider;
    /**
     * Takes fourteen providers and a no-op injector. vehicleStatusPresenter2Provider and
     * quickViewPresenterProvider both take this one provider.
     */
    private Provider<DiagnosticsSyncController> diagnosticsSyncControllerProvider;
    private Provider<VehicleStatusPresenter2> vehicleStatusPresenter2Provider;
    private MembersInjector<VehicleStatusFragment> vehicleStatusFragmentInjector;
    private Provider<VehicleStatusQuickViewPresenter> quickViewPresenterProvider;
    private MembersInjector<VehicleStatusQuickView> quickViewInjector;
    private Provider<RangeSummary> rangeSummaryProvider;
    private Provider<RangeBlock> rangeBlockProvider;
    /**
     * Each get() makes an EventLogger from a Navigator fetched at that moment. The battery range
     * and combined range presenters both take this provider.
     */
    private Provider<EventLogger> eventLoggerProvider;
    /**
     * Each get() wraps a new BatteryCapability around a new ElectricPropulsionRule. Only the
     * battery range presenter takes it.
     */
    private Provider<BatteryCapability> batteryCapabilityProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<IntentLauncher> intentLauncherProvider;
    /**
     * Each get() builds a BevDriveRule from one enabled condition and one new BevRule, because
     * bevRuleProvider itself builds a new rule on each call. Only the battery range presenter
     * takes it.
     */
    private Provider<BevDriveRule> bevDriveRuleProvider;
    private Provider<BatteryRangePresenter> batteryRangePresenterProvider;
    private MembersInjector<BatteryRangeInfoBlock> batteryRangeInfoBlockInjector;
    private Provider<CombinedRangePresenter> combinedRangePresenterProvider;
    private MembersInjector<CombinedRangeInfoBlock> combinedRangeInfoBlockInjector;
    private Provider<InfoBlockHeaderPresenter> infoBlockHeaderPresenterProvider;
    private Provider<GaugePresenter> gaugePresenterProvider;
    /**
     * Each FeatureFlags wraps selectedVehicleProvider. The oil life presenter is its only
     * consumer.
     */
    private Provider<FeatureFlags> featureFlagsProvider;
    private Provider<BusWrapper> busWrapperProvider;
    private Provider<LocaleResolver> localeResolverProvider;
    private Provider<LocaleProvider> localeProviderProvider;
    /**
     * Only RegionState uses this rule. Each RegionState gets a new one built around
     * selectedVehicleProvider.
     */
    private Provider<EuropeanDriverRule> europeanDriverRuleProvider;
    /**
     * Each get() calls get() on the European driver rule, region entitlement and locale providers.
     * Only the oil life presenter takes it.
     */
    private Provider<RegionState> regionStateProvider;
    private Provider<OilLifeInfoBlockPresenter> oilLifePresenterProvider;
    private MembersInjector<OilLifeInfoBlock> oilLifeInfoBlockInjector;
    private Provider<TirePressureEvaluator> tirePressureEvaluatorProvider;
    /**
     * Each get() builds a new model from a tire pressure evaluator, a vehicle diagnostics reader
     * and a ResourceUtil fetched at that moment. The tire pressure presenter and both tire
     * pressure cards take this provider.
     */
    private Provider<VehicleStatusModel> vehicleStatusModelProvider;
    private Provider<AttrResolver> attrResolverProvider;
    private Provider<TirePressurePresenter> tirePressurePresenterProvider;
    private MembersInjector<TirePressureInfoBlock> tirePressureInfoBlockInjector;
    /**
     * Built from builder.appModule and contextProvider. Only the secondary tire pressure card
     * takes it.
     */
    private Provider<IntMapper> intMapperProvider;
    /**
     * This field and the next are both TirePressureCard providers, each from its own factory on
     * appModule. Only the secondary one also takes resourceUtilProvider and intMapperProvider.
     */
    private Provider<TirePressureCard> primaryPresenterProvider;
    private Provider<TirePressureCard> secondaryPresenterProvider;
    private Provider<ElectricEconomyElement> electricEconomyElementProvider;
    private Provider<FallbackPresenter> fallbackPresenterProvider;
    private Provider<StatusRepository> statusRepositoryProvider;
    /**
     * Typed DateProvider but built by SettingsFactory2, from appModule and a factory that makes a
     * new Settings2 on each get(). The fuel efficiency presenter is its only consumer.
     */
    private Provider<DateProvider> dateProviderProvider;
    private Provider<FuelEfficiencyPresenter> fuelEfficiencyPresenterProvider;
    private MembersInjector<FuelEfficiencyInfoBlock> fuelEfficiencyInfoBlockInjector;
    private Provider<VehicleChargeStatus> vehicleChargeStatusProvider;
    private Provider<ChargingStatusHelper> chargingStatusHelperProvider;
    /**
     * Each get() builds a new ChargeInfoPresenter. The BatteryInfoBlock, ChargeTimeInfoBlock and
     * ChargeInfoBlock inject overloads each call get(), so every injected block gets its own
     * presenter.
     */
    private Provider<ChargeInfoPresenter> chargeInfoPresenterProvider;
    /**
     * Read by eleven inject overloads: five fragments, five info blocks, and the settings field of
     * PriorityChargeModeInfoBlock. All eleven take what this one provider returns.
     */
    private Provider<ChargeSettingsPresenter> chargeSettingsPresenterProvider;
    /**
     * Each ChargeCommandState gets a new EvFeature plus selectedVehicleProvider itself. The
     * priority charge presenter is its only consumer.
     */
    private Provider<ChargeCommandState> chargeCommandStateProvider;
    private Provider<PriorityChargePresenter> priorityChargePresenterProvider;
    private MembersInjector<PriorityChargeModeInfoBlock> priorityChargeInfoBlockInjector;
    /**
     * The NotificationSettingsFragment and EvNotificationEventInfoBlock inject overloads read this
     * provider. So do the contact, daily reminder and cold weather presenters and each edit
     * contact details info block presenter.
     */
    private Provider<NotificationSettingsManager> notificationSettingsManagerProvider;
    private Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;
    /**
     * Built from the service base, the data source and the electric propulsion rule. The contact
     * info and daily reminder presenters take it.
     */
    private Provider<UsOrCanadaElectricRule> usOrCanadaElectricRuleProvider;
    private Provider<ContactInfoPresenter> contactInfoPresenterProvider;
    private MembersInjector<EvNotificationContactInfoBlock> contactInfoBlockInjector;
    private Provider<DailyReminderPresenter> dailyReminderPresenterProvider;
    private MembersInjector<EvNotificationDailyInfoBlock> dailyReminderInfoBlockInjector;
    private Provider<ColdWeatherPresenter> coldWeatherPresenterProvider;
    private MembersInjector<EvNotificationClimateInfoBlock> coldWeatherInfoBlockInjector;
    /**
     * Comes from a factory that takes no inputs, wrapped by fgt.a. Both the edit contact details
     * fragment injector and every EditContactDetailsInfoBlockPresenter read it.
     */
    private Provider<EditContactDetailsPresenter> editContactDetailsPresenterProvider;
    private MembersInjector<EditContactDetailsFragment> editContactDetailsFragmentInjector;
    /**
     * Each get() builds a new info block presenter. That presenter still takes the manager and the
     * edit contact details presenter from their own providers.
     */
    private Provider<EditContactDetailsInfoBlockPresenter> editContactDetailsInfoBlockPresenterProvider;

    /**
     * The byte argument is never read. This overload only gives code in this package a way into
     * the private constructor.
     */
    AppComponentImpl2(Builder builder, byte b) {
        // initialize never dereferences builder.accountModule itself. A Builder whose
        // accountModule is still null is accepted here and fails only when a forwarding factory's
        // get() runs.
        this(builder);
    }

    /**
     * Runs once, from the private constructor, and assigns every field. The anonymous factories
     * reach other fields through the enclosing instance when get() runs, so for them the order of
     * declaration matters less than it does for the create calls.
     */
    private void initialize(final Builder builder) {
        // Providers that delegate to the parent component. The parent's methods are not marked
        // @Nullable, so a null answer is treated as a broken contract, thrown at the first get().
        this.authManagerProvider = new Factory<DemoModeManager>() {
            @Override
            public DemoModeManager get() {
                DemoModeManager authManager = builder.accountModule.getAuthManager();
                if (authManager == null) {
                    // For example, if the parent's getAuthManager yields null,
                    // authStateProvider.get() fails here before a new AuthState is constructed.
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authManager;
            }
        };
        this.regionEntitlementProvider = new Factory<RegionEntitlement>() {
            @Override
            public RegionEntitlement get() {
                // The region entitlement feeds the card presenter, the sync controller, the
                // combined range and oil life presenters, and every RegionState.
                RegionEntitlement regionEntitlement = builder.accountModule.getRegionEntitlement();
                if (regionEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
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
        this.selectedServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public ServiceSdkConfig get() {
                ServiceSdkConfig selectedServiceSDKConfig = builder.accountModule.getSelectedServiceSDKConfig();
                if (selectedServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedServiceSDKConfig;
            }
        };
        this.defaultServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public ServiceSdkConfig get() {
                ServiceSdkConfig defaultServiceSDKConfig = builder.accountModule.getDefaultServiceSDKConfig();
                if (defaultServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultServiceSDKConfig;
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
        this.defaultThemeProviderProvider = new Factory<ThemeProvider>() {
            @Override
            public ThemeProvider get() {
                ThemeProvider defaultThemeProvider = builder.accountModule.defaultThemeProvider();
                if (defaultThemeProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultThemeProvider;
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
        this.logonServiceProvider = new Factory<LogonService>() {
            @Override
            public LogonService get() {
                LogonService logonService = builder.accountModule.getLogonService();
                if (logonService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logonService;
            }
        };
        this.logoffServiceProvider = new Factory<LogoffService>() {
            @Override
            public LogoffService get() {
                LogoffService logoffService = builder.accountModule.getLogoffService();
                if (logoffService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logoffService;
            }
        };
        // This is the only forwarding factory without a null check.
        this.facebookAppIdProvider = new Factory<String>() {
            @Override
            public String get() {
                // No null check here: a null app id from the parent is returned as is.
                return builder.accountModule.getFacebookAppId();
            }
        };
        this.dataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                VehicleDataService dataSource = builder.accountModule.getDataSource();
                if (dataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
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
        this.serviceCacheUtilProvider = new Factory<ClientCacheManager>() {
            @Override
            public ClientCacheManager get() {
                ClientCacheManager serviceCacheUtil = builder.accountModule.getServiceCacheUtil();
                if (serviceCacheUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return serviceCacheUtil;
            }
        };
        this.oCSDKConfigProvider = new Factory<OcSdkConfig>() {
            @Override
            public OcSdkConfig get() {
                OcSdkConfig oCSDKConfig = builder.accountModule.getOCSDKConfig();
                if (oCSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return oCSDKConfig;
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
        this.taskRunnerProvider = new Factory<TaskRunner>() {
            @Override
            public TaskRunner get() {
                TaskRunner taskRunner = builder.accountModule.getTaskRunner();
                if (taskRunner == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return taskRunner;
            }
        };
        this.unitConversionUtilProvider = new Factory<UnitConversionUtil>() {
            @Override
            public UnitConversionUtil get() {
                UnitConversionUtil unitConversionUtil = builder.accountModule.getUnitConversionUtil();
                if (unitConversionUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unitConversionUtil;
            }
        };
        this.okHttpClientProvider = new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                OkHttpClient okHttpClient = builder.accountModule.getOkHttpClient();
                if (okHttpClient == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return okHttpClient;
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
        this.accountLocaleProvider = new Factory<Locale>() {
            @Override
            public Locale get() {
                // A null from either locale getter still throws here, even though only the
                // matching accessor ever calls this factory.
                Locale accountLocale = builder.accountModule.getAccountLocale();
                if (accountLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountLocale;
            }
        };
        this.deviceLocaleProvider = new Factory<Locale>() {
            @Override
            public Locale get() {
                Locale deviceLocale = builder.accountModule.getDeviceLocale();
                if (deviceLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return deviceLocale;
            }
        };
        this.regionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public RegionCountryConfigUtil get() {
                RegionCountryConfigUtil regionCountryConfigUtil = builder.accountModule.getRegionCountryConfigUtil();
                if (regionCountryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionCountryConfigUtil;
            }
        };
        this.propulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
            @Override
            public PropulsionTypeHelper get() {
                PropulsionTypeHelper propulsionTypeHelper = builder.accountModule.getPropulsionTypeHelper();
                if (propulsionTypeHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return propulsionTypeHelper;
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
        this.fenvovelSDKConfigProvider = new Factory<ClientConfig>() {
            @Override
            public ClientConfig get() {
                ClientConfig fenvovelSDKConfig = builder.accountModule.getFenvovelSDKConfig();
                if (fenvovelSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return fenvovelSDKConfig;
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
        this.gateKeeperProvider = new Factory<AuthManager>() {
            @Override
            public AuthManager get() {
                AuthManager gateKeeper = builder.accountModule.getGateKeeper();
                if (gateKeeper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeper;
            }
        };
        this.vehicleDataSourceProvider = new Factory<VehicleService>() {
            @Override
            public VehicleService get() {
                VehicleService vehicleDataSource = builder.accountModule.getVehicleDataSource();
                if (vehicleDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleDataSource;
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
        this.accountDataSourceProvider = new Factory<AccountRepository>() {
            @Override
            public AccountRepository get() {
                AccountRepository accountDataSource = builder.accountModule.getAccountDataSource();
                if (accountDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountDataSource;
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
        this.stringFormatterUtilProvider = new Factory<DateTimeFormatHelper>() {
            @Override
            public DateTimeFormatHelper get() {
                DateTimeFormatHelper stringFormatterUtil = builder.accountModule.getStringFormatterUtil();
                if (stringFormatterUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return stringFormatterUtil;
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
        this.defaultSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public SharedPreferenceFacade get() {
                SharedPreferenceFacade defaultSharedPreferenceFacade = builder.accountModule.getDefaultSharedPreferenceFacade();
                if (defaultSharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultSharedPreferenceFacade;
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
        this.vehiclesProvider = new Factory<List<? extends Vehicle>>() {
            @Override
            public List<? extends Vehicle> get() {
                List<? extends Vehicle> vehicles = builder.accountModule.vehicles();
                if (vehicles == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicles;
            }
        };
        this.selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                // The check only rejects a null wrapper. Whether a vehicle is present is left to
                // the OptionalValue that the callers receive.
                OptionalValue<Vehicle> selectedVehicle = builder.accountModule.getSelectedVehicle();
                if (selectedVehicle == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedVehicle;
            }
        };
        this.vehicleFacadeProvider = new Factory<ChargeControlService>() {
            @Override
            public ChargeControlService get() {
                ChargeControlService vehicleFacade = builder.accountModule.getVehicleFacade();
                if (vehicleFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleFacade;
            }
        };
        this.bluetoothBroadcastReceiverProvider = new Factory<BluetoothBroadcastReceiver>() {
            @Override
            public BluetoothBroadcastReceiver get() {
                BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.accountModule.getBluetoothBroadcastReceiver();
                if (bluetoothBroadcastReceiver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bluetoothBroadcastReceiver;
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
        this.wifiServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition wifiServiceEntitlement = builder.accountModule.getWifiServiceEntitlement();
                if (wifiServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return wifiServiceEntitlement;
            }
        };
        this.theftServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition theftServiceEntitlement = builder.accountModule.getTheftServiceEntitlement();
                if (theftServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return theftServiceEntitlement;
            }
        };
        this.diagnosticAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.accountModule.getDiagnosticAlertServiceEntitlement();
                if (diagnosticAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticAlertServiceEntitlement;
            }
        };
        this.dealerMaintenanceServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.accountModule.getDealerMaintenanceServiceEntitlement();
                if (dealerMaintenanceServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dealerMaintenanceServiceEntitlement;
            }
        };
        this.diagnosticReportsServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.accountModule.getDiagnosticReportsServiceEntitlement();
                if (diagnosticReportsServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticReportsServiceEntitlement;
            }
        };
        this.proactiveAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition proactiveAlertServiceEntitlement = builder.accountModule.getProactiveAlertServiceEntitlement();
                if (proactiveAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return proactiveAlertServiceEntitlement;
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
        this.countryConfigUtilProvider = new Factory<CountryConfigUtil>() {
            @Override
            public CountryConfigUtil get() {
                CountryConfigUtil countryConfigUtil = builder.accountModule.getCountryConfigUtil();
                if (countryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return countryConfigUtil;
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
        this.bleDataHelperProvider = new Factory<BleDataHelper>() {
            @Override
            public BleDataHelper get() {
                BleDataHelper bleDataHelper = builder.accountModule.getBleDataHelper();
                if (bleDataHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDataHelper;
            }
        };
        this.bleDatasourceProvider = new Factory<BleDataSource>() {
            @Override
            public BleDataSource get() {
                BleDataSource bleDatasource = builder.accountModule.getBleDatasource();
                if (bleDatasource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDatasource;
            }
        };
        this.bleConnectServiceHelperProvider = new Factory<BleConnectServiceHelper>() {
            @Override
            public BleConnectServiceHelper get() {
                BleConnectServiceHelper bleConnectServiceHelper = builder.accountModule.getBleConnectServiceHelper();
                if (bleConnectServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleConnectServiceHelper;
            }
        };
        this.permissionFacadeProvider = new Factory<PermissionFacade>() {
            @Override
            public PermissionFacade get() {
                PermissionFacade permissionFacade = builder.accountModule.getPermissionFacade();
                if (permissionFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return permissionFacade;
            }
        };
        this.sharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public SharedPreferenceFacade get() {
                SharedPreferenceFacade sharedPreferenceFacade = builder.accountModule.getSharedPreferenceFacade();
                if (sharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return sharedPreferenceFacade;
            }
        };
        this.bleCommandHelperProvider = new Factory<CommandFactory>() {
            @Override
            public CommandFactory get() {
                CommandFactory bleCommandHelper = builder.accountModule.getBleCommandHelper();
                if (bleCommandHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandHelper;
            }
        };
        this.bleCommandServiceHelperProvider = new Factory<BleCommandServiceHelper>() {
            @Override
            public BleCommandServiceHelper get() {
                BleCommandServiceHelper bleCommandServiceHelper = builder.accountModule.getBleCommandServiceHelper();
                if (bleCommandServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandServiceHelper;
            }
        };
        // Bindings owned by this component. From here on the order of the lines matters: each
        // create call receives the provider fields it is given as they stand at that moment.
        this.vehicleComponentProvider = InstanceFactory.create((VehicleComponent) this);
        // vehicleComponentProvider is assigned on the line above. If this line came first, the
        // injector factory would receive a null field value.
        this.inject5 = FragmentInjectorFactory.create(MembersInjectors.<android.support.v4.app.Fragment>noOp(), this.vehicleComponentProvider);
        // Diagnostics readers
        this.diagnosticsReaderProvider = DiagnosticsReaderFactory.create(this.dataSourceProvider);
        // Scoped: one cache of converted values for the component, cleared when the unit system
        // changes.
        this.unitSettingsProvider = fgt.a(new Factory<UnitSettings>() {
            @Override
            public UnitSettings get() {
                return new UnitSettings();
            }
        });
        // Needs diagnosticsReaderProvider and unitSettingsProvider assigned on the lines above. If
        // this line moved above them, the factory would receive null for both.
        this.vehicleDiagnosticsReaderProvider = VehicleDiagnosticsReaderFactory.create(this.diagnosticsReaderProvider, this.resourceUtilProvider, this.unitOfMeasureStringProviderProvider, this.stringFormatterUtilProvider, this.unitConversionUtilProvider, this.unitSettingsProvider);
        this.batteryLevelClassifierProvider = BatteryLevelClassifierFactory.create(this.diagnosticsReaderProvider);
        // batteryLevelClassifierProvider and vehicleDiagnosticsReaderProvider must already be set
        // when this runs, so this line stays below both.
        this.evStatusReaderProvider = EvStatusReaderFactory.create(this.batteryLevelClassifierProvider, this.vehicleDiagnosticsReaderProvider);
        this.fuelLevelEvaluatorProvider = FuelLevelEvaluatorFactory.create(this.diagnosticsReaderProvider);
        // Unlike the create calls, this factory reads its three fields only when get() runs. It
        // would still work if moved above them, as long as no get() happens before initialize
        // finishes.
        this.fuelRangeCheckerProvider = new Factory<FuelRangeChecker>() {
            @Override
            public FuelRangeChecker get() {
                return new FuelRangeChecker(diagnosticsReaderProvider.get(), vehicleDiagnosticsReaderProvider.get(), fuelLevelEvaluatorProvider.get());
            }
        };
        // Vehicle rules
        this.bevRuleProvider = new Factory<BevRule>() {
            @Override
            public BevRule get() {
                // Passes selectedVehicleProvider itself but calls
                // propulsionTypeHelperProvider.get() now. Each BevRule therefore keeps one helper
                // from the parent but can look up the selected vehicle again whenever it asks.
                return new BevRule(selectedVehicleProvider, propulsionTypeHelperProvider.get());
            }
        };
        // bevRuleProvider is assigned just above, and this create call receives it as it stands,
        // so these two lines keep their order.
        this.boltOrAmperaRuleProvider = BoltOrAmperaRuleFactory.create(this.bevRuleProvider);
        this.erevRuleProvider = new Factory<ErevRule>() {
            @Override
            public ErevRule get() {
                return new ErevRule(selectedVehicleProvider, propulsionTypeHelperProvider.get());
            }
        };
        this.electricPropulsionRuleProvider = new Factory<ElectricPropulsionRule>() {
            @Override
            public ElectricPropulsionRule get() {
                return new ElectricPropulsionRule(selectedVehicleProvider, propulsionTypeHelperProvider.get());
            }
        };
        this.authStateProvider = new Factory<AuthState>() {
            @Override
            public AuthState get() {
                // A null DemoModeManager from the parent throws inside authManagerProvider.get()
                // before the AuthState constructor runs.
                return new AuthState(authManagerProvider.get());
            }
        };
        // authStateProvider must already be set when this runs. The enabled condition built here
        // then feeds the service base on the next line.
        this.onStarEnabledConditionProvider = OnStarEnabledConditionFactory.create(this.authStateProvider);
        // Needs onStarEnabledConditionProvider from the line above. Many later create calls take
        // this service base, so it has to come before them.
        this.vehicleServiceBaseProvider = VehicleServiceBaseFactory.create(this.selectedVehicleProvider, this.onStarEnabledConditionProvider, this.dataSourceProvider);
        this.upsellFeatureProvider = new Factory<UpsellFeature>() {
            @Override
            public UpsellFeature get() {
                // UpsellFeature receives only the selected-vehicle provider, with no other
                // binding.
                return new UpsellFeature(selectedVehicleProvider);
            }
        };
        this.evFeatureProvider = new Factory<EvFeature>() {
            @Override
            public EvFeature get() {
                // vehicleServiceBaseProvider.get() is called here, once per EvFeature, while the
                // selected vehicle stays behind its provider.
                return new EvFeature(vehicleServiceBaseProvider.get(), selectedVehicleProvider);
            }
        };
        // The dashboard card
        this.vehicleStatusPresenterProvider = PresenterProvider.create(MembersInjectors.<VehicleStatusPresenter>noOp(), this.eventBusProvider, this.fuelRangeCheckerProvider, this.diagnosticsReaderProvider, this.regionEntitlementProvider, this.bevRuleProvider, this.boltOrAmperaRuleProvider, this.erevRuleProvider, this.evStatusReaderProvider, this.upsellFeatureProvider, this.vehicleServiceBaseProvider, this.bleDataHelperProvider, this.dataSourceProvider, this.unitSettingsProvider);
        // Navigation for the card is built from the parent's router alone.
        this.vehicleStatusNavigationProvider = VehicleStatusNavigationFactory.create(this.routerProvider);
        // Uses a no-op DashboardCardBase supertype injector. All nine providers it takes,
        // including the card presenter from the line above, are set by this point.
        this.vehicleStatusCardPluginInjector = VehicleStatusCardPluginMembersInjector.create(MembersInjectors.<DashboardCardBase>noOp(), this.vehicleStatusNavigationProvider, this.vehicleStatusPresenterProvider, this.quickViewControllerProvider, this.layoutInflaterProvider, this.evFeatureProvider, this.resourceUtilProvider, this.upsellFeatureProvider, this.boltOrAmperaRuleProvider, this.vehicleServiceBaseProvider);
        // Refreshing the diagnostics
        this.commandTimeSourceProvider = CommandTimeSource_Factory.create(this.dataSourceProvider);
        // Needs commandTimeSourceProvider, which is assigned just before this line.
        this.refreshSectionPresenterProvider = RefreshSectionPresenter_Factory.create(this.stringFormatterUtilProvider, this.commandTimeSourceProvider);
        this.refreshableFragmentInjector = RefreshableFragmentMembersInjector.create(MembersInjectors.<android.support.v4.app.Fragment>noOp(), this.refreshSectionPresenterProvider);
        // Built from the data source alone. The command tracker, the sync controller and the
        // charging status helper take it.
        this.vehicleRequestCheckerProvider = VehicleRequestCheckerFactory.create(this.dataSourceProvider);
        // Built from the service base, the data source and the selected vehicle. Only the sync
        // controller takes it.
        this.stepBinderProvider = StepBinderFactory.create(this.vehicleServiceBaseProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        this.dataServiceEntitledConditionProvider = DataServiceEntitledConditionFactory.create(this.onStarEnabledConditionProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        // Stored in atYourServiceSettingsProvider. It is built from the selected vehicle,
        // authStateProvider and the data source, and only cardVisibilityProvider takes it.
        this.atYourServiceSettingsProvider = OfferPolicyFactory.create(this.selectedVehicleProvider, this.authStateProvider, this.dataSourceProvider);
        this.cardVisibilityProvider = CardVisibilityFactory.create(this.dataSourceProvider, this.atYourServiceSettingsProvider, this.sharedPreferenceFacadeProvider);
        // Built from the data source, the event bus and vehicleRequestCheckerProvider, which must
        // be set above.
        this.commandTrackerProvider = CommandTracker_Factory.create(this.dataSourceProvider, this.eventBusProvider, this.vehicleRequestCheckerProvider);
        this.eligibilityUtilsProvider = EligibilityUtils_Factory.create(this.dataSourceProvider, this.selectedVehicleProvider, this.vehicleServiceBaseProvider);
        this.enrollmentUtilsProvider = EnrollmentUtils_Factory.create(this.vehicleServiceBaseProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        // Takes eligibilityUtilsProvider and enrollmentUtilsProvider, so it must stay below the
        // two lines that assign them.
        this.vehicleDataSyncHandlerProvider = VehicleDataSyncHandlerFactory.create(this.eventBusProvider, this.dataSourceProvider, this.eligibilityUtilsProvider, this.enrollmentUtilsProvider, this.vehicleServiceHelperProvider);
        this.stepLoaderProvider = StepLoaderFactory.create(this.onStarEnabledConditionProvider, this.dataSourceProvider, this.selectedVehicleProvider);
        // Unlike the step loader, it takes a no-op injector and no data source.
        this.stepNotifierProvider = StepNotifierFactory.create(MembersInjectors.<StepNotifier>noOp(), this.onStarEnabledConditionProvider, this.selectedVehicleProvider);
        // Last link of the refresh chain. Every one of its fourteen provider arguments, from the
        // event bus through stepNotifierProvider, is assigned above.
        this.diagnosticsSyncControllerProvider = DiagnosticsSyncController_Factory.create(MembersInjectors.<DiagnosticsSyncController>noOp(), this.eventBusProvider, this.dataSourceProvider, this.vehicleRequestCheckerProvider, this.vehicleServiceHelperProvider, this.stepBinderProvider, this.dataServiceEntitledConditionProvider, this.vehicleServiceBaseProvider, this.cardVisibilityProvider, this.commandTrackerProvider, this.vehicleDataSyncHandlerProvider, this.enrollmentUtilsProvider, this.regionEntitlementProvider, this.stepLoaderProvider, this.stepNotifierProvider);
        // The status screen and the quick view each get their own refresher.
        this.vehicleStatusPresenter2Provider = VehicleStatusPresenter2Factory.create(this.diagnosticsSyncControllerProvider, this.upsellFeatureProvider, this.bleDataHelperProvider, this.vehicleServiceBaseProvider, this.boltOrAmperaRuleProvider, this.dataSourceProvider, this.eventBusProvider, this.unitSettingsProvider);
        // Passes refreshableFragmentInjector where the other injectors here pass a no-op supertype
        // injector.
        this.vehicleStatusFragmentInjector = VehicleStatusFragmentMembersInjector.create(this.refreshableFragmentInjector, this.vehicleStatusPresenter2Provider);
        // Takes diagnosticsSyncControllerProvider and refreshSectionPresenterProvider, both
        // assigned above.
        this.quickViewPresenterProvider = PresenterProviderFactory.create(this.eventBusProvider, this.refreshSectionPresenterProvider, this.upsellFeatureProvider, this.boltOrAmperaRuleProvider, this.onStarEnabledConditionProvider, this.bleDataHelperProvider, this.dataSourceProvider, this.diagnosticsSyncControllerProvider);
        // Uses a no-op RelativeLayout supertype injector together with the quick view presenter
        // provider.
        this.quickViewInjector = QuickViewMembersInjector.create(MembersInjectors.<android.widget.RelativeLayout>noOp(), this.quickViewPresenterProvider);
        // Range blocks. Each get() of rangeBlockProvider is a new block, so the combined presenter
        // gets one for fuel and one for the battery.
        this.rangeSummaryProvider = new Factory<RangeSummary>() {
            @Override
            public RangeSummary get() {
                return new RangeSummary();
            }
        };
        this.rangeBlockProvider = new Factory<RangeBlock>() {
            @Override
            public RangeBlock get() {
                // Each RangeBlock receives the ResourceUtil the parent returns at that moment.
                return new RangeBlock(resourceUtilProvider.get());
            }
        };
        this.eventLoggerProvider = new Factory<EventLogger>() {
            @Override
            public EventLogger get() {
                return new EventLogger(routerProvider.get());
            }
        };
        this.batteryCapabilityProvider = new Factory<BatteryCapability>() {
            @Override
            public BatteryCapability get() {
                // Each get() calls electricPropulsionRuleProvider.get(), so every
                // BatteryCapability gets a new ElectricPropulsionRule.
                return new BatteryCapability(electricPropulsionRuleProvider.get());
            }
        };
        // Both the device info and intent launcher bindings are built from contextProvider alone.
        this.deviceInfoProvider = DeviceInfoFactory.create(this.contextProvider);
        this.intentLauncherProvider = IntentLauncherFactory.create(this.contextProvider);
        this.bevDriveRuleProvider = new Factory<BevDriveRule>() {
            @Override
            public BevDriveRule get() {
                return new BevDriveRule(onStarEnabledConditionProvider.get(), bevRuleProvider.get());
            }
        };
        // Takes fourteen providers, all assigned above. bevDriveRuleProvider, the last of them, is
        // assigned just before this line.
        this.batteryRangePresenterProvider = BatteryRangePresenter_Factory.create(MembersInjectors.<BatteryRangePresenter>noOp(), this.rangeSummaryProvider, this.rangeBlockProvider, this.eventBusProvider, this.resourceUtilProvider, this.diagnosticsReaderProvider, this.evStatusReaderProvider, this.batteryCapabilityProvider, this.eventLoggerProvider, this.countryConfigUtilProvider, this.deviceInfoProvider, this.intentLauncherProvider, this.bevRuleProvider, this.boltOrAmperaRuleProvider, this.bevDriveRuleProvider);
        this.batteryRangeInfoBlockInjector = BatteryRangeInfoBlock_MembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.batteryRangePresenterProvider);
        // Takes nine providers. Like the battery range presenter it shares rangeSummaryProvider,
        // rangeBlockProvider and eventLoggerProvider, but it adds fuelRangeCheckerProvider and
        // regionEntitlementProvider.
        this.combinedRangePresenterProvider = CombinedRangePresenter_Factory.create(MembersInjectors.<CombinedRangePresenter>noOp(), this.rangeSummaryProvider, this.rangeBlockProvider, this.eventBusProvider, this.resourceUtilProvider, this.diagnosticsReaderProvider, this.fuelRangeCheckerProvider, this.evStatusReaderProvider, this.regionEntitlementProvider, this.eventLoggerProvider);
        this.combinedRangeInfoBlockInjector = InfoBlock_MembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.combinedRangePresenterProvider);
        // Oil life
        this.infoBlockHeaderPresenterProvider = new Factory<InfoBlockHeaderPresenter>() {
            @Override
            public InfoBlockHeaderPresenter get() {
                // Each header presenter and each gauge presenter gets its own ResourceUtil value
                // from the parent.
                return new InfoBlockHeaderPresenter(resourceUtilProvider.get());
            }
        };
        this.gaugePresenterProvider = new Factory<GaugePresenter>() {
            @Override
            public GaugePresenter get() {
                return new GaugePresenter(resourceUtilProvider.get());
            }
        };
        this.featureFlagsProvider = new Factory<FeatureFlags>() {
            @Override
            public FeatureFlags get() {
                return new FeatureFlags(selectedVehicleProvider);
            }
        };
        this.busWrapperProvider = BusWrapperFactory.create(this.eventBusProvider);
        // Takes no binding of this component. Its storage comes from StorageProvider.create(),
        // called once here.
        this.localeResolverProvider = LocaleResolverFactory.create(StorageProvider.create());
        // Combines the locale resolver from the line above with the data source. RegionState and
        // the contact info presenter read it.
        this.localeProviderProvider = LocaleProviderFactory.create(this.localeResolverProvider, this.dataSourceProvider);
        this.europeanDriverRuleProvider = new Factory<EuropeanDriverRule>() {
            @Override
            public EuropeanDriverRule get() {
                return new EuropeanDriverRule(selectedVehicleProvider);
            }
        };
        this.regionStateProvider = new Factory<RegionState>() {
            @Override
            public RegionState get() {
                // Every get() builds a new EuropeanDriverRule and asks the parent for the region
                // entitlement. It then reads localeProviderProvider, which is set before any get()
                // can run.
                return new RegionState(europeanDriverRuleProvider.get(), regionEntitlementProvider.get(), localeProviderProvider.get());
            }
        };
        // Takes nine providers, including featureFlagsProvider, busWrapperProvider and
        // regionStateProvider, all assigned in the lines above.
        this.oilLifePresenterProvider = OilLifeInfoBlockPresenterFactory.create(MembersInjectors.<OilLifeInfoBlockPresenter>noOp(), this.infoBlockHeaderPresenterProvider, this.gaugePresenterProvider, this.eventBusProvider, this.featureFlagsProvider, this.resourceUtilProvider, this.diagnosticsReaderProvider, this.regionEntitlementProvider, this.busWrapperProvider, this.regionStateProvider);
        this.oilLifeInfoBlockInjector = OilLifeInfoBlockMembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.oilLifePresenterProvider);
        // Tire pressure
        this.tirePressureEvaluatorProvider = TirePressureEvaluatorFactory.create(this.diagnosticsReaderProvider);
        this.vehicleStatusModelProvider = new Factory<VehicleStatusModel>() {
            @Override
            public VehicleStatusModel get() {
                // Every model takes a new evaluator, vehicle diagnostics reader and ResourceUtil
                // at the moment it is built.
                return new VehicleStatusModel(tirePressureEvaluatorProvider.get(), vehicleDiagnosticsReaderProvider.get(), resourceUtilProvider.get());
            }
        };
        this.attrResolverProvider = AttrResolverFactory.create(this.contextProvider);
        // Takes the model, attribute resolver, diagnostics reader and service base providers,
        // together with a no-op injector.
        this.tirePressurePresenterProvider = TirePressurePresenterFactory.create(MembersInjectors.<TirePressurePresenter>noOp(), this.eventBusProvider, this.vehicleStatusModelProvider, this.attrResolverProvider, this.diagnosticsReaderProvider, this.vehicleServiceBaseProvider);
        this.tirePressureInfoBlockInjector = TirePressureInfoBlockMembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.tirePressurePresenterProvider);
        // One of six places where initialize reads builder.appModule. A null appModule is passed
        // on to the factory unchanged.
        this.intMapperProvider = ContextResourcesFactory.create(builder.appModule, this.contextProvider);
        // Scoped, so getPrimaryPresenter() and getSecondaryPresenter() each return the same card
        // for this component.
        this.primaryPresenterProvider = fgt.a(PsaTirePressureCardFactory.create(builder.appModule, this.vehicleStatusModelProvider));
        // Needs intMapperProvider and vehicleStatusModelProvider, both assigned above.
        this.secondaryPresenterProvider = fgt.a(VehicleTirePressureCardFactory.create(builder.appModule, this.vehicleStatusModelProvider, this.resourceUtilProvider, this.intMapperProvider));
        // Efficiency
        this.electricEconomyElementProvider = ElectricEconomyElementFactory.create(MembersInjectors.<ElectricEconomyElement>noOp(), this.vehicleDiagnosticsReaderProvider, this.resourceUtilProvider);
        this.fallbackPresenterProvider = new Factory<FallbackPresenter>() {
            @Override
            public FallbackPresenter get() {
                // Each fallback presenter receives a vehicle diagnostics reader at construction.
                return new FallbackPresenter(vehicleDiagnosticsReaderProvider.get());
            }
        };
        // Built from appModule with the electric propulsion rule, the fallback presenter and the
        // electric economy element providers.
        this.statusRepositoryProvider = StatusRepositoryFactory.create(builder.appModule, this.electricPropulsionRuleProvider, this.fallbackPresenterProvider, this.electricEconomyElementProvider);
        // The Settings2 factory passed here builds a new Settings2 on each get() it receives.
        this.dateProviderProvider = SettingsFactory2.create(builder.appModule, new Factory<Settings2>() {
            @Override
            public Settings2 get() {
                return new Settings2();
            }
        });
        // Takes seven providers. statusRepositoryProvider and dateProviderProvider come from the
        // lines just above.
        this.fuelEfficiencyPresenterProvider = FuelEfficiencyPresenterFactory.create(MembersInjectors.<FuelEfficiencyPresenter>noOp(), this.eventBusProvider, this.statusRepositoryProvider, this.diagnosticsReaderProvider, this.dateProviderProvider, this.vehicleServiceBaseProvider, this.boltOrAmperaRuleProvider, this.dataSourceProvider);
        // Its supertype injector is a no-op for BaseInfoBlock, while the other info block
        // injectors use InfoBlock.
        this.fuelEfficiencyInfoBlockInjector = FuelEfficiencyInfoBlockMembersInjector.create(MembersInjectors.<BaseInfoBlock>noOp(), this.fuelEfficiencyPresenterProvider);
        // Charging
        this.vehicleChargeStatusProvider = VehicleChargeStatusFactory.create(this.diagnosticsReaderProvider);
        // Takes six providers, among them vehicleChargeStatusProvider from the line above and
        // vehicleRequestCheckerProvider.
        this.chargingStatusHelperProvider = ChargingStatusHelperFactory.create(this.vehicleChargeStatusProvider, this.vehicleDiagnosticsReaderProvider, this.resourceUtilProvider, this.evStatusReaderProvider, this.contextProvider, this.vehicleRequestCheckerProvider);
        this.chargeInfoPresenterProvider = new Factory<ChargeInfoPresenter>() {
            @Override
            public ChargeInfoPresenter get() {
                // Each ChargeInfoPresenter calls get() on five providers, so every presenter holds
                // the parent values of that moment.
                return new ChargeInfoPresenter(eventBusProvider.get(), chargingStatusHelperProvider.get(), vehicleFacadeProvider.get(), routerProvider.get(), diagnosticsReaderProvider.get());
            }
        };
        // Scoped: the charge settings screens and their blocks edit one set of settings.
        this.chargeSettingsPresenterProvider = fgt.a(new Factory<ChargeSettingsPresenter>() {
            @Override
            public ChargeSettingsPresenter get() {
                // Seven get() calls run when this factory is invoked, so the presenter fixes one
                // value from each provider when it is built.
                return new ChargeSettingsPresenter(eventBusProvider.get(), chargingStatusHelperProvider.get(), themeResolverProvider.get(), vehicleServiceBaseProvider.get(),
                        vehicleFacadeProvider.get(), boltOrAmperaRuleProvider.get(), routerProvider.get());
            }
        });
        this.chargeCommandStateProvider = new Factory<ChargeCommandState>() {
            @Override
            public ChargeCommandState get() {
                // Every ChargeCommandState builds a new EvFeature, which in turn calls
                // vehicleServiceBaseProvider.get().
                return new ChargeCommandState(evFeatureProvider.get(), selectedVehicleProvider);
            }
        };
        // Built from the charging status helper, ResourceUtil, the diagnostics reader and
        // chargeCommandStateProvider.
        this.priorityChargePresenterProvider = PriorityChargePresenterFactory.create(this.chargingStatusHelperProvider, this.resourceUtilProvider, this.diagnosticsReaderProvider, this.chargeCommandStateProvider);
        this.priorityChargeInfoBlockInjector = PriorityChargeInfoBlockMembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.priorityChargePresenterProvider);
        // EV notifications. Scoped: the settings screen's presenters share the manager's state.
        this.notificationSettingsManagerProvider = fgt.a(NotificationSettingsManagerFactory.create(builder.appModule, this.dataSourceProvider, this.cachedDataSourceProvider, this.vehicleServiceHelperProvider));
        // The phone number formatter factory takes no input at all.
        this.phoneNumberFormatterProvider = PhoneNumberFormatterFactory.create();
        this.usOrCanadaElectricRuleProvider = UsOrCanadaElectricRuleFactory.create(this.vehicleServiceBaseProvider, this.dataSourceProvider, this.electricPropulsionRuleProvider);
        // Takes six providers, including the manager, phoneNumberFormatterProvider,
        // localeProviderProvider and usOrCanadaElectricRuleProvider.
        this.contactInfoPresenterProvider = ContactInfoPresenterFactory.create(MembersInjectors.<ContactInfoPresenter>noOp(), this.routerProvider, this.resourceUtilProvider, this.notificationSettingsManagerProvider, this.phoneNumberFormatterProvider, this.localeProviderProvider, this.usOrCanadaElectricRuleProvider);
        this.contactInfoBlockInjector = ContactInfoBlockMembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.contactInfoPresenterProvider);
        // Takes the manager and four rule providers: electric propulsion, BEV, US-or-Canada, and
        // the one built from bevRuleProvider.
        this.dailyReminderPresenterProvider = DailyReminderPresenterFactory.create(MembersInjectors.<DailyReminderPresenter>noOp(), this.notificationSettingsManagerProvider, this.electricPropulsionRuleProvider, this.bevRuleProvider, this.usOrCanadaElectricRuleProvider, this.boltOrAmperaRuleProvider);
        this.dailyReminderInfoBlockInjector = DailyReminderInfoBlockMembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.dailyReminderPresenterProvider);
        // The cold weather presenter takes only the notification settings manager.
        this.coldWeatherPresenterProvider = ColdWeatherPresenterFactory.create(MembersInjectors.<ColdWeatherPresenter>noOp(), this.notificationSettingsManagerProvider);
        this.coldWeatherInfoBlockInjector = ColdWeatherInfoBlockMembersInjector.create(MembersInjectors.<com.gm.gemini.plugin_common_resources.InfoBlock>noOp(), this.coldWeatherPresenterProvider);
        // Uses a factory with no inputs, wrapped by fgt.a.
        this.editContactDetailsPresenterProvider = fgt.a(EditContactDetailsPresenterFactory.create());
        // The edit contact details fragment injector reads the provider from the line above.
        this.editContactDetailsFragmentInjector = EditContactDetailsFragmentMembersInjector.create(MembersInjectors.<android.support.v4.app.Fragment>noOp(), this.editContactDetailsPresenterProvider);
        this.editContactDetailsInfoBlockPresenterProvider = new Factory<EditContactDetailsInfoBlockPresenter>() {
            @Override
            public EditContactDetailsInfoBlockPresenter get() {
                // The manager and the edit contact details presenter come from providers wrapped
                // by fgt.a. The router and event bus are fetched from the parent for each new
                // presenter.
                return new EditContactDetailsInfoBlockPresenter(notificationSettingsManagerProvider.get(), routerProvider.get(), eventBusProvider.get(), editContactDetailsPresenterProvider.get());
            }
        };
    }

    /**
     * All construction goes through here via the byte overload. Until initialize returns, every
     * field is null, so no accessor or inject method can be used yet.
     */
    private AppComponentImpl2(Builder builder) {
        // This check runs only when assertions are enabled. Otherwise a null builder first fails
        // when initialize reads builder.appModule.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        // Returns a Builder with both modules null. They are package-private fields, so only code
        // in this package can fill them before handing the builder to the constructor.
        return new Builder((byte) 0);
    }

    /**
     * The accessor methods below only call get() on the matching field, so each call for a
     * forwarded binding goes back to the parent.
     */
    @Override
    public final DemoModeManager getAuthManager() {
        // Like the other forwarded accessors, except getFacebookAppId, this throws
        // NullPointerException when the parent answers null.
        return this.authManagerProvider.get();
    }

    @Override
    public final RegionEntitlement getRegionEntitlement() {
        return this.regionEntitlementProvider.get();
    }

    @Override
    public final VehicleServiceLauncher vehicleServiceHelper() {
        return this.vehicleServiceHelperProvider.get();
    }

    @Override
    public final ServiceSdkConfig getSelectedServiceSDKConfig() {
        return this.selectedServiceSDKConfigProvider.get();
    }

    @Override
    public final ServiceSdkConfig getDefaultServiceSDKConfig() {
        return this.defaultServiceSDKConfigProvider.get();
    }

    @Override
    public final AccountStore getAuthVault() {
        return this.authVaultProvider.get();
    }

    @Override
    public final ThemeResolver getThemeResolver() {
        return this.themeResolverProvider.get();
    }

    @Override
    public final ThemeProvider defaultThemeProvider() {
        return this.defaultThemeProviderProvider.get();
    }

    @Override
    public final Application getApplication() {
        return this.applicationProvider.get();
    }

    @Override
    public final BleVehicleDataHandler getBleVehicleDataHandler() {
        return this.bleVehicleDataHandlerProvider.get();
    }

    @Override
    public final AppShortcutManager getAppShortcutManager() {
        return this.appShortcutManagerProvider.get();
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
    public final String getFacebookAppId() {
        // May return null, because its factory passes the parent's answer through without a check.
        return this.facebookAppIdProvider.get();
    }

    @Override
    public final VehicleDataService getDataSource() {
        // Each call asks the parent again, so two calls may return different objects if the
        // parent's answer changes.
        return this.dataSourceProvider.get();
    }

    @Override
    public final ServiceCache getCachedDataSource() {
        return this.cachedDataSourceProvider.get();
    }

    @Override
    public final DevPreferences getDevPreferences() {
        return this.devPreferencesProvider.get();
    }

    @Override
    public final ClientCacheManager getServiceCacheUtil() {
        return this.serviceCacheUtilProvider.get();
    }

    @Override
    public final OcSdkConfig getOCSDKConfig() {
        return this.oCSDKConfigProvider.get();
    }

    @Override
    public final VehicleCommandEventHandler getVehicleCommandEventHandler() {
        return this.vehicleCommandEventHandlerProvider.get();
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
    public final OkHttpClient getOkHttpClient() {
        return this.okHttpClientProvider.get();
    }

    @Override
    public final GateKeeperUtil getGateKeeperUtil() {
        return this.gateKeeperUtilProvider.get();
    }

    @Override
    public final SmartAlertController getSmartAlertController() {
        return this.smartAlertControllerProvider.get();
    }

    @Override
    public final EventBus getEventBus() {
        return this.eventBusProvider.get();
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
    public final RegionCountryConfigUtil getRegionCountryConfigUtil() {
        return this.regionCountryConfigUtilProvider.get();
    }

    @Override
    public final PropulsionTypeHelper getPropulsionTypeHelper() {
        return this.propulsionTypeHelperProvider.get();
    }

    @Override
    public final UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
        return this.unitOfMeasureStringProviderProvider.get();
    }

    @Override
    public final ClientConfig getFenvovelSDKConfig() {
        return this.fenvovelSDKConfigProvider.get();
    }

    @Override
    public final BuildConfiguration getBuildConfiguration() {
        return this.buildConfigurationProvider.get();
    }

    @Override
    public final AuthManager getGateKeeper() {
        return this.gateKeeperProvider.get();
    }

    @Override
    public final VehicleService getVehicleDataSource() {
        return this.vehicleDataSourceProvider.get();
    }

    @Override
    public final DialogPresenter getGeminiNotificationManager() {
        return this.geminiNotificationManagerProvider.get();
    }

    @Override
    public final AccountRepository getAccountDataSource() {
        return this.accountDataSourceProvider.get();
    }

    @Override
    public final Navigator getRouter() {
        return this.routerProvider.get();
    }

    @Override
    public final DateTimeFormatHelper getStringFormatterUtil() {
        return this.stringFormatterUtilProvider.get();
    }

    @Override
    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflaterProvider.get();
    }

    @Override
    public final ResourceUtil getResourceUtil() {
        return this.resourceUtilProvider.get();
    }

    @Override
    public final SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
        // Reads defaultSharedPreferenceFacadeProvider, not sharedPreferenceFacadeProvider, even
        // though both have the same type.
        return this.defaultSharedPreferenceFacadeProvider.get();
    }

    @Override
    public final PreferredDealerFacade preferredDealerFacade() {
        return this.preferredDealerFacadeProvider.get();
    }

    @Override
    public final List<? extends Vehicle> vehicles() {
        // An empty list is returned as is; only a null list throws.
        return this.vehiclesProvider.get();
    }

    @Override
    public final OptionalValue<Vehicle> getSelectedVehicle() {
        // Returns the parent's wrapper; an empty one is passed through, and only null throws.
        return this.selectedVehicleProvider.get();
    }

    @Override
    public final ChargeControlService getVehicleFacade() {
        return this.vehicleFacadeProvider.get();
    }

    @Override
    public final BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
        return this.bluetoothBroadcastReceiverProvider.get();
    }

    @Override
    public final BroadcastManager getBroadcastManager() {
        return this.broadcastManagerProvider.get();
    }

    @Override
    public final ProductsAlertCondition getWifiServiceEntitlement() {
        // Each of the six entitlement accessors reads its own same-typed field.
        return this.wifiServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getTheftServiceEntitlement() {
        return this.theftServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
        return this.diagnosticAlertServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
        return this.dealerMaintenanceServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
        return this.diagnosticReportsServiceEntitlementProvider.get();
    }

    @Override
    public final ProductsAlertCondition getProactiveAlertServiceEntitlement() {
        return this.proactiveAlertServiceEntitlementProvider.get();
    }

    @Override
    public final QuickViewController getQuickViewController() {
        return this.quickViewControllerProvider.get();
    }

    @Override
    public final CountryConfigUtil getCountryConfigUtil() {
        return this.countryConfigUtilProvider.get();
    }

    @Override
    public final Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public final BleDataHelper getBleDataHelper() {
        return this.bleDataHelperProvider.get();
    }

    @Override
    public final BleDataSource getBleDatasource() {
        return this.bleDatasourceProvider.get();
    }

    @Override
    public final BleConnectServiceHelper getBleConnectServiceHelper() {
        return this.bleConnectServiceHelperProvider.get();
    }

    @Override
    public final PermissionFacade getPermissionFacade() {
        return this.permissionFacadeProvider.get();
    }

    @Override
    public final SharedPreferenceFacade getSharedPreferenceFacade() {
        // This is the binding that CardVisibility uses, distinct from
        // getDefaultSharedPreferenceFacade.
        return this.sharedPreferenceFacadeProvider.get();
    }

    @Override
    public final CommandFactory getBleCommandHelper() {
        return this.bleCommandHelperProvider.get();
    }

    @Override
    public final BleCommandServiceHelper getBleCommandServiceHelper() {
        return this.bleCommandServiceHelperProvider.get();
    }

    /**
     * inject overloads are chosen by the argument's compile-time type. An object passed through a
     * reference typed as Injectable reaches inject5, not the injector of its own class's overload.
     */
    @Override
    public final void inject(Injectable injectable) {
        // inject5 was built from a no-op Fragment supertype injector and vehicleComponentProvider.
        this.inject5.injectMembers(injectable);
    }

    @Override
    public final void inject(NotificationSettingsFragment fragment) {
        // Fields are assigned directly, with no members injector. The manager is the same binding
        // the EV notification presenters take.
        fragment.manager = this.notificationSettingsManagerProvider.get();
        fragment.eventBus = this.eventBusProvider.get();
        fragment.router = this.routerProvider.get();
    }

    @Override
    public final void inject(EditContactDetailsFragment fragment) {
        // Runs the injector built on the editContactDetailsPresenterProvider wrapped by fgt.a.
        this.editContactDetailsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public final void inject(FuelEfficiencyInfoBlock infoBlock) {
        // The injector holds fuelEfficiencyPresenterProvider, whose presenter depends on the
        // status repository and the date provider.
        this.fuelEfficiencyInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(OilLifeInfoBlock infoBlock) {
        // The injector holds oilLifePresenterProvider, which was built with regionStateProvider
        // and featureFlagsProvider.
        this.oilLifeInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(VehicleStatusFragment fragment) {
        // Runs the injector that wraps refreshableFragmentInjector and
        // vehicleStatusPresenter2Provider.
        this.vehicleStatusFragmentInjector.injectMembers(fragment);
    }

    @Override
    public final void inject(TirePressureInfoBlock infoBlock) {
        // The injector holds tirePressurePresenterProvider, which sits on
        // vehicleStatusModelProvider.
        this.tirePressureInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(BatteryInfoBlock infoBlock) {
        // chargeInfoPresenterProvider builds a new presenter on each get(), so this block gets a
        // ChargeInfoPresenter of its own.
        infoBlock.presenter = this.chargeInfoPresenterProvider.get();
    }

    @Override
    public final void inject(CombinedRangeInfoBlock infoBlock) {
        this.combinedRangeInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(ChargeTimeInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeInfoPresenterProvider.get();
    }

    @Override
    public final void inject(ViewChargeSettingsFragment fragment) {
        // Reads chargeSettingsPresenterProvider, the same field the other ten charge settings
        // overloads read.
        fragment.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(EditChargeRateFragment fragment) {
        fragment.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(ChargeRateInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(ChargeSettingsFragment fragment) {
        fragment.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(ChangeChargeModeFragment fragment) {
        fragment.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(BatteryRangeInfoBlock infoBlock) {
        // The injector holds batteryRangePresenterProvider, which takes fourteen providers.
        this.batteryRangeInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(ChargeInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeInfoPresenterProvider.get();
    }

    @Override
    public final void inject(VehicleStatusCardPlugin plugin) {
        // Runs the card plugin injector built with a no-op DashboardCardBase supertype injector.
        this.vehicleStatusCardPluginInjector.injectMembers(plugin);
    }

    @Override
    public final void inject(VehicleStatusQuickView quickView) {
        // Runs the quick view injector, which holds quickViewPresenterProvider.
        this.quickViewInjector.injectMembers(quickView);
    }

    @Override
    public final void inject(PriorityChargeModeInfoBlock infoBlock) {
        this.priorityChargeInfoBlockInjector.injectMembers(infoBlock);
        // This assignment comes after the members injector, so settings ends up holding
        // chargeSettingsPresenterProvider's value whatever the injector wrote.
        infoBlock.settings = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(EvNotificationEventInfoBlock infoBlock) {
        // Only the manager field is set, with the same manager provider that
        // NotificationSettingsFragment uses.
        infoBlock.manager = this.notificationSettingsManagerProvider.get();
    }

    @Override
    public final void inject(EvNotificationEditContactDetailsInfoBlock infoBlock) {
        // Each injected block gets a new EditContactDetailsInfoBlockPresenter.
        infoBlock.presenter = this.editContactDetailsInfoBlockPresenterProvider.get();
    }

    @Override
    public final void inject(EvNotificationDailyInfoBlock infoBlock) {
        // The injector holds dailyReminderPresenterProvider.
        this.dailyReminderInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(EvNotificationContactInfoBlock infoBlock) {
        // The injector holds contactInfoPresenterProvider.
        this.contactInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(EvNotificationClimateInfoBlock infoBlock) {
        // The injector holds coldWeatherPresenterProvider, which needs only the manager.
        this.coldWeatherInfoBlockInjector.injectMembers(infoBlock);
    }

    @Override
    public final void inject(EditChargeLimitInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(DepartureTimeTableInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(ChargeSettingsInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(ChargeModeInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeSettingsPresenterProvider.get();
    }

    @Override
    public final void inject(ChangeChargeModeInfoBlock infoBlock) {
        infoBlock.presenter = this.chargeSettingsPresenterProvider.get();
    }

    /**
     * The card for vehicles that only report an overall tire status; the same one on every call.
     */
    @Override
    public final TirePressureCard getPrimaryPresenter() {
        // The card provider was built from vehicleStatusModelProvider, which creates a new
        // VehicleStatusModel on each get().
        return this.primaryPresenterProvider.get();
    }

    /**
     * The card with the pressure of each tire; the same one on every call.
     */
    @Override
    public final TirePressureCard getSecondaryPresenter() {
        // The provider behind this card also takes the int mapper and ResourceUtil providers.
        return this.secondaryPresenterProvider.get();
    }

    /**
     * This holds the two modules the component reads. appModule is read once during initialize,
     * while accountModule is read on every get() of a forwarding factory.
     */
    public static final class Builder {
        /**
         * Read directly in initialize by the int mapper, both tire pressure card factories, the
         * status repository, the date provider and the notification settings factories.
         */
        VehicleStatusModule appModule;
        /**
         * The parent component. Each forwarding factory calls exactly one getter on it.
         */
        VehicleComponent accountModule;

        /**
         * The byte is ignored. This overload lets builder() reach the private no-argument
         * constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
        }
    }
}
