/*
 * Builds MainPresenter instances. Every get pulls one value from each of nineteen providers,
 * passes them to the presenter constructor in its parameter order, and then runs the members
 * injector on the result. The static create method is the only way to build the factory, since the
 * constructor is private. Several provider fields are named after something other than the type
 * they carry, so the declared generic types are the guide.
 */
package unnamed;

import com.gm.gemini.core.BluetoothBroadcastReceiver;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> presenterInjector;
    /**
     * Supplies the Navigator. In the same way, viewHelperProvider gives the EventBus, userProvider
     * the VehicleDataService, metricsProvider the BoltOrAmperaRule, vehicleProvider the
     * ClientCacheManager, idProvider the AppShortcutManager, cacheProvider the
     * BleCommandServiceHelper and navProvider the DataHandler.
     */
    private final Provider<Navigator> appProvider;
    private final Provider<EventBus> viewHelperProvider;
    private final Provider<AuthManager> authProvider;
    private final Provider<VehicleDataService> userProvider;
    private final Provider<DemoModeManager> demoProvider;
    private final Provider<BleDataSource> bluetoothProvider;
    private final Provider<BleDataHelper> clockProvider;
    private final Provider<RecoveryHandler> recoveryHandlerProvider;
    private final Provider<PresenterGraph> graphProvider;
    private final Provider<BoltOrAmperaRule> metricsProvider;
    private final Provider<ClientCacheManager> vehicleProvider;
    private final Provider<AppShortcutManager> idProvider;
    private final Provider<MetricLogSender> logProvider;
    private final Provider<SharedPreferenceFacade> prefsProvider;
    private final Provider<BleCommandServiceHelper> cacheProvider;
    private final Provider<DataHandler> navProvider;
    private final Provider<BluetoothBroadcastReceiver> receiverProvider;
    private final Provider<FullConnectionRegionRule> regionRuleProvider;
    private final Provider<AppSettings> appSettingsProvider;

    @Override
    public final MainPresenter get() {
        // Arguments are positional and match MainPresenter's constructor: graphProvider feeds the
        // dependencies parameter, metricsProvider the loginManager, vehicleProvider the
        // dataLoader, regionRuleProvider the feature-rule parameter and appSettingsProvider the
        // connectivity checker. All nineteen parameter types are distinct.
        MainPresenter mainPresenter = new MainPresenter(appProvider.get(), viewHelperProvider.get(),
                authProvider.get(), userProvider.get(), demoProvider.get(), bluetoothProvider.get(),
                clockProvider.get(), recoveryHandlerProvider.get(), graphProvider.get(), metricsProvider.get(),
                vehicleProvider.get(), idProvider.get(), logProvider.get(), prefsProvider.get(),
                cacheProvider.get(), navProvider.get(), receiverProvider.get(), regionRuleProvider.get(),
                appSettingsProvider.get());


        // Injection runs after the constructor returns, so members filled here are not yet set
        // while the presenter and base constructors run; the presenter is returned only after both
        // steps.
        presenterInjector.injectMembers(mainPresenter);
        return mainPresenter;
    }

    private MainPresenterFactory(MembersInjector<MainPresenter> presenterInjector,
                                 Provider<Navigator> provider, Provider<EventBus> provider2,
                                 Provider<AuthManager> provider3, Provider<VehicleDataService> provider4,
                                 Provider<DemoModeManager> provider5, Provider<BleDataSource> provider6,
                                 Provider<BleDataHelper> provider7, Provider<RecoveryHandler> provider8,
                                 Provider<PresenterGraph> provider9, Provider<BoltOrAmperaRule> provider10,
                                 Provider<ClientCacheManager> provider11, Provider<AppShortcutManager> provider12,
                                 Provider<MetricLogSender> provider13,
                                 Provider<SharedPreferenceFacade> provider14,
                                 Provider<BleCommandServiceHelper> provider15,
                                 Provider<DataHandler> provider16,
                                 Provider<BluetoothBroadcastReceiver> provider17,
                                 Provider<FullConnectionRegionRule> provider18, Provider<AppSettings> provider19) {
        // These asserts run only with assertions enabled; without them a null provider is stored
        // and fails with NullPointerException on the first get.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert provider != null;
        this.appProvider = provider;
        assert provider2 != null;
        this.viewHelperProvider = provider2;
        assert provider3 != null;
        this.authProvider = provider3;
        assert provider4 != null;
        this.userProvider = provider4;
        assert provider5 != null;
        this.demoProvider = provider5;
        assert provider6 != null;
        this.bluetoothProvider = provider6;
        assert provider7 != null;
        this.clockProvider = provider7;
        assert provider8 != null;
        this.recoveryHandlerProvider = provider8;
        assert provider9 != null;
        this.graphProvider = provider9;
        assert provider10 != null;
        this.metricsProvider = provider10;
        assert provider11 != null;
        this.vehicleProvider = provider11;
        assert provider12 != null;
        this.idProvider = provider12;
        assert provider13 != null;
        this.logProvider = provider13;
        assert provider14 != null;
        this.prefsProvider = provider14;
        assert provider15 != null;
        this.cacheProvider = provider15;
        assert provider16 != null;
        this.navProvider = provider16;
        assert provider17 != null;
        this.receiverProvider = provider17;
        assert provider18 != null;
        this.regionRuleProvider = provider18;
        assert provider19 != null;
        this.appSettingsProvider = provider19;
    }

    /**
     * Arguments must come in the same order as the private constructor's parameters, provider
     * through provider19, each mapping to the field assigned at its position above.
     */
    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> presenterInjector,
                                                Provider<Navigator> provider, Provider<EventBus> provider2,
                                                Provider<AuthManager> provider3,
                                                Provider<VehicleDataService> provider4,
                                                Provider<DemoModeManager> provider5,
                                                Provider<BleDataSource> provider6,
                                                Provider<BleDataHelper> provider7, Provider<RecoveryHandler> provider8,
                                                Provider<PresenterGraph> provider9,
                                                Provider<BoltOrAmperaRule> provider10,
                                                Provider<ClientCacheManager> provider11,
                                                Provider<AppShortcutManager> provider12,
                                                Provider<MetricLogSender> provider13,
                                                Provider<SharedPreferenceFacade> provider14,
                                                Provider<BleCommandServiceHelper> provider15,
                                                Provider<DataHandler> provider16,
                                                Provider<BluetoothBroadcastReceiver> provider17,
                                                Provider<FullConnectionRegionRule> provider18, Provider<AppSettings> provider19) {
        return new MainPresenterFactory(presenterInjector, provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12,
                provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }
}
