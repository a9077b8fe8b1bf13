package unnamed;

/**
 * Asks for the sign-in screen: posted by the sign-in dashboard card and the dashboard's account
 * button when no one is signed in.
 */
public final class LoginRequestEvent {
}
