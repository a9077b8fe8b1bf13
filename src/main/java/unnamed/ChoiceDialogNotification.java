/*
 * Builds a two-button foreground alert showing the content's message resource. ButtonSpecFactory
 * supplies a dismiss button and an action button for the same activity and service component, and
 * both go to DialogButtons in that order.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class ChoiceDialogNotification extends ForegroundHandlerBase implements DialogProvider {
    protected ChoiceDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        return Dialogs.createConfiguredDialogRes(this.notificationContent.messageResId, new DialogButtons(activity, ButtonSpecFactory.buildDismissButton(activity, serviceComponent).createButton(), ButtonSpecFactory.buildActionButton(activity, serviceComponent).createButton()));
    }
}
