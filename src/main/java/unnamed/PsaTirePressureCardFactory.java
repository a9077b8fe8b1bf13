/*
 * Factory that builds a new PsaTirePressureCard from the VehicleStatusModel provider on each get;
 * create exposes it as a factory of the TirePressureCard type.
 */
package unnamed;

public final class PsaTirePressureCardFactory implements Factory {
    private final VehicleStatusModule module;
    private final Provider<VehicleStatusModel> modelProvider;

    @Override
    public final Object get() {
        // The model is fetched on every call, so cards share a model instance only if the provider
        // returns the same one.
        return new PsaTirePressureCard(this.modelProvider.get());
    }

    private PsaTirePressureCardFactory(VehicleStatusModule vehicleStatusModule, Provider<VehicleStatusModel> provider) {
        assert vehicleStatusModule != null;
        this.module = vehicleStatusModule;
        assert provider != null;
        this.modelProvider = provider;
    }

    public static Factory<TirePressureCard> create(VehicleStatusModule vehicleStatusModule, Provider<VehicleStatusModel> provider) {
        return new PsaTirePressureCardFactory(vehicleStatusModule, provider);
    }
}
