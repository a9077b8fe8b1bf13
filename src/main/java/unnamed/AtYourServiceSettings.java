package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

/**
 * Whether the offers service (At Your Service) is available: a vehicle is selected and the
 * signed-in user's token grants the commerce scope.
 */
public final class AtYourServiceSettings {
    private final Provider<OptionalValue<Vehicle>> selectedVehicle;
    private final AuthState authState;

    public AtYourServiceSettings(Provider<OptionalValue<Vehicle>> selectedVehicle, AuthState authState) {
        this.selectedVehicle = selectedVehicle;
        this.authState = authState;
    }

    /**
     * Asked again on every call, so it follows sign-in and vehicle changes.
     */
    public final boolean isEnabled() {
        return authState.isAuthenticated() && authState.hasScope(ClientScope.commerce)
                && selectedVehicle.get().isPresent();
    }
}
