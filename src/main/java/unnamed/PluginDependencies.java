/*
 * Holds the navigator used by the dashboard card's click and the two rules whose isSatisfied()
 * results decide whether the card is shown.
 */
package unnamed;

public final class PluginDependencies {
    final Navigator router;
    final FullConnectionRegionRule dataStore;
    final VehicleMakeYearCondition vehicleSelector;

    public PluginDependencies(Navigator router, FullConnectionRegionRule dataStore, VehicleMakeYearCondition vehicleSelector) {
        this.router = router;
        this.dataStore = dataStore;
        this.vehicleSelector = vehicleSelector;
    }
}
