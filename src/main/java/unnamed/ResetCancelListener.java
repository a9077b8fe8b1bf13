/*
 * Handles the reset dialog's cancel button; its click handler does nothing, so cancelling keeps
 * the current edits.
 */
package unnamed;

import android.content.DialogInterface;

final class ResetCancelListener implements DialogInterface.OnClickListener {
    final EditDashboardFragment fragment;

    ResetCancelListener(EditDashboardFragment editdashboardfragment) {
        this.fragment = editdashboardfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
