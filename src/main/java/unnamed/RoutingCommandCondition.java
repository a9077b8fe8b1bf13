/*
 * Allows routing when any of three groups holds. The first is the vehicle service check together
 * with boltOrAmperaRule. The second is entitlement to ODD_ROUTING or TBT_ROUTING. The third is
 * isBevOrErev being true while the service repository is available.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;

public final class RoutingCommandCondition implements Eligibility {
    private final ElectricPropulsionRule electricPropulsionRule;
    private final VehicleServiceBase vehicleService;
    private final ServiceRepository serviceRepository;
    private final BoltOrAmperaRule boltOrAmperaRule;

    @Override
    public final boolean isSatisfied() {
        // Evaluation runs left to right with short-circuiting, so the entitlement lookups happen
        // only when the first group fails.
        return (vehicleService.isSatisfied() && boltOrAmperaRule.isSatisfied()) || ((vehicleService.isEntitled(ProductsCommand.ODD_ROUTING) || vehicleService.isEntitled(ProductsCommand.TBT_ROUTING)) || (electricPropulsionRule.isBevOrErev() && serviceRepository.isAvailable()));
    }

    public RoutingCommandCondition(VehicleServiceBase vehicleService, ElectricPropulsionRule electricPropulsionRule, ServiceRepository serviceRepository, BoltOrAmperaRule boltOrAmperaRule) {
        this.electricPropulsionRule = electricPropulsionRule;
        this.vehicleService = vehicleService;
        this.serviceRepository = serviceRepository;
        this.boltOrAmperaRule = boltOrAmperaRule;
    }
}
