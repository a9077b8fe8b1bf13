/*
 * Lets the keyboard's action key on the password field submit the login by clicking the login
 * button, but only while that button is enabled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

final class LogonFragment$EditorActionListener implements TextView.OnEditorActionListener {
    final LogonFragment this$0;

    LogonFragment$EditorActionListener(LogonFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action ID 2 is EditorInfo.IME_ACTION_GO; returning false for any other action leaves it
        // to default handling.
        if (actionId != 2) {
            return false;
        }
        if (this$0.loginButton.isEnabled()) {
            this$0.loginButton.performClick();
        }
        // The GO action is consumed even when the button is disabled.
        return true;
    }
}
