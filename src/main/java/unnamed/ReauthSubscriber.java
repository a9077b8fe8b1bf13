package unnamed;

import com.gm.gemini.model.AccountKey;

/**
 * Receives the answer to renewing an account's token with its session: the new token goes to
 * the store and the waiting listeners; a failure fails them.
 */
final class ReauthSubscriber extends Subscriber2<AuthResponse> {
    private final GateKeeperUtil tokenCoordinator;
    private final AccountKey accountKey;

    ReauthSubscriber(GateKeeperUtil tokenCoordinator, AccountKey accountKey) {
        this.tokenCoordinator = tokenCoordinator;
        this.accountKey = accountKey;
    }

    @Override
    public final void onNext(AuthResponse response) {
        tokenCoordinator.onTokenRenewed(accountKey, response, false);
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        tokenCoordinator.onRenewalFailed(throwable);
    }
}
