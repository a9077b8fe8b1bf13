package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDialogController
{

    public ProgressDialogController(Context context)
    {
        this.context = context;
    }

    public final Context context;
    /**
     * Starts null; show creates it on first use, and callers may set up their own.
     */
    public ProgressDialog dialog;

    /**
     * Shows the dialog with the message; a dialog already showing keeps showing with the new
     * message.
     */
    public final void show(String message)
    {
        if (dialog == null)
        {
            dialog = new ProgressDialog(context);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        if (!dialog.isShowing())
        {
            dialog.show();
        }
    }

    public final void show(int messageRes)
    {
        show(context.getString(messageRes));
    }

    public final void hide()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public final void dismiss()
    {
        hide();
    }
}
