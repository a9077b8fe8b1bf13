package unnamed;

/**
 * Posted once the signed-in account has changed: after a sign-in, or after "skip" leaves the app
 * without one.
 */
public final class AuthChangedEvent {
}
