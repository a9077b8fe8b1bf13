/*
 * Builds a non-cancelable confirmation dialog for the horn-and-lights alert. Its Continue button
 * calls `controller.sendCommand(true, alert)`, which dispatches the alert. Its Cancel button calls
 * `sendCommand(false, alert)`, which resets the alert row instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gm.gemini.model.VehicleCommand;

public final class AlertDialogBuilder {
    final KeyFobController controller;
    private DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener(){

        public final void onClick(DialogInterface dialog, int which) {
            KeyFobController controller = AlertDialogBuilder.this.controller;
            controller.sendCommand(false, VehicleCommand.alert);
        }
    };
    private DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener(){

        public final void onClick(DialogInterface dialog, int which) {
            KeyFobController controller = AlertDialogBuilder.this.controller;
            controller.sendCommand(true, VehicleCommand.alert);
        }
    };

    public AlertDialogBuilder(KeyFobController controller2) {
        this.controller = controller2;
    }

    /**
     * Takes a caller-chosen message resource but fixed button labels. Because cancel is disabled,
     * the user can leave only through one of the two buttons, so one `sendCommand` call is always
     * made.
     */
    public final AlertDialog.Builder createAlertDialog(Context context, int messageRes) {
        return new AlertDialog.Builder(context).setCancelable(false).setMessage(messageRes).setPositiveButton(R.string.global_dialog_continue, this.positiveListener).setNegativeButton(R.string.global_dialog_cancel, this.negativeListener);
    }
}
