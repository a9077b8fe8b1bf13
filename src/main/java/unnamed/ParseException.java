package unnamed;

/**
 * The answer to a sign-in request was not the JSON expected.
 */
public final class ParseException extends AuthException {
    public ParseException(String message) {
        super(message);
    }
}
