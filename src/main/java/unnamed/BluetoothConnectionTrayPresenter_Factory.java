/*
 * Builds a new BluetoothConnectionTrayPresenter on every get(), drawing one value from each of
 * seven providers. Instances come only from create(), and the factory keeps those providers for
 * its lifetime.
 */
package unnamed;

public final class BluetoothConnectionTrayPresenter_Factory
    implements Factory
{

    /**
     * Provider names differ from the presenter's field names: storeProvider feeds pairingStore,
     * onStarStateProvider feeds onStarState, bluetoothStateProvider feeds bluetoothState and
     * analyticsProvider feeds analyticsTracker.
     */
    private final Provider<Navigator> analyticsProvider;
    private final Provider<BoltOrAmperaRule> bluetoothStateProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleServiceBase> onStarStateProvider;
    private final Provider<BleDataHelper> storeProvider;
    private final Provider<BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView> viewProvider;
    private final Provider<VehicleDataService> vehicleServiceProvider;

    /**
     * The arguments follow the presenter constructor's order. Each provider is typed, so passing
     * them in the wrong order would not compile.
     */
    @Override
    public final Object get()
    {
        return new BluetoothConnectionTrayPresenter(storeProvider.get(), onStarStateProvider.get(), bluetoothStateProvider.get(), vehicleServiceProvider.get(), analyticsProvider.get(), viewProvider.get(), eventBusProvider.get());
    }

    private BluetoothConnectionTrayPresenter_Factory(Provider<BleDataHelper> provider, Provider<VehicleServiceBase> provider1, Provider<BoltOrAmperaRule> provider2, Provider<VehicleDataService> provider3, Provider<Navigator> provider4, Provider<BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView> provider5, 
            Provider<EventBus> provider6)
    {
        // These asserts run only when Java assertions are enabled; otherwise null providers are
        // stored without a check.
        assert provider != null;
        storeProvider = provider;
        assert provider1 != null;
        onStarStateProvider = provider1;
        assert provider2 != null;
        bluetoothStateProvider = provider2;
        assert provider3 != null;
        vehicleServiceProvider = provider3;
        assert provider4 != null;
        analyticsProvider = provider4;
        assert provider5 != null;
        viewProvider = provider5;
        assert provider6 != null;
        eventBusProvider = provider6;
    }

    /**
     * Takes the providers in the presenter constructor's order, store first and event bus last.
     */
    public static Factory<BluetoothConnectionTrayPresenter> create(Provider<BleDataHelper> provider, Provider<VehicleServiceBase> provider1, Provider<BoltOrAmperaRule> provider2, Provider<VehicleDataService> provider3, Provider<Navigator> provider4, Provider<BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView> provider5, 
            Provider<EventBus> provider6)
    {
        return new BluetoothConnectionTrayPresenter_Factory(provider, provider1, provider2, provider3, provider4, provider5, provider6);
    }
}
