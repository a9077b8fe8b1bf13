package unnamed;

/**
 * What the remote commands help page depends on: the region, the propulsion type and which
 * remote commands the selected vehicle offers.
 */
public final class ExplanationState {
    final RegionEntitlement eligibility;
    final BevRule bevRule;
    final ErevRule erevRule;
    final LockUnlockDoorCondition remoteStartEquipped;
    final FeatureCondition vehicleAccessible;
    final RemoteStartPolicy remoteStartPolicy;
    final ServiceAvailabilityCondition cabinOccupied;

    public ExplanationState(RegionEntitlement eligibility, BevRule bevRule, ErevRule erevRule,
                            LockUnlockDoorCondition doorCondition, FeatureCondition alertCondition,
                            RemoteStartPolicy remoteStartPolicy, ServiceAvailabilityCondition serviceCondition) {
        this.eligibility = eligibility;
        this.bevRule = bevRule;
        this.erevRule = erevRule;
        this.remoteStartEquipped = doorCondition;
        this.vehicleAccessible = alertCondition;
        this.remoteStartPolicy = remoteStartPolicy;
        this.cabinOccupied = serviceCondition;
    }

    /**
     * True when remote commands are available and include remote start.
     */
    final boolean isStartCapable() {
        return cabinOccupied.isSatisfied() && remoteStartPolicy.isSatisfied();
    }
}
