package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Foreground dialog for BLE pairing errors. A low voltage error gets a single OK button; every
 * other error offers set up and cancel.
 */
public final class BlePairingDialog extends ForegroundHandlerBase implements DialogProvider {
    public BlePairingDialog(NotificationContent notificationContent, int notificationId) {
        super(notificationContent, notificationId);
    }


    @Override public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        // code must be non-null. It is matched case-insensitively against the enum constant
        // name, so "voltage_too_low" also matches.
        AlertDialog alertDialog;

        // when voltage is too low, inform the user that pairing can't start correctly
        if (notificationContent.code.equalsIgnoreCase(VehicleErrorType.VOLTAGE_TOO_LOW.name())) {
            Resources resources = activity.getResources();
            // The OK button uses the no-op listener, so tapping it only dismisses the dialog.
            DialogButton dialogButton = new DialogButton(resources.getString(R.string.global_dialog_ok), Dialogs.noOpListener);
            alertDialog = Dialogs.createDialogWithNeutral(activity, resources.getString(R.string.ble_pairing_label_voltage_low_description), dialogButton);
            alertDialog.setTitle(resources.getString(R.string.ble_pairing_label_voltage_low_title));

        } else {
            ButtonSpec setupButton = new ButtonSpec(activity.getString(R.string.ble_pairing_label_set_up_this_device), new ClickAction() {
                @Override public void perform() {
                    Navigator router = serviceComponent.getErrorReporter();
                    EventBus eventBus = serviceComponent.getEventBus();

                    // navigate to BLE screen and then notify it about setting up this device
                    if (BlePairingHelper.isBleScreenShown(router)) {

                        // if the BLE screen is not the current fragment, navigate to it with the
                        // scanning flag; otherwise notify the current screen directly
                        Class currentRouteClass = router.getRouteFragmentClass("ble/show");
                        Fragment currentScreen = router.getCurrentFragment();

                        // The classes must match exactly. A null fragment, a null route class or a
                        // subclass of the route fragment all count as not current, so they lead to
                        // navigation.
                        boolean isCurrentInstance = currentScreen != null && currentRouteClass != null && currentScreen.getClass().equals(currentRouteClass);

                        if (!isCurrentInstance) {
                            Bundle params = new Bundle();
                            params.putBoolean("bleStartScanning", true);
                            router.navigateTo("ble/show", params);

                        } else {
                            // The screen is already on top, so it gets an enabled state event
                            // instead of being opened again.
                            eventBus.f(BlePairingHelper.createState(true));
                        }
                    }
                }
            });

            ButtonSpec cancelButton = new ButtonSpec(activity.getString(R.string.global_button_cancel), new ClickAction() {
                @Override public void perform() {
                    Navigator router = serviceComponent.getErrorReporter();
                    EventBus eventBus = serviceComponent.getEventBus();

                    // perform local data state reset
                    serviceComponent.getDataStore().resetFailureState();

                    // notify BLE screen that it has to hide overlay and wait for scanning
                    if (BlePairingHelper.isBleScreenShown(router)) {
                        // The event is conditional, but the data store reset above always runs,
                        // even when the BLE screen is not shown.
                        eventBus.f(BlePairingHelper.createState(false));
                    }
                }
            });

            // The cancel button is passed before the set up button.
            DialogButtons dialogButtons = new DialogButtons(activity, cancelButton.createButton(), setupButton.createButton());
            alertDialog = Dialogs.createTitledDialogRes(R.string.ble_pairing_label_setup_lost_error_message,
                R.string.ble_pairing_label_setup_lost_error, dialogButtons);
        }

        return alertDialog;
    }
}
