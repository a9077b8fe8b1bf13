package unnamed;

/**
 * Sends the user to sign in. Given the region rule, it does so only in a region with full
 * connection and opens the garage elsewhere. Always succeeds.
 */
public final class StepRouter extends CompositeAction {
    private final EventBus eventBus;
    private final FullConnectionRegionRule regionRule;

    public StepRouter(EventBus eventBus) {
        this(eventBus, null);
    }

    public StepRouter(EventBus eventBus, FullConnectionRegionRule regionRule) {
        this.eventBus = eventBus;
        this.regionRule = regionRule;
    }

    @Override
    public final void execute() {
        if (regionRule == null || regionRule.isSatisfied()) {
            eventBus.post(new ShowLogonEvent());
        } else {
            eventBus.post(new VehicleEvent());
        }
        fireSuccess();
    }
}
