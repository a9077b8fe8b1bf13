/*
 * Pairs an OnStar condition with a vehicle service lookup in two public final fields, both set
 * once in the constructor.
 */
package unnamed;

public final class OnStarContext {
    public final OnStarEnabledCondition onStar;
    public final VehicleDataService serviceLookup;

    public OnStarContext(OnStarEnabledCondition onStar, VehicleDataService serviceLookup) {
        this.onStar = onStar;
        this.serviceLookup = serviceLookup;
    }
}
