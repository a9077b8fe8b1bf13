package unnamed;

/**
 * Posted each time the sign-in screen comes to the front.
 */
public final class LogonScreenEvent {
}
