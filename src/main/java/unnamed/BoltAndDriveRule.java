package unnamed;

public final class BoltAndDriveRule implements Eligibility {

    private final VehicleServiceBase chargingRule;

    private final BoltOrAmperaRule boltRule;

    public BoltAndDriveRule(VehicleServiceBase chargingRule, BoltOrAmperaRule boltRule) {
        this.chargingRule = chargingRule;
        this.boltRule = boltRule;
    }

    @Override
    public final boolean isSatisfied() {
        // The charging rule is checked only when the make, model and BEV check passes.
        return boltRule.isSatisfied() && chargingRule.isSatisfied();
    }
}
