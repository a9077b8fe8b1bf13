package unnamed;

/**
 * Base of the presenters of screens with a save and cancel header: while started they receive
 * the results of what they saved on the bus.
 */
public abstract class BaseSavePresenter {
    protected final EventBus eventBus;

    public BaseSavePresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public final void start() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public final void stop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
