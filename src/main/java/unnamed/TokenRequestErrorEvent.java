/*
 * Event subtype wrapping an HttpError through RequestErrorEvent.
 */
package unnamed;

public final class TokenRequestErrorEvent extends RequestErrorEvent {
    public TokenRequestErrorEvent(HttpError error) {
        super(error);
    }
}
