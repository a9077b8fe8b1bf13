package unnamed;

/**
 * Whether the selected vehicle's status can be asked for now: OnStar is on for the account and the
 * vehicle is an OnStar vehicle or one with a hotspot. The dashboard refreshes and shows the hotspot
 * only then.
 */
public final class ServiceEligibility {
    private final OnStarEnabledCondition onStarEnabledCondition;
    private final HotspotSupportedCondition hotspotSupportedCondition;
    private final OnStarCondition onStarCondition;

    public ServiceEligibility(OnStarEnabledCondition onStarEnabledCondition,
                              HotspotSupportedCondition hotspotSupportedCondition, OnStarCondition onStarCondition) {
        this.onStarEnabledCondition = onStarEnabledCondition;
        this.hotspotSupportedCondition = hotspotSupportedCondition;
        this.onStarCondition = onStarCondition;
    }

    public final boolean isEligible() {
        return onStarEnabledCondition.isSatisfied()
                && (onStarCondition.isSatisfied() || hotspotSupportedCondition.isSatisfied());
    }
}
