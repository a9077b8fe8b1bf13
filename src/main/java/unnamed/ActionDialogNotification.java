/*
 * Builds the foreground alert for one notification. The dialog shows the content's message
 * resource with one neutral action button, made by ButtonSpecFactory for the same activity and
 * service component.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class ActionDialogNotification extends ForegroundHandlerBase implements DialogProvider {
    public ActionDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        return Dialogs.createDialogWithNeutralRes(activity, this.notificationContent.messageResId, ButtonSpecFactory.buildActionButton(activity, serviceComponent).createButton());
    }
}
