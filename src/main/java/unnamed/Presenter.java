package unnamed;

/**
 * Base of the vehicle status presenters: while attached it receives diagnostics and refresh events
 * on the bus, and each of them redraws its view through update.
 */
public abstract class Presenter {
    protected final EventBus eventBus;

    public Presenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    protected abstract void update();

    /**
     * Joins the bus; a presenter already on it stays registered once.
     */
    public final void attach() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public final void detach() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void onEventMainThread(RefreshEvent event) {
        update();
    }
}
