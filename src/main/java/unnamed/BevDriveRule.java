/*
 * Passes only when the enabled condition holds, a vehicle is present and the propulsion helper
 * reports BEV. The checks short-circuit from left to right.
 */
package unnamed;

public final class BevDriveRule implements Eligibility {

    private OnStarEnabledCondition driveRule;

    private final BevRule bevRule;

    public BevDriveRule(OnStarEnabledCondition driveRule, BevRule bevRule) {
        this.driveRule = driveRule;
        this.bevRule = bevRule;
    }

    @Override
    public final boolean isSatisfied() {
        return driveRule.isSatisfied() && bevRule.vehicleProvider.get().isPresent() && bevRule.isBev();
    }
}
