package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Whether the selected vehicle has hands-free calling: OnStar is enabled and the vehicle reports
 * its hands-free calling data. The hands-free calling card is shown and its data requested only
 * then.
 */
public final class StepLoader {
    static final String HANDS_FREE_CALLING = "HANDS FREE CALLING";
    private final OnStarEnabledCondition onStarCondition;
    private final VehicleDataService vehicleDataService;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public StepLoader(OnStarEnabledCondition onStarCondition, VehicleDataService vehicleDataService, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.onStarCondition = onStarCondition;
        this.vehicleDataService = vehicleDataService;
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isEnabled() {
        return onStarCondition.isSatisfied() && vehicleProvider.get().isPresent()
                && vehicleProvider.get().get().isDiagnosticSupported(HANDS_FREE_CALLING);
    }

    public final boolean canShow() {
        return isEnabled();
    }
}
