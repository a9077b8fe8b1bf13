package unnamed;

import com.gm.gemini.model.ProductsCommand;

/**
 * Tells whether the selected vehicle has a navigation service plan: its services can be reached
 * and it is entitled to send destinations or turn-by-turn routes.
 */
public final class NavigationServiceCheck {
    private final VehicleServiceBase vehicleService;
    private final ServiceRepository services;

    public NavigationServiceCheck(VehicleServiceBase vehicleService, ServiceRepository services) {
        this.vehicleService = vehicleService;
        this.services = services;
    }

    public boolean hasNavigationPlan() {
        return services.isAvailable()
                && (vehicleService.isEntitled(ProductsCommand.ODD_ROUTING) || vehicleService.isEntitled(ProductsCommand.TBT_ROUTING));
    }
}
