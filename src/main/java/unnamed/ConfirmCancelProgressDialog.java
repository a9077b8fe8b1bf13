/*
 * Progress dialog that, once message is set, asks for confirmation before a back press cancels it;
 * with a null message, back behaves as for a plain cancelable progress dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import unnamed.CommonR.ResStrings;

public final class ConfirmCancelProgressDialog extends ProgressDialog {
    /**
     * Setting it back to null turns the confirmation off again.
     */
    public String message;
    Context context;

    public ConfirmCancelProgressDialog(Context context) {
        super(context);
        this.context = context;

        //Tapping outside of the dialog doesn't cancel or dismiss
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @Override
    public final void onBackPressed() {
        if (this.message == null) {
            super.onBackPressed();
        } else {
            // OK runs the dialog's own back handling, which cancels it since it is cancelable;
            // Cancel only closes the confirmation and leaves the progress showing.
            AlertDialog.Builder builder = DialogBuilders.createBuilder(this.context, this.message, null);

            builder.setPositiveButton(ResStrings.global_dialog_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            ConfirmCancelProgressDialog.super.onBackPressed();
                        }
                    }
            );
            builder.setNegativeButton(ResStrings.global_dialog_cancel, null);
            builder.show();
        }
    }
}
