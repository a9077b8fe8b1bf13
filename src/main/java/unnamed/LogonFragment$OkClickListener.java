/*
 * Closes the welcome dialog and records in preferences that it was shown, so onViewCreated does
 * not show it again.
 */
package unnamed;

import android.view.View;

final class LogonFragment$OkClickListener implements View.OnClickListener {
    final LogonFragment this$0;

    LogonFragment$OkClickListener(LogonFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View v) {
        this$0.presenter.preferences.putBoolean("prefs-did-show-welcome-screen", true);
        this$0.welcomeDialog.dismiss();
    }
}
