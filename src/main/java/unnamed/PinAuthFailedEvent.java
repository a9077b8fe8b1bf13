package unnamed;

/**
 * The PIN entered on the PIN screen was refused, with the reason.
 */
public final class PinAuthFailedEvent {
    public final AuthFailure error;

    public PinAuthFailedEvent(AuthFailure error) {
        this.error = error;
    }
}
