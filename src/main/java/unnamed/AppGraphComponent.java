/*
 * Wires the application's dependency graph and hands out its objects. The private constructor
 * turns the six modules held in a Builder into one provider per field. It creates each provider
 * through a factory's create method, passing in providers from fields assigned earlier, so the
 * assignment order follows the dependencies. Some providers are wrapped with fgt.a and others are
 * stored exactly as their factory returns them. The AppGraph getters each return get() on a single
 * field and keep no other state.
 */
package unnamed;

import android.app.Application;

import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.Locale;

public final class AppGraphComponent implements AppGraph {
    
    /**
     * Field names often differ from their types, as with authManager holding a DemoModeManager and
     * gateKeeper holding an AuthManager; go by the declared type when tracing a dependency.
     */
    private Provider<AccountRepository> accountDataSource;
    private Provider<Application> application;
    private Provider<DemoModeManager> authManager;
    private Provider<AccountStore> authVault;
    private Provider<ServiceCache> cachedDataSource;
    private Provider<BleVehicleDataHandler> bleVehicleDataHandler;
    private Provider<BuildConfiguration> buildConfiguration;
    private Provider<VehicleDataService> dataSource;
    private Provider<ThemeProvider> defaultThemeProvider;
    private Provider<EventBus> eventBus;
    private Provider<String> facebookAppId;
    private Provider<DialogPresenter> geminiNotificationManager;
    private Provider<GateKeeperUtil> gateKeeperUtil;
    private Provider<AuthState> authInterceptor;
    private Provider<AuthManager> gateKeeper;
    private Provider<Locale> accountLocale;
    private Provider<Locale> deviceLocale;
    private Provider<AppSettings> loginSession;
    private Provider<LogoffService> logoffService;
    private Provider<LogonService> logonService;
    private Provider<OcSdkConfig> ocSdkConfig;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<PropulsionTypeHelper> propulsionTypeHelper;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtil;
    private Provider<ClientConfig> fenvovelSDKConfig;
    private Provider<ClientCacheManager> serviceCacheUtil;
    private Provider<ServiceSdkConfig> selectedServiceSDKConfig;
    private Provider<ServiceSdkConfig> defaultServiceSDKConfig;
    private Provider<UnitConversionUtil> unitConversionUtil;
    private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProvider;
    private Provider<VehicleServiceLauncher> vehicleServiceHelper;
    private Provider<ThemeResolver> themeResolver;
    private Provider<ServiceLocator> vehicleSelector;
    private Provider<VehicleCommandEventHandler> vehicleCommandEventHandler;
    private Provider<RegionEntitlement> regionEntitlement;
    private Provider<SmartAlertController> smartAlertController;
    private Provider<DevPreferences> devPreferences;
    /**
     * Built from GateFactory without an fgt.a wrapper, so each get() constructs a new
     * AlwaysOpenGate. Its isEnabled is always true, and that is the condition handed to the
     * service cache and service locator factories.
     */
    private Provider<AlwaysOpenGate> gateCheck;
    private Provider<AppShortcutManager> appShortcutManager;
    private Provider<UnitPreferences> unitConverter;
    private Provider<AesCrypter> sessionStore;
    private Provider<AesStreamDecryptor> preferenceStore;
    private Provider<AccountVehicleTuple> sessionProvider;
    private Provider<LocaleResolver> analyticsLogger;
    private Provider<LocaleProvider> localeStore;
    private Provider<SessionService> alertProvider;
    private Provider<DataHandler> bleConnection;
    private Provider<ServiceConfigLoader> configStore;
    private Provider<NotificationErrorMapper> awsServices;
    private Provider<AppLifecycle> featureToggles;
    private Provider<VehicleIntentExtras> vehicleHelperStore;
    private Provider<BackgroundExecutor> vaultStore;
    private Provider<VehicleService> vehicleDataSource;
    private Provider<ShortcutHelper> shortcutStore;
    private Provider<ConfigSource> serviceConfig;
    private Provider<TaskRunner> taskRunner;
    private Provider<OnStarEnabledCondition> vehicleCache;
    private Provider<OwnerCenterCondition> vehicleRecords;
    private Provider<AuthService> logonCore;

    /**
     * Returns a Builder whose six module fields are all null; the caller sets each one and passes
     * the builder to the public constructor.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    /**
     * The byte argument is ignored; construction is delegated to the private constructor.
     */
    public AppGraphComponent(Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Each assignment passes providers held in fields assigned earlier in this constructor. Moving
     * a line above a field it reads would hand its factory a null provider, which the shown
     * factories catch only by assert, and only when assertions are enabled.
     */
    private AppGraphComponent(Builder builder) {
        // Like every assert here, this check runs only when assertions are enabled; otherwise a
        // null builder fails on the first module field access.
        assert builder != null;
        // The application provider comes first because many later factories take it.
        this.application = fgt.a(ApplicationFactory.create(builder.applicationModule));
        // dataSource is read by the account data source, notification preferences, gateKeeperUtil,
        // gateKeeper, smartAlertController, locale store, region entitlement, unit preferences and
        // vehicle data source.
        this.dataSource = fgt.a(DataSourceFactory.create(builder.appConfigModule, this.application));
        this.accountDataSource = fgt.a(AccountDataSourceFactory.create(builder.appConfigModule, this.dataSource));
        this.authManager = fgt.a(AuthManagerFactory.create(builder.appConfigModule));
        // Storage chain: preferenceStore feeds sessionProvider together with the build
        // configuration, sessionProvider feeds sessionStore, and sessionStore feeds authVault,
        // which gateKeeperUtil and gateKeeper both read.
        this.preferenceStore = LauncherIconFactory.create(builder.storageModule, this.application);
        this.buildConfiguration = fgt.a(BuildConfigurationFactory.create(builder.applicationModule, this.application));
        this.sessionProvider = AccountVehicleTupleFactory.create(this.preferenceStore, this.buildConfiguration);
        this.sessionStore = fgt.a(ClientFactory.create(builder.storageModule, this.application, this.sessionProvider));
        this.authVault = fgt.a(SessionFactory.create(builder.storageModule, this.application, this.sessionStore));
        this.eventBus = fgt.a(EventBusFactory.create(builder.appConfigModule));
        // bleConnection is assigned before bleVehicleDataHandler because the handler's factory
        // receives it along with the account data source and event bus.
        this.bleConnection = fgt.a(DataHandlerFactory.create(builder.appConfigModule, this.accountDataSource, this.eventBus));
        this.bleVehicleDataHandler = fgt.a(BleVehicleDataHandlerFactory.create(builder.appConfigModule, this.accountDataSource, this.eventBus, this.bleConnection));
        this.cachedDataSource = fgt.a(CachedDataSourceFactory.create(builder.appConfigModule));
        this.defaultThemeProvider = fgt.a(ThemeProviderFactory.create(builder.appConfigModule, this.application));
        this.configStore = fgt.a(ConfigStoreFactory.create(builder.serviceModule, this.application, this.buildConfiguration));
        // facebookAppId and the service SDK configs are all derived from configStore, so
        // configStore must be assigned before any of them.
        this.facebookAppId = FacebookAppIdFactory.create(builder.serviceModule, this.configStore, this.buildConfiguration);
        this.propulsionTypeHelper = fgt.a(PropulsionTypeHelperFactory.create(builder.appConfigModule, this.application));
        this.awsServices = NotificationPreferencesFactory.create(builder.appConfigModule, this.application, this.dataSource, this.propulsionTypeHelper);
        // loginSession is built from authManager and later shared by the notification manager and
        // the theme resolver.
        this.loginSession = AppSettingsFactory.create(this.authManager);
        this.geminiNotificationManager = fgt.a(GeminiNotificationManagerFactory.create(builder.appConfigModule, this.application, this.eventBus, this.awsServices, this.loginSession));
        // serviceConfig comes from appConfigModule alone and must precede gateKeeperUtil.
        this.serviceConfig = fgt.a(ConfigSourceFactory.create(builder.appConfigModule));
        this.selectedServiceSDKConfig = SelectedServiceSdkConfigFactory.create(builder.serviceModule, this.configStore);
        this.gateKeeperUtil = fgt.a(GateKeeperUtilFactory.create(builder.appConfigModule, this.dataSource, this.serviceConfig, this.authVault, this.selectedServiceSDKConfig, this.eventBus));
        // vaultStore and featureToggles are created here for gateKeeper at the end of the auth
        // section.
        this.vaultStore = fgt.a(BackgroundExecutorFactory.create(builder.appConfigModule));
        this.featureToggles = fgt.a(LifecycleFactory.create(builder.appConfigModule, this.application));
        // Gate chain: devPreferences and buildConfiguration feed gateCheck, which serviceCacheUtil
        // here and vehicleSelector further down both receive; devPreferences also feeds
        // ocSdkConfig.
        this.devPreferences = DevPreferencesFactory.create(builder.serviceModule, this.application, this.buildConfiguration);
        this.gateCheck = GateFactory.create(this.devPreferences, this.buildConfiguration);
        this.serviceCacheUtil = fgt.a(ServiceCacheUtilFactory.create(builder.appConfigModule, this.application, this.gateCheck));
        this.smartAlertController = fgt.a(SmartAlertControllerFactory.create(this.dataSource));
        // authInterceptor is created from authManager and reused by gateKeeper and by the two
        // conditions, vehicleCache and vehicleRecords, that themeResolver consumes.
        this.authInterceptor = AuthenticationModule.create(this.authManager);
        // Locale chain: analyticsLogger feeds localeStore, which yields both the account and the
        // device locale and is also read by regionCountryConfigUtil and unitConverter.
        this.analyticsLogger = LocaleResolverFactory.create(StorageProvider.create());
        this.localeStore = LocaleHelperFactory.create(builder.locationModule, this.analyticsLogger, this.dataSource);
        this.accountLocale = CurrentLocaleFactory.create(builder.locationModule, this.localeStore);
        this.deviceLocale = DefaultLocaleFactory.create(builder.locationModule, this.localeStore);
        this.regionCountryConfigUtil = fgt.a(RegionCountryConfigUtilFactory2.create(builder.appConfigModule, this.application, this.localeStore, this.buildConfiguration));
        // The service locator takes the region, so it is assigned before vehicleSelector.
        this.regionEntitlement = VehicleContextModule.create(this.buildConfiguration, this.dataSource, this.regionCountryConfigUtil);
        this.vehicleSelector = ServiceLocatorFactory.create(builder.appConfigModule, this.authManager, this.selectedServiceSDKConfig, this.buildConfiguration, this.regionEntitlement, this.gateCheck);
        // gateKeeper takes the largest set of inputs, including vehicleSelector, so it has to stay
        // below each of them. ObservableUtilsFactory.create() is passed directly rather than held
        // in a field.
        this.gateKeeper = fgt.a(GateKeeperFactory.create(builder.appConfigModule, this.selectedServiceSDKConfig, this.authVault, this.vaultStore, this.dataSource, this.featureToggles, this.eventBus, this.serviceCacheUtil, this.gateKeeperUtil, this.smartAlertController, ObservableUtilsFactory.create(), this.authInterceptor, this.vehicleSelector));
        // Logon chain: gateKeeper and eventBus feed alertProvider, gateKeeper and alertProvider
        // feed logonCore, and the logon and logoff services share that single logonCore provider.
        this.alertProvider = AlertProviderFactory.create(this.gateKeeper, this.eventBus);
        this.logonCore = fgt.a(ServiceFactory.create(builder.networkModule, this.gateKeeper, this.alertProvider));
        this.logonService = fgt.a(LogonServiceFactory.create(builder.networkModule, this.logonCore));
        this.logoffService = fgt.a(LogoffServiceFactory.create(builder.networkModule, this.logonCore));
        this.ocSdkConfig = OcSdkConfigFactory.create(builder.serviceModule, this.devPreferences);
        this.okHttpClient = fgt.a(OkHttpClientFactory.create(builder.appConfigModule));
        this.fenvovelSDKConfig = FenvovelSdkConfigFactory.create(builder.serviceModule, this.configStore);
        this.defaultServiceSDKConfig = DefaultServiceSdkConfigFactory.create(builder.serviceModule, this.configStore, this.buildConfiguration);
        this.taskRunner = fgt.a(TaskRunnerFactory.create(builder.appConfigModule));
        // unitConverter must precede unitConversionUtil, which receives it alongside the account
        // data source.
        this.unitConverter = UnitPreferencesFactory.create(this.dataSource, this.regionCountryConfigUtil, this.localeStore);
        this.unitConversionUtil = fgt.a(UnitConversionUtilFactory.create(builder.appConfigModule, this.application, this.accountDataSource, this.unitConverter));
        this.unitOfMeasureStringProvider = fgt.a(UnitOfMeasureStringProviderFactory.create(builder.appConfigModule));
        // vehicleDataSource feeds vehicleHelperStore and vehicleServiceHelper, and themeResolver
        // further down as well.
        this.vehicleDataSource = fgt.a(VehicleDataSourceFactory.create(builder.appConfigModule, this.dataSource));
        this.vehicleHelperStore = VehicleIntentExtrasFactory.create(this.vehicleDataSource);
        this.vehicleServiceHelper = fgt.a(VehicleServiceLauncherFactory.create(builder.appConfigModule, this.application, this.vehicleDataSource, this.vehicleHelperStore));
        // Both conditions are created from authInterceptor and must exist before themeResolver,
        // which takes them with the vehicle data source, login session and build configuration.
        this.vehicleCache = OnStarEnabledConditionFactory.create(this.authInterceptor);
        this.vehicleRecords = OwnerCenterConditionFactory.create(this.authInterceptor);
        this.themeResolver = fgt.a(ThemeResolverFactory.create(builder.appConfigModule, this.vehicleDataSource, this.vehicleCache, this.vehicleRecords, this.loginSession, this.buildConfiguration));
        this.vehicleCommandEventHandler = fgt.a(VehicleCommandEventHandlerFactory.create(builder.appConfigModule, this.eventBus));
        // shortcutStore is passed unwrapped into appShortcutManager, the last provider assigned.
        this.shortcutStore = ShortcutHelperFactory.create(this.application, this.buildConfiguration);
        this.appShortcutManager = fgt.a(AppShortcutManagerFactory.create(builder.appConfigModule, this.application, this.shortcutStore));
    }

    /**
     * Each getter returns get() on one field. Whether repeated calls share an instance depends on
     * that provider; fields assigned without fgt.a, such as facebookAppId or devPreferences, go
     * back through their factory on every call.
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
    public final ServiceCache getCachedDataSource() {
        return this.cachedDataSource.get();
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

    /**
     * The account and device locales both come from localeStore, through CurrentLocaleFactory and
     * DefaultLocaleFactory respectively.
     */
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
        return this.ocSdkConfig.get();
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

    /**
     * Selected and default SDK configs are both read from configStore; only the default factory
     * also takes the build configuration.
     */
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
     * Holds the six modules the constructor reads; it does no validation, so an unset field
     * reaches the factories as null.
     */
    public static final class Builder {
        public AppModule6 appConfigModule;
        public ServiceModuleImpl serviceModule;
        public ServiceModule2 networkModule;
        public ServiceModule storageModule;
        public LocaleModule locationModule;
        public ApplicationModule applicationModule;

        /**
         * The byte argument is ignored, matching the public component constructor.
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {
        }
    }
}
