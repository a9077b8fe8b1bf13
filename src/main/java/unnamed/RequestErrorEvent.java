package unnamed;

/**
 * A request the server refused, posted on the bus so that an error dialog explains it. error holds
 * the HTTP status and the server's error code.
 */
public class RequestErrorEvent extends AuthFailure {
    public final HttpError error;

    public RequestErrorEvent(HttpError error) {
        super(error);
        this.error = error;
    }
}
