package unnamed;

/**
 * Runs when the legal documents are declined: ends any session and starts over, at sign-in in a
 * region with full connection, else at the welcome screen.
 */
public final class StepHandler extends CompositeAction {
    private final LogoffService logoffService;
    private final FullConnectionRegionRule regionRule;
    private final EventBus eventBus;

    public StepHandler(LogoffService logoffService, FullConnectionRegionRule regionRule, EventBus eventBus) {
        this.logoffService = logoffService;
        this.regionRule = regionRule;
        this.eventBus = eventBus;
    }

    @Override
    public final void execute() {
        logoffService.logoff();
        if (regionRule.isSatisfied()) {
            eventBus.post(new ShowLogonEvent());
        } else {
            eventBus.post(new RequestEvent());
        }
        fireSuccess();
    }
}
