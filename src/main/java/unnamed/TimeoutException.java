package unnamed;

/**
 * A sign-in request timed out.
 */
public final class TimeoutException extends AuthException {
    public TimeoutException(String message) {
        super(message);
    }
}
