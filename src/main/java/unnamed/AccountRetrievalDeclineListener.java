/*
 * Dialog listener that tells the helper to decline, which only saves the refusal and fetches
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * No button of the account consent dialog.
 */
public final class AccountRetrievalDeclineListener implements DialogInterface.OnClickListener {
    private final AccountRetrievalHelper helper;

    public AccountRetrievalDeclineListener(AccountRetrievalHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored.
        helper.decline();
    }
}
