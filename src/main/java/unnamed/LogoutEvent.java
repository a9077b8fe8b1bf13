package unnamed;

/**
 * Tells the screens that the user was signed out because the vehicles could not be reached with
 * the account's credentials.
 */
public final class LogoutEvent {
}
