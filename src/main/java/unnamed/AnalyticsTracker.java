package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and hides the "please wait" dialog that screens show while their data loads or saves.
 */
public final class AnalyticsTracker {
    private final Context context;
    private ProgressDialog progressDialog;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    /**
     * Shows the dialog with the message; a dialog already showing keeps showing with the new
     * message.
     */
    public final void show(int messageRes) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(context.getString(messageRes));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public final void hide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
