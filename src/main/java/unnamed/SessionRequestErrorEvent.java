/*
 * Event subtype that forwards its HttpError to RequestErrorEvent.
 */
package unnamed;

public final class SessionRequestErrorEvent extends RequestErrorEvent {
    public SessionRequestErrorEvent(HttpError error) {
        super(error);
    }
}
