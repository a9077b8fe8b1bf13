package unnamed;

/**
 * Starts over after the app's configuration changed: the vehicles are forgotten and the welcome
 * screen shows. Always succeeds.
 */
public final class StepStarter extends CompositeAction {
    private final EventBus eventBus;

    public StepStarter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final void execute() {
        eventBus.post(new RequestEvent());
        fireSuccess();
    }
}
