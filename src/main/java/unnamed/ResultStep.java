package unnamed;

/**
 * The last step of a charging command chain: tells the screens on the bus how the chain ended.
 */
public abstract class ResultStep extends CompositeAction {
    private final EventBus eventBus;
    private final ChargeSettingsResult result;

    protected ResultStep(EventBus eventBus, ChargeSettingsResult result) {
        this.eventBus = eventBus;
        this.result = result;
    }

    @Override
    public final void execute() {
        eventBus.post(result);
        fireSuccess();
    }
}
