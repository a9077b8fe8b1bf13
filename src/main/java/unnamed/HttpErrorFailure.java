package unnamed;

/**
 * Any other HTTP error of the sign-in service.
 */
public final class HttpErrorFailure extends RequestErrorEvent {
    public HttpErrorFailure(HttpError error) {
        super(error);
    }
}
