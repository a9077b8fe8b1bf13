package unnamed;

/**
 * Any other HTTP error met while an account is signed in.
 */
public final class ErrorEvent extends RequestErrorEvent {
    public ErrorEvent(HttpError error) {
        super(error);
    }
}
