package unnamed;

/**
 * Tells the rest of the app how a sign-in went: after a success the failure state of earlier
 * token requests is cleared and the account's vehicles are loaded; a failure goes on the bus,
 * where the error dialogs explain it.
 */
public final class SessionService {
    private final AuthManager authManager;
    private final EventBus eventBus;

    public SessionService(AuthManager authManager, EventBus eventBus) {
        this.authManager = authManager;
        this.eventBus = eventBus;
    }

    final void onSignedIn() {
        authManager.resetFailureState();
        eventBus.post(new DataRefreshEvent());
    }

    final void onSignInFailed(AuthFailure failure) {
        eventBus.post(failure);
    }
}
