package unnamed;

/**
 * A request error shown in the one shared dialog.
 */
public final class SharedCarBoundRequest extends RequestErrorEvent {

    public SharedCarBoundRequest(HttpError error) {
        super(error);
    }
}
