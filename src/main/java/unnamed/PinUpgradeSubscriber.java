package unnamed;

import com.gm.gemini.model.AccountKey;

/**
 * Receives the answer to upgrading the current token with the PIN, which is handled as a token
 * renewed with the PIN.
 */
final class PinUpgradeSubscriber extends PinReauthSubscriber {
    PinUpgradeSubscriber(GateKeeperUtil tokenCoordinator, AuthCallback callback, AccountKey accountKey) {
        super(tokenCoordinator, callback, accountKey);
    }
}
