package unnamed;

/**
 * Checks the chosen country's kind of connection: succeeds with full connection, fails without.
 */
public final class StepConfig extends CompositeAction {
    private final FullConnectionRegionRule regionRule;

    public StepConfig(FullConnectionRegionRule regionRule) {
        this.regionRule = regionRule;
    }

    @Override
    public final void execute() {
        if (regionRule.isSatisfied()) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}
