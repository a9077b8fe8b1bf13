/*
 * Shows at most one OK dialog across all instances. The first call creates the dialog and caches
 * it in a static field, and later calls return the cached dialog unchanged. Dismissing it clears
 * the cache, so the next call builds a new dialog with its own message.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class SharedDialogNotification extends ForegroundHandlerBase implements DialogProvider {
    /**
     * Shared by every instance. While it is set, each later call ignores its own message and
     * returns the dialog built with the first one.
     */
    static AlertDialog sharedDialog;

    public SharedDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        // Only one such dialog is shown at a time
        if (SharedDialogNotification.sharedDialog == null) {
            final AlertDialog dialog = Dialogs.createDialogWithNeutralRes(activity, this.notificationContent.messageResId, new ButtonSpec(activity.getString(R2.ResStrings.global_dialog_ok), new SharedDialogAction(serviceComponent)).createButton());
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(final DialogInterface dialogInterface) {
                    // Clearing the cache on dismiss is what lets a later failure show a new dialog
                    // with its own message.
                    SharedDialogNotification.sharedDialog = null;
                }
            });
            SharedDialogNotification.sharedDialog = dialog;
        }
        return SharedDialogNotification.sharedDialog;
    }
}
