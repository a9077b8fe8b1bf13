package unnamed;

/**
 * A sign-in request failed for another reason.
 */
public final class GenericException extends AuthException {
    public GenericException(String message) {
        super(message);
    }
}
