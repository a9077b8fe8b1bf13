/*
 * Decides whether one product alert applies to the current vehicle. The check goes through
 * vehicleService.isSatisfied, which already needs OnStar, a present vehicle and a non-empty
 * command list. It then needs an entitled service for the stored command.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.Vehicle;

public final class ProductsAlertCondition implements Eligibility {
    private final VehicleServiceBase vehicleService;
    private final VehicleDataService serviceLookup;
    private Provider<OptionalValue<Vehicle>> vehicleProvider;
    private ProductsCommand command;

    @Override
    public final boolean isSatisfied() {
        if (vehicleService.isSatisfied() && vehicleProvider.get().isPresent()) {
            Service service = serviceLookup.requestService(vehicleProvider.get().get(), command);
            // PROGNOSTIC_ALERT also needs notification capability. Example: an entitled service
            // that is not notification capable passes for THEFT but fails for PROGNOSTIC_ALERT.
            boolean entitled = command == ProductsCommand.PROGNOSTIC_ALERT ? service != null && service.getIsEntitled() && service.isNotificationCapable() : service != null && service.getIsEntitled();
            if (entitled) {
                return true;
            }
        }
        return false;
    }

    public ProductsAlertCondition(VehicleServiceBase vehicleService, VehicleDataService serviceLookup, Provider<OptionalValue<Vehicle>> vehicleProvider, ProductsCommand command) {
        this.vehicleService = vehicleService;
        this.serviceLookup = serviceLookup;
        this.vehicleProvider = vehicleProvider;
        this.command = command;
    }
}
