/*
 * Gives fragments a lazily built blocking progress dialog and a one-button error dialog.
 * showProgress2 builds the dialog on first use and reuses it afterwards, so showProgress2 and
 * hideProgress2 can be called repeatedly and in any order. The dialog field is the only state they
 * share. Both dialogs are built from getActivity(), so every call needs the fragment to be
 * attached to an activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

public class BaseProgressFragment extends Fragment {
    /**
     * Null until the first showProgress2 call; after that the same dialog is shown and dismissed
     * again rather than rebuilt.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds the dialog once, then shows it only when it is not already visible, so two calls in a
     * row leave one dialog on screen.
     */
    public final void showProgress2() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getActivity());
            this.progressDialog.setMessage(getActivity().getString(ResourceIds2.StringIds.global_dynamic_text_please_wait));
            // Neither back press nor an outside touch closes it, so in this code hideProgress2 is
            // what takes it down; every show needs a matching hide.
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    /**
     * Does nothing if showProgress2 was never called or the dialog is already gone, so extra or
     * early calls are no-ops.
     */
    public final void hideProgress2() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Shows an error-titled dialog whose single OK button runs the given listener; a new dialog is
     * built on each call.
     */
    public final void showError(DialogInterface.OnClickListener onPositiveButtonClickListener) {
        String title = getString(ResourceIds2.StringIds.label_error_705_2);
        Dialogs.createPositiveDialogWithListener(getActivity(), title, getString(ResourceIds2.StringIds.global_dialog_ok), onPositiveButtonClickListener).show();
    }
}
