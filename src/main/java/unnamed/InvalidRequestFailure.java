package unnamed;

/**
 * The request was malformed or named an unknown grant or scope.
 */
public final class InvalidRequestFailure extends RequestErrorEvent {
    public InvalidRequestFailure(HttpError error) {
        super(error);
    }
}
