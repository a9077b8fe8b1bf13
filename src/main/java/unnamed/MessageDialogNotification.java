/*
 * Builds a one-button alert whose text is the format resource filled with the content's code, with
 * an OK button that runs a ReportAction on the service component.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class MessageDialogNotification extends ForegroundHandlerBase implements DialogProvider {
    public MessageDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        // For request errors DialogPresenter leaves code null and formatResId equal to
        // messageResId, so the format receives null.
        return Dialogs.createDialogWithNeutral(activity, activity.getString(this.notificationContent.formatResId, this.notificationContent.code), new ButtonSpec(activity.getString(R2.ResStrings.global_dialog_ok), new ReportAction(serviceComponent)).createButton());
    }
}
