package unnamed;

/**
 * Builds an AppInfoPresenter from eight providers. Use create(), because the constructor is
 * private.
 */
public final class AppInfoPresenterFactory implements fgq<AppInfoPresenter> {
    private final fnh<Navigator> navigatorProvider;
    private final fnh<BoltOrAmperaRule> boltOrAmperaRuleProvider;
    private final fnh<BluetoothPairing> bluetoothPairingProvider;
    private final fnh<EventBus> eventBusProvider;
    private final fnh<VehicleServiceBase> accountStateProvider;
    private final fnh<CommunicationPreferences> vehicleInfoProvider;
    private final fnh<FingerprintAuthPresenter> appConfigurationProvider;
    private final fnh<AtYourServiceSettings> atYourServiceSettingsProvider;

    private AppInfoPresenterFactory(fnh<Navigator> navigatorProvider, fnh<BoltOrAmperaRule> boltOrAmperaRuleProvider, fnh<BluetoothPairing> bluetoothPairingProvider, fnh<EventBus> eventBusProvider, fnh<VehicleServiceBase> accountStateProvider, fnh<CommunicationPreferences> vehicleInfoProvider, fnh<FingerprintAuthPresenter> appConfigurationProvider, fnh<AtYourServiceSettings> atYourServiceSettingsProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails only when get() calls it.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert boltOrAmperaRuleProvider != null;
        this.boltOrAmperaRuleProvider = boltOrAmperaRuleProvider;
        assert bluetoothPairingProvider != null;
        this.bluetoothPairingProvider = bluetoothPairingProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert accountStateProvider != null;
        this.accountStateProvider = accountStateProvider;
        assert vehicleInfoProvider != null;
        this.vehicleInfoProvider = vehicleInfoProvider;
        assert appConfigurationProvider != null;
        this.appConfigurationProvider = appConfigurationProvider;
        assert atYourServiceSettingsProvider != null;
        this.atYourServiceSettingsProvider = atYourServiceSettingsProvider;
    }

    @Override
    public final AppInfoPresenter get() {
        // Every call asks each provider again and returns a new presenter. The argument order must
        // match the AppInfoPresenter constructor, which takes bluetoothPairing third and eventBus
        // fourth.
        return new AppInfoPresenter(navigatorProvider.get(), boltOrAmperaRuleProvider.get(), bluetoothPairingProvider.get(), eventBusProvider.get(), accountStateProvider.get(), vehicleInfoProvider.get(), appConfigurationProvider.get(), atYourServiceSettingsProvider.get());
    }

    public static fgq<AppInfoPresenter> create(fnh<Navigator> navigatorProvider, fnh<BoltOrAmperaRule> boltOrAmperaRuleProvider, fnh<BluetoothPairing> bluetoothPairingProvider, fnh<EventBus> eventBusProvider, fnh<VehicleServiceBase> accountStateProvider, fnh<CommunicationPreferences> vehicleInfoProvider, fnh<FingerprintAuthPresenter> appConfigurationProvider, fnh<AtYourServiceSettings> atYourServiceSettingsProvider) {
        return new AppInfoPresenterFactory(navigatorProvider, boltOrAmperaRuleProvider, bluetoothPairingProvider, eventBusProvider, accountStateProvider, vehicleInfoProvider, appConfigurationProvider, atYourServiceSettingsProvider);
    }
}
