package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Builds a new UpsellAysEntitlement on every get(). The selected vehicle is read through its
 * provider whenever the entitlement is asked.
 */
public final class UpsellAysEntitlementFactory implements Factory<UpsellAysEntitlement> {
    private final Provider<VehicleStateProvider> basicPlanEntitlementProvider;
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final Provider<AuthState> authStateProvider;

    private UpsellAysEntitlementFactory(Provider<VehicleStateProvider> basicPlanEntitlementProvider, Provider<OptionalValue<Vehicle>> selectedVehicleProvider, Provider<AuthState> authStateProvider) {
        assert basicPlanEntitlementProvider != null;
        this.basicPlanEntitlementProvider = basicPlanEntitlementProvider;
        assert selectedVehicleProvider != null;
        this.selectedVehicleProvider = selectedVehicleProvider;
        assert authStateProvider != null;
        this.authStateProvider = authStateProvider;
    }

    @Override
    public final UpsellAysEntitlement get() {
        return new UpsellAysEntitlement(basicPlanEntitlementProvider.get(), selectedVehicleProvider, authStateProvider.get());
    }

    /**
     * The data source is accepted for the component that passes it; the entitlement does not need
     * it.
     */
    public static Factory<UpsellAysEntitlement> create(Provider<VehicleStateProvider> basicPlanEntitlementProvider,
                                                       Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                                       Provider<AuthState> authStateProvider,
                                                       Provider<VehicleDataService> dataSourceProvider) {
        return new UpsellAysEntitlementFactory(basicPlanEntitlementProvider, selectedVehicleProvider, authStateProvider);
    }
}
