package unnamed;

/**
 * Posted when the vehicle answered an authentication request, whether it succeeded or not.
 */
public final class AuthenticationCompleteEvent {
}
