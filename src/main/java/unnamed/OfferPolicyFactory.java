package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

/**
 * Builds a new AtYourServiceSettings on every get(). The selected vehicle is read through its
 * provider whenever the settings are asked, not when they are built.
 */
public final class OfferPolicyFactory implements Factory<AtYourServiceSettings> {
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final Provider<AuthState> authStateProvider;

    private OfferPolicyFactory(Provider<OptionalValue<Vehicle>> selectedVehicleProvider, Provider<AuthState> authStateProvider) {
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
    public static Factory<AtYourServiceSettings> create(Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                                        Provider<AuthState> authStateProvider,
                                                        Provider<VehicleDataService> dataSourceProvider) {
        return new OfferPolicyFactory(selectedVehicleProvider, authStateProvider);
    }
}
