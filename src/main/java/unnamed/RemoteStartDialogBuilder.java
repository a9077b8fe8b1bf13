/*
 * Builds the remote-start confirmation dialog. Continue calls `controller.sendCommand(true,
 * start)`, which sets pending labels and requests a remote start. Cancel calls `sendCommand(false,
 * start)`, which shows start as sent and resets cancelStart.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gm.gemini.model.VehicleCommand;

public final class RemoteStartDialogBuilder {
    final KeyFobController controller;
    private DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener(){

        public final void onClick(DialogInterface dialog, int which) {
            KeyFobController controller = RemoteStartDialogBuilder.this.controller;
            controller.sendCommand(false, VehicleCommand.start);
        }
    };
    private DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener(){

        public final void onClick(DialogInterface dialog, int which) {
            KeyFobController controller = RemoteStartDialogBuilder.this.controller;
            controller.sendCommand(true, VehicleCommand.start);
        }
    };

    public RemoteStartDialogBuilder(KeyFobController controller2) {
        this.controller = controller2;
    }

    /**
     * Unlike the alert dialog, this one does not disable cancelling, so it can be dismissed
     * without either button, and then no `sendCommand` call is made.
     */
    public final AlertDialog.Builder createStartDialog(Context context) {
        return new AlertDialog.Builder(context).setMessage(R.string.plugin_keyfob_message_remote_start_vehicle).setPositiveButton(R.string.global_dialog_continue, this.positiveListener).setNegativeButton(R.string.global_dialog_cancel, this.negativeListener);
    }
}
