/*
 * Factory that builds a new VehicleTirePressureCard on each get from three providers: the status
 * model, resource strings and an IntMapper. create exposes it as a factory of TirePressureCard,
 * the same type PsaTirePressureCardFactory produces from the model alone.
 */
package unnamed;

public final class VehicleTirePressureCardFactory implements Factory {
    private final Provider<IntMapper> intMapperProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final VehicleStatusModule module;
    private final Provider<VehicleStatusModel> modelProvider;

    @Override
    public final Object get() {
        // Model, ResourceUtil and IntMapper are passed in that order, matching the card's
        // constructor, and each is fetched anew on every call.
        return new VehicleTirePressureCard(this.modelProvider.get(), this.resourceUtilProvider.get(), this.intMapperProvider.get());
    }

    private VehicleTirePressureCardFactory(VehicleStatusModule vehicleStatusModule, Provider<VehicleStatusModel> modelProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<IntMapper> intMapperProvider) {
        assert vehicleStatusModule != null;
        this.module = vehicleStatusModule;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert intMapperProvider != null;
        this.intMapperProvider = intMapperProvider;
    }

    /**
     * create takes the model, resource util and IntMapper providers in that order, after the
     * module.
     */
    public static Factory<TirePressureCard> create(VehicleStatusModule vehicleStatusModule, Provider<VehicleStatusModel> modelProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<IntMapper> intMapperProvider) {
        return new VehicleTirePressureCardFactory(vehicleStatusModule, modelProvider, resourceUtilProvider, intMapperProvider);
    }
}
