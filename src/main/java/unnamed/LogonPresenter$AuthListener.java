/*
 * Receives the logon result for the presenter. Only completion acts, by telling the view to hide
 * loading; success does nothing.
 */
package unnamed;

final class LogonPresenter$AuthListener implements LogonService.Callback {
    final LogonPresenter this$0;

    LogonPresenter$AuthListener(LogonPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onComplete() {
        this$0.view.onLoggedIn();
    }
}
