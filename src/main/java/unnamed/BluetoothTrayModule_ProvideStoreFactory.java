/*
 * Supplies a new BleDataHelper on each get(), so every presenter that BluetoothTrayComponent
 * builds gets its own store object.
 */
package unnamed;

public final class BluetoothTrayModule_ProvideStoreFactory
    implements Factory
{

    private final BluetoothTrayModule module;

    @Override
    public final Object get()
    {
        return new BleDataHelper();
    }

    private BluetoothTrayModule_ProvideStoreFactory(BluetoothTrayModule bluetoothtraymodule)
    {
        // Checked only when Java assertions are enabled.
        assert bluetoothtraymodule != null;
        module = bluetoothtraymodule;
    }

    public static Factory<BleDataHelper> create(BluetoothTrayModule bluetoothtraymodule)
    {
        return new BluetoothTrayModule_ProvideStoreFactory(bluetoothtraymodule);
    }
}
