package unnamed;

/**
 * A request to the vehicle service that failed but may be tried again; its dialog offers a retry.
 */
public final class RetryableCarBoundRequest extends RequestErrorEvent {

    public RetryableCarBoundRequest(HttpError error) {
        super(error);
    }
}
