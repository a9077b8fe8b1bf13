package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Whether to offer the user At Your Service instead of showing it: the signed-in user has an
 * OnStar vehicle in service selected, but the user's access does not include offers (commerce).
 */
public class UpsellAysEntitlement {
    private final VehicleStateProvider basicPlanEntitlement;
    private final Provider<OptionalValue<Vehicle>> selectedVehicle;
    private final AuthState authState;

    public UpsellAysEntitlement(VehicleStateProvider basicPlanEntitlement, Provider<OptionalValue<Vehicle>> selectedVehicle, AuthState authState) {
        this.basicPlanEntitlement = basicPlanEntitlement;
        this.selectedVehicle = selectedVehicle;
        this.authState = authState;
    }

    /**
     * Asked again on every call, so it follows sign-in and vehicle changes.
     */
    public boolean isEntitled() {
        return authState.isAuthenticated() && !authState.hasScope(ClientScope.commerce)
                && selectedVehicle.get().isPresent() && basicPlanEntitlement.isEnabled();
    }
}
