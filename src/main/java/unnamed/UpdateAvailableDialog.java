/*
 * Builds the update-available alert for a foreground notification. It places an update-later
 * button and an update-now button around the notification's message resource.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class UpdateAvailableDialog extends ForegroundHandlerBase implements DialogProvider {
    public UpdateAvailableDialog(NotificationContent notificationContent, int notificationId) {
        super(notificationContent, notificationId);
    }


    @Override public final AlertDialog provideDialog(
        Activity activity, final ServiceComponent serviceComponent) {
        ButtonSpec laterButton = new ButtonSpec(activity.getString(R.string.global_label_button_update_later),
            ClickActions.updateLater(activity));
        ClickAction clickAction = ClickActions.updateNow(activity);
        final ButtonSpec updateButton = new ButtonSpec(activity.getString(R.string.global_label_button_update_now), clickAction);
        // The update button is wrapped by hand rather than through createButton, so that the
        // dialog is cancelled right after the update action runs. The later button uses whatever
        // createButton wires up.
        DialogButton updateDialogButton = new DialogButton(updateButton.label, new DialogInterface.OnClickListener() {
            // The action is copied once when the listener is created, so later changes to
            // updateButton do not affect the click.
            final ClickAction clickAction = updateButton.clickAction;

            @Override public final void onClick(DialogInterface dialog, int ignored) {
                clickAction.perform();
                dialog.cancel();
            }
        });
        DialogButtons buttons = new DialogButtons(activity, laterButton.createButton(), updateDialogButton);
        return Dialogs.createConfiguredDialogRes(
            notificationContent.messageResId, buttons);
    }
}
