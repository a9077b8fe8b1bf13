package unnamed;

/**
 * A vehicle status request that failed.
 */
public final class StatusCarBoundRequest extends RequestErrorEvent {

    public StatusCarBoundRequest(HttpError error) {
        super(error);
    }
}
