/*
 * Fills the presenter field of a BluetoothConnectionTray. The LinearLayout-level injector runs
 * first, then the presenter is taken from its provider. create() is the only way to obtain an
 * instance.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.ui.view.BluetoothConnectionTray;

public final class BluetoothConnectionTray_MembersInjector
    implements MembersInjector
{

    private final Provider<BluetoothConnectionTrayPresenter> presenterProvider;
    private final MembersInjector<LinearLayout> superInjector;

    @Override
    public final void injectMembers(Object obj)
    {
        // The cast comes before the null check. A null passes the cast and then reaches the
        // NullPointerException below, while an object of another type throws ClassCastException.
        BluetoothConnectionTray bluetoothconnectiontray = (BluetoothConnectionTray)obj;
        if (bluetoothconnectiontray == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent-level injection happens before the tray's own field is written.
        superInjector.injectMembers(bluetoothconnectiontray);
        // When BluetoothConnectionTrayPresenter_Factory is behind the provider, each injection
        // assigns a newly built presenter.
        bluetoothconnectiontray.presenter = presenterProvider.get();
    }

    private BluetoothConnectionTray_MembersInjector(MembersInjector<LinearLayout> membersinjector, Provider<BluetoothConnectionTrayPresenter> provider)
    {
        assert membersinjector != null;
        superInjector = membersinjector;
        assert provider != null;
        presenterProvider = provider;
    }

    public static MembersInjector<BluetoothConnectionTray> create(MembersInjector<LinearLayout> membersinjector, Provider<BluetoothConnectionTrayPresenter> provider)
    {
        return new BluetoothConnectionTray_MembersInjector(membersinjector, provider);
    }
}
