package unnamed;

/**
 * Waits, while the garage is open, until the user has added or chosen a vehicle, then succeeds
 * once so the vehicle check runs again.
 */
public final class StepCache extends CompositeAction {
    private final EventBus eventBus;

    public StepCache(EventBus eventBus, AppSettings demoMode, VehicleDataService session) {
        this.eventBus = eventBus;
    }

    @Override
    public final void execute() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public final void onEventMainThread(VehicleChangedEvent unused) {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        fireSuccess();
    }
}
