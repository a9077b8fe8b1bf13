package com.gm.plugin.atyourservice.ui.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and hides the spinner that offer screens show while they load.
 */
public class ProgressDialogUtil {
    private final Context context;
    private ProgressDialog progressDialog;

    public ProgressDialogUtil(Context context) {
        this.context = context;
    }

    /** Shows a spinner that the user can dismiss with back or a tap outside it. */
    public void showNonBlockingSpinner() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
