package unnamed;

/**
 * Last step of the work for a newly selected vehicle: tells the app it is done.
 */
public final class VehicleStateAction extends CompositeAction {
    private final EventBus eventBus;

    public VehicleStateAction(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final void execute() {
        eventBus.post(new SyncCompletedEvent());
        fireSuccess();
    }
}
