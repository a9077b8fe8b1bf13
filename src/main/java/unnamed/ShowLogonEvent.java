package unnamed;

/**
 * Asks the main screen to open the sign-in screen (logon/show).
 */
public final class ShowLogonEvent {
}
