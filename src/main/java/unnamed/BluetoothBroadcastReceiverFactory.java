/*
 * Builds BluetoothBroadcastReceiver instances for dependency injection from one members injector
 * and five providers. The static create method is the only way to obtain this factory, because the
 * constructor is private. Each get asks every provider for a value, passes them to the receiver's
 * constructor, and only then runs the members injector on the finished receiver, so field
 * injection always follows construction. Whether two receivers share a helper, data source or bus
 * depends on what each provider returns.
 */
package unnamed;

import com.gm.gemini.core.BluetoothBroadcastReceiver;

/**
 * Builds a BluetoothBroadcastReceiver from its providers, then runs member injection on it. Each
 * get() returns a new receiver.
 */
public final class BluetoothBroadcastReceiverFactory implements Factory<BluetoothBroadcastReceiver> {
    /**
     * Fills the receiver's injected fields once it has been constructed.
     */
    private final MembersInjector<BluetoothBroadcastReceiver> membersInjector;
    /**
     * The field names differ from the types: this one supplies the BleCommandServiceHelper,
     * deviceManagerProvider the BleConnectServiceHelper and vehicleDataStoreProvider the
     * BleDataSource.
     */
    private final Provider<BleCommandServiceHelper> connectionManagerProvider;
    private final Provider<BleConnectServiceHelper> deviceManagerProvider;
    private final Provider<VehicleDataService> vehicleProvider;
    private final Provider<BleDataSource> vehicleDataStoreProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final BluetoothBroadcastReceiver get() {
        // The argument order must match the receiver's constructor: command helper, connect
        // helper, vehicle service, data source, then bus.
        BluetoothBroadcastReceiver receiver = new BluetoothBroadcastReceiver(connectionManagerProvider.get(),
                deviceManagerProvider.get(), vehicleProvider.get(), vehicleDataStoreProvider.get(), eventBusProvider.get());
        membersInjector.injectMembers(receiver);
        return receiver;
    }

    private BluetoothBroadcastReceiverFactory(MembersInjector<BluetoothBroadcastReceiver> membersInjector,
                                              Provider<BleCommandServiceHelper> connectionManagerProvider,
                                              Provider<BleConnectServiceHelper> deviceManagerProvider,
                                              Provider<VehicleDataService> vehicleProvider,
                                              Provider<BleDataSource> vehicleDataStoreProvider,
                                              Provider<EventBus> eventBusProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null provider
        // first fails with a NullPointerException in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert connectionManagerProvider != null;
        this.connectionManagerProvider = connectionManagerProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert vehicleDataStoreProvider != null;
        this.vehicleDataStoreProvider = vehicleDataStoreProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Takes the providers in the same order as the private constructor and hands them on
     * unchanged.
     */
    public static Factory<BluetoothBroadcastReceiver> create(MembersInjector<BluetoothBroadcastReceiver> membersInjector,
                                                             Provider<BleCommandServiceHelper> connectionManagerProvider,
                                                             Provider<BleConnectServiceHelper> deviceManagerProvider,
                                                             Provider<VehicleDataService> vehicleProvider,
                                                             Provider<BleDataSource> vehicleDataStoreProvider,
                                                             Provider<EventBus> eventBusProvider) {
        return new BluetoothBroadcastReceiverFactory(membersInjector, connectionManagerProvider, deviceManagerProvider,
                vehicleProvider, vehicleDataStoreProvider, eventBusProvider);
    }
}
