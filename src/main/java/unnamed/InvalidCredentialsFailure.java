package unnamed;

/**
 * The user name and password, or the PIN, were wrong.
 */
public final class InvalidCredentialsFailure extends RequestErrorEvent {
    public InvalidCredentialsFailure(HttpError error) {
        super(error);
    }
}
