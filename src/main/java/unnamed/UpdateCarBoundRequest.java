package unnamed;

/**
 * A request the vehicle service refused because the app must be updated; its dialog offers the update.
 */
public final class UpdateCarBoundRequest extends RequestErrorEvent {

    public UpdateCarBoundRequest(HttpError error) {
        super(error);
    }
}
