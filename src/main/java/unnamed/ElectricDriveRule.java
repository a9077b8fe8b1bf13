/*
 * Passes when the enabled condition holds, a vehicle is present and its propulsion is BEV or EREV.
 * The checks short-circuit from left to right, so later ones run only if the earlier ones pass.
 */
package unnamed;

public final class ElectricDriveRule implements Eligibility {

    private final ElectricPropulsionRule electricPropulsion;
    private final OnStarEnabledCondition driveRule;

    public ElectricDriveRule(final ElectricPropulsionRule electricPropulsion,
                             final OnStarEnabledCondition driveRule) {
        this.electricPropulsion = electricPropulsion;
        this.driveRule = driveRule;
    }

    @Override
    public final boolean isSatisfied() {
        return driveRule.isSatisfied() && electricPropulsion.vehicleProvider.get().isPresent() && electricPropulsion.isBevOrErev();
    }
}
