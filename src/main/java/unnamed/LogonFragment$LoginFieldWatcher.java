/*
 * One instance is attached to both the username and the password field. On every text change it
 * asks the presenter to re-check whether both fields are non-empty, which enables or disables the
 * login button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class LogonFragment$LoginFieldWatcher implements TextWatcher {
    final LogonFragment this$0;

    LogonFragment$LoginFieldWatcher(LogonFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this$0.presenter.updateLoginButton();
    }
}
