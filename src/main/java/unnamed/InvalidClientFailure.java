package unnamed;

/**
 * The service did not accept the app's client id or signature.
 */
public final class InvalidClientFailure extends RequestErrorEvent {
    public InvalidClientFailure(HttpError error) {
        super(error);
    }
}
