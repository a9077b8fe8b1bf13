package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleDataServiceStatus;

/**
 * The selected vehicle's insurance discount (SMRT_DVR_UBI) enrollment, from the data service
 * status the back end reported for it.
 */
public final class EligibilityUtils {
    private final VehicleDataService vehicleDataService;
    /** Read on every call, so the answers follow the vehicle selected since. */
    private final Provider<OptionalValue<Vehicle>> selectedVehicle;
    private final VehicleServiceBase vehicleServiceBase;

    public EligibilityUtils(VehicleDataService vehicleDataService, Provider<OptionalValue<Vehicle>> selectedVehicle,
                            VehicleServiceBase vehicleServiceBase) {
        this.vehicleDataService = vehicleDataService;
        this.selectedVehicle = selectedVehicle;
        this.vehicleServiceBase = vehicleServiceBase;
    }

    public final boolean hasStatus() {
        return vehicleServiceBase.isSatisfied() && getStatus() != null;
    }

    /**
     * The insurance discount data service status, or null without a selected vehicle or a status.
     */
    public final VehicleDataServiceStatus getStatus() {
        return selectedVehicle.get().isPresent() ? vehicleDataService.getDataServiceStatus(ProductsCommand.SMRT_DVR_UBI) : null;
    }

    /**
     * A status that states its opt-in; an opt-in answer alone carries no task status yet.
     */
    public static boolean isStatusValid(VehicleDataServiceStatus status) {
        return status != null && status.getOptInStatus() != null;
    }

    /**
     * The user opted in: the opt-in status reads "true" in any case.
     */
    public static boolean isEnrolled(VehicleDataServiceStatus status) {
        return isStatusValid(status) && Boolean.parseBoolean(status.getOptInStatus());
    }

    /**
     * Enrolled, from an opt-in date on.
     */
    public static boolean isEligible(VehicleDataServiceStatus status) {
        return isEnrolled(status) && !UrlUtils.isNullOrEmpty(status.getOptInDate());
    }

    /**
     * Enrolled, and the back end reports the service running ("V_ACTIVE" in any case).
     */
    public static boolean isActive(VehicleDataServiceStatus status) {
        return isEnrolled(status) && "V_ACTIVE".equalsIgnoreCase(status.getTaskStatus());
    }
}
