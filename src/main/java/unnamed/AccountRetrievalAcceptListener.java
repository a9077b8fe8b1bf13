/*
 * Dialog listener that tells the helper to accept, which saves consent and then asks the screen to
 * fill in account data.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Yes button of the account consent dialog.
 */
public final class AccountRetrievalAcceptListener implements DialogInterface.OnClickListener {
    private final AccountRetrievalHelper helper;

    public AccountRetrievalAcceptListener(AccountRetrievalHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored, and the helper's listener must already be
        // set.
        helper.accept();
    }
}
