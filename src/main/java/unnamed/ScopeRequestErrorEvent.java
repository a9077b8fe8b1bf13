/*
 * Event subtype whose only content is the HttpError it hands to RequestErrorEvent.
 */
package unnamed;

public final class ScopeRequestErrorEvent extends RequestErrorEvent {
    public ScopeRequestErrorEvent(HttpError error) {
        super(error);
    }
}
