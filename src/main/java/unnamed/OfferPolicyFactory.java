package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a new AtYourServiceSettings on every get(). The selected vehicle is read through its
 * provider whenever the settings are asked, not when they are built.
 */
public final class OfferPolicyFactory implements Factory<AtYourServiceSettings> {
    private final fnh<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final fnh<AuthState> authStateProvider;

    private OfferPolicyFactory(fnh<OptionalValue<Vehicle>> selectedVehicleProvider, fnh<AuthState> authStateProvider) {
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert authStateProvider != null;
        this.authStateProvider = authStateProvider;
    }

    @Override
    public final AtYourServiceSettings get() {
        return new AtYourServiceSettings(selectedVehicleProvider, authStateProvider.get());
    }

    /**
     * The data source is accepted for the components that pass it; the settings do not need it.
     */
    public static Factory<AtYourServiceSettings> create(fnh<OptionalValue<Vehicle>> selectedVehicleProvider,
                                                        fnh<AuthState> authStateProvider,
                                                        fnh<VehicleDataService> dataSourceProvider) {
        return new OfferPolicyFactory(selectedVehicleProvider, authStateProvider);
    }
}
