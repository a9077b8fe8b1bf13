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
     * Starts null; nothing in this class creates or dismisses the dialog.
     */
    public ProgressDialog progressDialog;
}
