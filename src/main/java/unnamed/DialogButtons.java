package unnamed;

import android.content.Context;

/**
 * The negative and positive buttons of a two-button dialog, with the context the dialog is built
 * in (see Dialogs.createConfiguredDialog).
 */
public class DialogButtons {
    private final Context context;
    public final DialogButton negativeButton;
    public final DialogButton positiveButton;

    public DialogButtons(Context context, DialogButton negativeButton, DialogButton positiveButton) {
        this.context = context;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public Context getContext() {
        return context;
    }
}
