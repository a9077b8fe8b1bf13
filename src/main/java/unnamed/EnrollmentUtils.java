package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;

/**
 * The selected vehicle's Smart Driver (SMRT_DVR) enrollment: whether the vehicle offers the
 * feature, and the data service status the back end reported for it.
 */
public final class EnrollmentUtils {
    private final VehicleServiceBase vehicleServiceBase;
    private final VehicleDataService vehicleDataService;
    /** Read on every call, so the answers follow the vehicle selected since. */
    private final Provider<OptionalValue<Vehicle>> selectedVehicle;

    public EnrollmentUtils(VehicleServiceBase vehicleServiceBase, VehicleDataService vehicleDataService,
                           Provider<OptionalValue<Vehicle>> selectedVehicle) {
        this.vehicleServiceBase = vehicleServiceBase;
        this.vehicleDataService = vehicleDataService;
        this.selectedVehicle = selectedVehicle;
    }

    /**
     * The vehicle is capable of Smart Driver and OnStar is on.
     */
    public final boolean isFeatureEnabled() {
        return vehicleServiceBase.isSatisfied() && vehicleServiceBase.isCapable(ProductsCommand.SMRT_DVR);
    }

    /**
     * The vehicle is entitled to Smart Driver and OnStar is on.
     */
    public final boolean isSubscribed() {
        return vehicleServiceBase.isSatisfied() && vehicleServiceBase.isEntitled(ProductsCommand.SMRT_DVR);
    }

    /**
     * The selected vehicle takes the data service opt-in command.
     */
    public final boolean isEnabled() {
        return selectedVehicle.get().isPresent() && selectedVehicle.get().get().isCommandSupported(VehicleCommand.dataServiceOptIn);
    }

    /**
     * Opted in, with an opt-in date.
     */
    public final boolean isOptedIn() {
        return isEligible(getStatus());
    }

    public final boolean hasStatus() {
        return vehicleServiceBase.isSatisfied() && getStatus() != null;
    }

    /**
     * The Smart Driver data service status, or null without a selected vehicle or a status.
     */
    public final VehicleDataServiceStatus getStatus() {
        return selectedVehicle.get().isPresent() ? vehicleDataService.getDataServiceStatus(ProductsCommand.SMRT_DVR) : null;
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
}
