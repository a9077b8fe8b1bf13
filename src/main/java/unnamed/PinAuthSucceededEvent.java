package unnamed;

/**
 * The PIN entered on the PIN screen renewed the token.
 */
public final class PinAuthSucceededEvent {
    public final String pin;

    public PinAuthSucceededEvent(String pin) {
        this.pin = pin;
    }
}
