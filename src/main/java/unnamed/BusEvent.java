package unnamed;

/**
 * Carries another object over the event bus, such as the error a request met.
 */
public final class BusEvent {
    public final Object payload;

    public BusEvent(Object payload) {
        this.payload = payload;
    }
}
