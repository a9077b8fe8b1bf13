package unnamed;

/**
 * A vehicle command request that failed.
 */
public final class CommandCarBoundRequest extends RequestErrorEvent {

    public CommandCarBoundRequest(HttpError error) {
        super(error);
    }
}
