/*
 * Wraps a VehicleModule as a factory; each get() reads the data service from the module's app
 * graph at call time rather than caching it.
 */
package unnamed;

/**
 * Gives the app graph's vehicle data service of a VehicleModule on each get().
 */
public final class SchedulerModule implements Factory<VehicleDataService> {
    private final VehicleModule module;

    private SchedulerModule(VehicleModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VehicleDataService get() {
        VehicleDataService dataService = module.appGraph.getDataSource();
        // A null from the graph becomes a NullPointerException here, so callers of get() never
        // receive null.
        if (dataService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dataService;
    }

    public static Factory<VehicleDataService> create(VehicleModule module) {
        return new SchedulerModule(module);
    }
}
