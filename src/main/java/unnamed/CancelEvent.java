package unnamed;

/**
 * Sticky event posted when a token was asked for but no stored session can renew it, so the user
 * has to sign in again. AuthManager.resetFailureState removes it.
 */
public final class CancelEvent {
}
