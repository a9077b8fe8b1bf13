/*
 * Event subtype that passes its HttpError to RequestErrorEvent unchanged.
 */
package unnamed;

public final class ProfileRequestErrorEvent extends RequestErrorEvent {
    public ProfileRequestErrorEvent(HttpError error) {
        super(error);
    }
}
