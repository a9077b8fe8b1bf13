package unnamed;

/**
 * A sign-in request could not reach the service.
 */
public final class NetworkException extends AuthException {
    public NetworkException(String message) {
        super(message);
    }
}
