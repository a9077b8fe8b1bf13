/*
 * Hands out the application's vehicle data store, asking the module's application afresh on each
 * get(); create is the only way to build one.
 */
package unnamed;

/**
 * Provides the vehicle data store of a VehicleDataModule's application.
 */
public final class VehicleDataProviderModule implements Factory<VehicleDataService> {
    private final VehicleDataModule module;

    @Override
    public VehicleDataService get() {
        VehicleDataService provided = module.application.getVehicleDataService();
        // A null store fails here at once, with a message, rather than being handed to whatever
        // asked for it.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    private VehicleDataProviderModule(VehicleDataModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VehicleDataService> create(VehicleDataModule module) {
        return new VehicleDataProviderModule(module);
    }
}
