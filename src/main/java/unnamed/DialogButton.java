package unnamed;

import android.content.DialogInterface;

/**
 * Represents a single button for use in dialogs
 */
public final class DialogButton {
    /**
     * Both fields are stored unchecked and fixed after construction.
     */
    public final String label;
    public final DialogInterface.OnClickListener listener;

    public DialogButton(String label, DialogInterface.OnClickListener listener) {
        this.label = label;
        this.listener = listener;
    }
}
