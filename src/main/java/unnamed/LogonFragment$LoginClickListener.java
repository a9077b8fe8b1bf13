/*
 * Starts a login from the button. It shows progress, reads the trimmed username and the password,
 * clears the password field, and hands the credentials and the keep-logged-in choice to the logon
 * service.
 */
package unnamed;

import android.view.View;

final class LogonFragment$LoginClickListener implements View.OnClickListener {
    final LogonFragment this$0;

    LogonFragment$LoginClickListener(LogonFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View v) {
        LogonPresenter logonPresenter = this$0.presenter;
        logonPresenter.view.showLoggingIn();
        String trim = logonPresenter.view.getUsername().trim();
        String password = logonPresenter.view.getPassword();
        // The password has already been read, so clearing the field here does not change the value
        // that is sent.
        logonPresenter.view.clearPassword();
        // The auth listener calls onLoggedIn on completion, which hides the host's loading state.
        logonPresenter.authService.logon(trim, password, logonPresenter.view.isKeepLoggedIn(), new LogonPresenter$AuthListener(logonPresenter));
        this$0.hideKeyboard();
    }
}
