package unnamed;

/**
 * A failed request to the sign-in service.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
