/*
 * Registers this object on the shared event bus, or unregisters it, checking its current
 * registration first so that repeated calls do nothing.
 */
package unnamed;

public class BusSubscriber {
    protected final EventBus bus;

    public BusSubscriber(EventBus bus) {
        this.bus = bus;
    }

    public final void subscribe() {
        if (!this.bus.isRegistered(this)) {
            this.bus.register(this);
        }
    }

    public final void unsubscribe() {
        if (this.bus.isRegistered(this)) {
            this.bus.unregister(this);
        }
    }
}
