package unnamed;

/**
 * The answer of the sign-in service could not be read.
 */
public final class ParseFailure extends AuthFailure {
    public ParseFailure(ParseException cause) {
        super(cause);
    }
}
