/*
 * A shared vehicle check used by ProductsAlertCondition and RoutingCommandCondition. isSatisfied
 * needs OnStar enabled, a present vehicle and a non-empty command list. The three query methods
 * each ask the lookup for one command's Service and read its entitled and capable flags.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.Vehicle;

public final class VehicleServiceBase implements Eligibility {
    private final OnStarEnabledCondition onStar;
    protected final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final VehicleDataService serviceLookup;

    @Override
    public final boolean isSatisfied() {
        // hasVehicle runs before any getVehicle call, and the command list is read only for a
        // present vehicle.
        return onStar.isSatisfied() && hasVehicle() && (getVehicle().commands() != null && !getVehicle().commands().isEmpty());
    }

    public VehicleServiceBase(Provider<OptionalValue<Vehicle>> vehicleProvider, OnStarEnabledCondition onStar, VehicleDataService serviceLookup) {
        this.onStar = onStar;
        this.vehicleProvider = vehicleProvider;
        this.serviceLookup = serviceLookup;
    }

    /**
     * Activatable means capable but not yet entitled. Example: entitled false and capable true
     * gives true. A null service gives false.
     */
    public final boolean isActivatable(ProductsCommand command) {
        // Unlike isSatisfied, the query methods read the vehicle without a hasVehicle check first.
        Service service = serviceLookup.requestService(getVehicle(), command);
        return service != null && !service.getIsEntitled() && service.getIsCapable();
    }

    public final boolean isEntitled(ProductsCommand command) {
        Service service = serviceLookup.requestService(getVehicle(), command);
        return service != null && service.getIsEntitled();
    }

    public final boolean isCapable(ProductsCommand command) {
        Service service = serviceLookup.requestService(getVehicle(), command);
        return service != null && service.getIsCapable();
    }

    protected final boolean hasVehicle() {
        return vehicleProvider.get().isPresent();
    }

    protected final Vehicle getVehicle() {
        return vehicleProvider.get().get();
    }
}
