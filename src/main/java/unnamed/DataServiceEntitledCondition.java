/*
 * Decides whether the current vehicle is entitled to the data service. OnStar must be enabled, a
 * vehicle must be present, the lookup must return an entitled DATA service, and
 * isVerificationRequired must report false, so the carrier is looked up last.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.WirelessCarrierForVehicle;

public final class DataServiceEntitledCondition implements Eligibility {
    private final OnStarEnabledCondition onStarCondition;
    private final VehicleDataService serviceLookup;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final boolean isSatisfied() {
        Service service;
        // The assignment inside the expression lets the null test and getIsEntitled share one
        // lookup result. Short-circuiting means no lookup runs when OnStar is off or no vehicle
        // exists.
        return onStarCondition.isSatisfied() && vehicleProvider.get().isPresent() && (service = serviceLookup.requestService(vehicleProvider.get().get(), ProductsCommand.DATA)) != null && service.getIsEntitled() && !isVerificationRequired();
    }

    public DataServiceEntitledCondition(OnStarEnabledCondition onStarCondition, VehicleDataService serviceLookup, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.onStarCondition = onStarCondition;
        this.serviceLookup = serviceLookup;
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isVerificationRequired() {
        WirelessCarrierForVehicle carrierForVehicle;
        // No vehicle counts as needing verification; a null carrier counts as not needing it.
        return !vehicleProvider.get().isPresent() || ((carrierForVehicle = serviceLookup.getWirelessCarrier(vehicleProvider.get().get())) != null && carrierForVehicle.requiresVerification());
    }
}
