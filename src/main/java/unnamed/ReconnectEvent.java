package unnamed;

/**
 * Tells that the app is back online, so the account data is synced again.
 */
public final class ReconnectEvent {
}
