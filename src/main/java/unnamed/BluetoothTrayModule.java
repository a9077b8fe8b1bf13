/*
 * Carries the tray view that BluetoothTrayModule_ProvideViewFactory hands out; a null view is
 * accepted here but rejected there.
 */
package unnamed;

public final class BluetoothTrayModule
{

    final BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView view;

    public BluetoothTrayModule(BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView view)
    {
        this.view = view;
    }
}
