/*
 * Event subtype that hands its HttpError to RequestErrorEvent and adds no state.
 */
package unnamed;

public final class AuthRequestErrorEvent extends RequestErrorEvent {
    public AuthRequestErrorEvent(HttpError error) {
        super(error);
    }
}
