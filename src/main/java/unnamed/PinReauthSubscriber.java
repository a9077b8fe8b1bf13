package unnamed;

import com.gm.gemini.model.AccountKey;

/**
 * Receives the answer to a token renewed with the PIN. The new token counts as upgraded: it goes
 * to the store and the waiting listeners, then the PIN screen's callback hears of the success. A
 * refused PIN goes on the bus (sticky), where the error dialogs explain it, and to the callback;
 * the waiting listeners wait for another try.
 */
class PinReauthSubscriber extends Subscriber2<AuthResponse> {
    private final GateKeeperUtil tokenCoordinator;
    private final AuthCallback callback;
    private final AccountKey accountKey;

    PinReauthSubscriber(GateKeeperUtil tokenCoordinator, AuthCallback callback, AccountKey accountKey) {
        this.tokenCoordinator = tokenCoordinator;
        this.callback = callback;
        this.accountKey = accountKey;
    }

    @Override
    public final void onNext(AuthResponse response) {
        tokenCoordinator.onTokenRenewed(accountKey, response, true);
        callback.onSuccess();
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        AuthException error = throwable instanceof AuthException ? (AuthException) throwable
                : new GenericException(String.valueOf(throwable.getMessage()));
        AuthFailure failure = AuthErrorFactory.toAuthException(error);
        tokenCoordinator.eventBus.postSticky(failure);
        callback.onFailure(failure);
    }
}
