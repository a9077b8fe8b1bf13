/*
 * Dagger factory that builds a new AppInfoPresenter on every get() call from eight providers. Each
 * get() calls every provider's get() once, so whether collaborators are shared between presenters
 * depends on how those providers scope their instances. The constructor is private, so create is
 * the only way to obtain a factory.
 */
package unnamed;

import javax.inject.Provider;

public final class AppInfoPresenterFactory implements Factory<AppInfoPresenter> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;
    private final Provider<BluetoothPairing> bluetoothPairingProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleServiceBase> accountStateProvider;
    private final Provider<CommunicationPreferences> vehicleInfoProvider;
    private final Provider<FingerprintAuthPresenter> appConfigurationProvider;
    private final Provider<AtYourServiceSettings> atYourServiceSettingsProvider;

    /**
     * Providers are checked for null only by assert, which runs only when assertions are enabled.
     * Without assertions, a null provider surfaces later as NullPointerException inside get().
     */
    private AppInfoPresenterFactory(Provider<Navigator> navigatorProvider, Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider, Provider<BluetoothPairing> bluetoothPairingProvider, Provider<EventBus> eventBusProvider, Provider<VehicleServiceBase> accountStateProvider, Provider<CommunicationPreferences> vehicleInfoProvider, Provider<FingerprintAuthPresenter> appConfigurationProvider, Provider<AtYourServiceSettings> atYourServiceSettingsProvider) {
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
        // The providers are read left to right in the presenter constructor's parameter order:
        // navigator, vehicle features, bluetooth pairing, event bus, account state, communication
        // preferences, fingerprint, settings.
        return new AppInfoPresenter(navigatorProvider.get(), boltOrAmperaRuleProvider.get(), bluetoothPairingProvider.get(), eventBusProvider.get(), accountStateProvider.get(), vehicleInfoProvider.get(), appConfigurationProvider.get(), atYourServiceSettingsProvider.get());
    }

    /**
     * Static entry point; with the constructor private, this is the only way to build the factory.
     */
    public static Factory<AppInfoPresenter> create(Provider<Navigator> navigatorProvider, Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider, Provider<BluetoothPairing> bluetoothPairingProvider, Provider<EventBus> eventBusProvider, Provider<VehicleServiceBase> accountStateProvider, Provider<CommunicationPreferences> vehicleInfoProvider, Provider<FingerprintAuthPresenter> appConfigurationProvider, Provider<AtYourServiceSettings> atYourServiceSettingsProvider) {
        return new AppInfoPresenterFactory(navigatorProvider, boltOrAmperaRuleProvider, bluetoothPairingProvider, eventBusProvider, accountStateProvider, vehicleInfoProvider, appConfigurationProvider, atYourServiceSettingsProvider);
    }
}
