/*
 * Hands the module's tray view to the presenter graph. A null view is refused with a
 * NullPointerException when get() is called, not when the factory is built.
 */
package unnamed;

public final class BluetoothTrayModule_ProvideViewFactory
    implements Factory
{

    private final BluetoothTrayModule module;

    @Override
    public final Object get()
    {
        // The module's view field is final, so every get() returns the same object the module was
        // built with.
        BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView bluetoothconnectiontrayview = module.view;
        if (bluetoothconnectiontrayview == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else
        {
            return bluetoothconnectiontrayview;
        }
    }

    private BluetoothTrayModule_ProvideViewFactory(BluetoothTrayModule bluetoothtraymodule)
    {
        assert bluetoothtraymodule != null;
        module = bluetoothtraymodule;
    }

    public static Factory<BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView> create(BluetoothTrayModule bluetoothtraymodule)
    {
        return new BluetoothTrayModule_ProvideViewFactory(bluetoothtraymodule);
    }
}
