package unnamed;

/**
 * Whether the selected vehicle has a drive battery: battery electric or extended range.
 */
public final class BatteryCapability {
    private final ElectricPropulsionRule propulsionRule;

    public BatteryCapability(ElectricPropulsionRule propulsionRule) {
        this.propulsionRule = propulsionRule;
    }

    public final boolean hasBattery() {
        return propulsionRule.isBevOrErev();
    }
}
