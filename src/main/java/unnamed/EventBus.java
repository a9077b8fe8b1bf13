package unnamed;

/**
 * The app's event bus (greenrobot EventBus 2): subscribers get events in their onEvent and
 * onEventMainThread methods. The app graph keeps one instance, which every component hands out.
 * Some callers use the short names a register, c registerSticky, d isRegistered, e unregister,
 * f post, g postSticky and h removeStickyEvent.
 */
public class EventBus extends de.greenrobot.event.EventBus {

    /**
     * Keeps the event from the handlers after this one. The library lets only a handler run on the
     * posting thread's own mode do that; from another (an onEventMainThread handler) the event
     * goes on to the rest.
     */
    @Override
    public void cancelEventDelivery(Object event) {
        try {
            super.cancelEventDelivery(event);
        } catch (de.greenrobot.event.EventBusException notOnThePostingMode) {
            // Delivered on.
        }
    }

    /** register */
    public final void a(Object subscriber) {
        register(subscriber);
    }

    /** registerSticky */
    public final void c(Object subscriber) {
        registerSticky(subscriber);
    }

    /** isRegistered */
    public final boolean d(Object subscriber) {
        return isRegistered(subscriber);
    }

    /** unregister */
    public final void e(Object subscriber) {
        unregister(subscriber);
    }

    /** post */
    public final void f(Object event) {
        post(event);
    }

    /** postSticky */
    public final void g(Object event) {
        postSticky(event);
    }

    /** removeStickyEvent */
    public final boolean h(Object event) {
        return removeStickyEvent(event);
    }
}
