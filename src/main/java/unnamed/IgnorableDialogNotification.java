/*
 * Builds a two-button foreground alert showing the content's message resource. It has the standard
 * dismiss button from ButtonSpecFactory and an Ignore button, labelled from the global ignore
 * string, that runs an IgnoreAction bound to the service component.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class IgnorableDialogNotification extends ForegroundHandlerBase implements DialogProvider {
    protected IgnorableDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        return Dialogs.createConfiguredDialogRes(this.notificationContent.messageResId, new DialogButtons(activity, ButtonSpecFactory.buildDismissButton(activity, serviceComponent).createButton(), new ButtonSpec(activity.getString(R2.ResStrings.global_label_button_ignore), new IgnoreAction(serviceComponent)).createButton()));
    }
}
