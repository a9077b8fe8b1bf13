/*
 * Posted from onViewCreated, it focuses the username field once the view is laid out. It opens the
 * soft keyboard only when the welcome dialog is not showing.
 */
package unnamed;

final class LogonFragment$FocusRunnable implements Runnable {
    final LogonFragment this$0;

    LogonFragment$FocusRunnable(LogonFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        this$0.usernameField.requestFocus();
        if (!this$0.welcomeDialog.isShowing()) {
            ViewHelper.showKeyboard(this$0.usernameField);
        }
    }
}
