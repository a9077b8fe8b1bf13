/*
 * Builds a two-button alert showing the content's message resource. A Retry button runs
 * RetryAction and a Cancel button runs CancelAction, both bound to the service component and
 * passed to DialogButtons in that order.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class RetryDialogNotification extends ForegroundHandlerBase implements DialogProvider {
    public RetryDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        return Dialogs.createConfiguredDialogRes(this.notificationContent.messageResId, new DialogButtons(activity, new ButtonSpec(activity.getString(R2.ResStrings.global_label_button_retry), new RetryAction(serviceComponent)).createButton(), new ButtonSpec(activity.getString(R2.ResStrings.global_dialog_cancel), new CancelAction(serviceComponent)).createButton()));
    }
}
