package unnamed;

/**
 * Follows a sent account change on the edit account screen: once the service has saved it the
 * screen closes; if it failed the screen stays so the user can try again.
 */
public final class PhonePresenter {
    private final Navigator router;
    private final EventBus eventBus;
    View view;

    public PhonePresenter(Navigator router, EventBus eventBus) {
        this.router = router;
        this.eventBus = eventBus;
    }

    /**
     * The change was sent; waits for the service's answer.
     */
    final void onSaveSent() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        view.showSaving();
    }

    /**
     * The screen is leaving; an answer that arrives later is not waited for.
     */
    final void stop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void onEventMainThread(AccountEvents.AccountSuccessEvent event) {
        stop();
        view.hideSaving();
        router.handleBackPressed();
    }

    public void onEventMainThread(AccountEvents.AccountFailureEvent event) {
        stop();
        view.hideSaving();
    }

    interface View {
        void showSaving();

        void hideSaving();
    }
}
