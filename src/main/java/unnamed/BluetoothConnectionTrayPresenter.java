/*
 * Picks the title and message string resources for a Bluetooth connection tray and pushes them to
 * a BluetoothConnectionTrayView. refresh() runs whenever a PairingEvent or VehicleChangedEvent
 * reaches one of the onEventMainThread handlers. It reads the current vehicle's SMRF id from
 * VehicleDataService and asks BleDataHelper whether a key for that id is registered and whether it
 * is stored. It then combines those answers with the VehicleServiceBase check to choose the texts.
 * When the BoltOrAmperaRule check fails, refresh() leaves the view untouched.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class BluetoothConnectionTrayPresenter
{

    /**
     * Answers the per-vehicle key questions, and is consulted only after the id has passed the
     * UrlUtils.isNullOrEmpty test.
     */
    private final BleDataHelper pairingStore;
    private final VehicleServiceBase onStarState;
    /**
     * Gate for the whole tray: refresh() returns at once when isBevBoltOrAmpera() is false.
     */
    private final BoltOrAmperaRule bluetoothState;
    private final VehicleDataService vehicleService;
    public final Navigator analyticsTracker;
    private final BluetoothConnectionTrayView view;
    public final EventBus eventBus;

    public BluetoothConnectionTrayPresenter(BleDataHelper blepairingstore, VehicleServiceBase vehicleserviceimpl, BoltOrAmperaRule boltoramperarule, VehicleDataService vehicledataservice, Navigator navigator, BluetoothConnectionTrayView bluetoothconnectiontrayview, EventBus eventbus)
    {
        pairingStore = blepairingstore;
        onStarState = vehicleserviceimpl;
        bluetoothState = boltoramperarule;
        vehicleService = vehicledataservice;
        analyticsTracker = navigator;
        view = bluetoothconnectiontrayview;
        eventBus = eventbus;
    }

    /**
     * Calls eventBus.h with the event, then recomputes the tray text.
     */
    public final void onEventMainThread(PairingEvent pairingevent)
    {
        eventBus.h(pairingevent);
        refresh();
    }

    public final void onEventMainThread(VehicleChangedEvent vehiclechangedevent)
    {
        refresh();
    }

    /**
     * The title and the message come from the same decision tree. A key that is not registered
     * gives the setup-keypass title. A key that is registered but not stored gives one of two
     * not-connected texts, depending on the VehicleServiceBase check. A key that is registered and
     * stored gives the connected-via-Bluetooth title. Example: registered, not stored, check
     * false: isNotPairedWithOnStar() is false and isNotPairedAndNotOnStar() is true, so the title
     * is ble_pairing_label_no_onstar_not_connected.
     */
    public final void refresh()
    {
        if (bluetoothState.isBevBoltOrAmpera())
        {
            view.reset();
            int i;
            BluetoothConnectionTrayView bluetoothconnectiontrayview;
            int j;
            // The same predicates run again below for the message, so pairingStore and the vehicle
            // service are queried a second time on each refresh.
            if (isVehicleKeyRegistered())
            {
                if (isNotPairedWithOnStar())
                {
                    i = R.string.ble_pairing_label_onstar_not_connected;
                } else
                {
                    if (isNotPairedAndNotOnStar())
                    {
                        i = R.string.ble_pairing_label_no_onstar_not_connected;
                    } else
                    {
                        i = R.string.remote_commands_label_connected_via_bluetooth;
                    }
                }
            } else
            {
                i = R.string.ble_pairing_label_setup_keypass;
            }
            view.setBluetoothConnectionTrayTitle(i);
            bluetoothconnectiontrayview = view;
            if (isVehicleKeyRegistered())
            {
                if (isNotPairedWithOnStar())
                {
                    j = R.string.ble_pairing_label_onstar_not_connected_description;
                } else
                {
                    if (isNotPairedAndNotOnStar())
                    {
                        j = R.string.ble_pairing_label_no_onstar_not_connected_description;
                    } else
                    {
                        j = R.string.remote_commands_label_ble_tap_to_learn_more;
                    }
                }
            } else
            {
                // Only the message depends on the check here; the setup-keypass title is the same
                // either way.
                if (onStarState.isSatisfied())
                {
                    j = R.string.ble_pairing_label_onstar_setup_keypass_description;
                } else
                {
                    j = R.string.ble_pairing_label_no_onstar_setup_keypass_description;
                }
            }
            bluetoothconnectiontrayview.setBluetoothConnectionTrayMessage(j);
            return;
        } else
        {
            return;
        }
    }

    /**
     * True only when no key is stored and the VehicleServiceBase check fails. Together with
     * isNotPairedWithOnStar() it covers every not-stored case, one method for each result of the
     * check.
     */
    private boolean isNotPairedAndNotOnStar()
    {
        return !isVehicleKeyStored() && !onStarState.isSatisfied();
    }

    private boolean isNotPairedWithOnStar()
    {
        return !isVehicleKeyStored() && onStarState.isSatisfied();
    }

    /**
     * Returns false without any store lookup whenever UrlUtils.isNullOrEmpty(s) is true.
     */
    private boolean isVehicleKeyStored()
    {
        String s = getVehicleSmrfId();
        return !UrlUtils.isNullOrEmpty(s) && pairingStore.isKeyStored(s);
    }

    /**
     * Same guard as isVehicleKeyStored(), but it asks whether the key is registered rather than
     * stored.
     */
    private boolean isVehicleKeyRegistered()
    {
        String s = getVehicleSmrfId();
        return !UrlUtils.isNullOrEmpty(s) && pairingStore.isKeyRegistered(s);
    }

    /**
     * Yields an empty string when there is no current vehicle. Otherwise it returns whatever the
     * vehicle reports, which the callers still screen before querying the store.
     */
    private String getVehicleSmrfId()
    {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        if (vehicle != null)
        {
            return vehicle.getSmrfId();
        } else
        {
            return "";
        }
    }

    /**
     * Receives string resource ids from refresh(), which calls reset() before each new title and
     * message pair.
     */
    public static interface BluetoothConnectionTrayView
    {

        public abstract void reset();

        public abstract void setBluetoothConnectionTrayMessage(int i);

        public abstract void setBluetoothConnectionTrayTitle(int i);
    }

}
