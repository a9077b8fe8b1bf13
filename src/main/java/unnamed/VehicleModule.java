package unnamed;

/**
 * Hands a view's component the app graph's vehicle data.
 */
public final class VehicleModule {
    final AppGraph appGraph;

    public VehicleModule(AppGraph appGraph) {
        this.appGraph = appGraph;
    }
}
