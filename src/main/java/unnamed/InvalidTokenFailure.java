package unnamed;

/**
 * The access token was expired or refused.
 */
public final class InvalidTokenFailure extends RequestErrorEvent {
    public InvalidTokenFailure(HttpError error) {
        super(error);
    }
}
