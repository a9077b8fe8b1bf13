/*
 * Shows location-related dialogs for one activity. Every show method posts its work through the
 * activity's runOnUiThread, so callers may be on any thread. The public listener is read by the
 * separate click handler when the user confirms.
 */
package unnamed;

import android.app.Activity;

public final class LocationDialogs {

    public LocationDialogListener listener;
    public final Activity activity;

    public LocationDialogs(Activity activity) {
        this.activity = activity;
    }

    public final void runOnUiThread(Runnable runnable) {
        this.activity.runOnUiThread(runnable);
    }

    public final void showEmptyDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Dialogs.showNetworkErrorDialog(LocationDialogs.this.activity, null);
            }
        });
    }

    public final void showMessageDialog(final int message) {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The message and OK texts are resolved from resources on the UI thread when the
                // dialog is built.
                Dialogs.createPositiveDialog(LocationDialogs.this.activity, activity.getString(message),
                        activity.getString(R.string.global_dialog_ok)).show();
            }
        });
    }

    /**
     * Shows the dialog the runnable builds on the UI thread, unless the activity is finishing.
     */
    public final void showMessageDialogSafely(final Runnable dialog) {
        // A finishing activity skips the dialog instead of posting it.
        if (!this.activity.isFinishing()) {
            runOnUiThread(dialog);
        }
    }

    public interface LocationDialogListener {
        void onConfirm();
    }
}
