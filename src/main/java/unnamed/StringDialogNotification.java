/*
 * Covers both display modes. As a DialogProvider it builds a positive OK dialog from the message
 * resource formatted with the code. As a NotificationFactory it builds a system notification
 * through ServiceNotificationFactory, as ContentNotification does.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class StringDialogNotification extends ForegroundHandlerBase implements DialogProvider, NotificationFactory {
    public StringDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        // DialogPresenter creates these for failed terminal requests without setting code, so the
        // format receives null.
        return Dialogs.createPositiveDialog(activity, activity.getString(this.notificationContent.messageResId, this.notificationContent.code), activity.getString(R2.ResStrings.global_dialog_ok));
    }

    @Override
    public final DialogContent createNotification(final Context context, final UserSettings userSettings) {
        return ServiceNotificationFactory.create(this.notificationContent, context, userSettings);
    }
}
