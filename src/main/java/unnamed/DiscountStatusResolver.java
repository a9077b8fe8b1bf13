/*
 * Picks the string resource for the discount menu entry from the enrollment status and the
 * vehicle's periodic data records. It also exposes those records and a check for the command that
 * fetches them.
 */
package unnamed;

import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.model.VehicleCommand;

import java.util.Iterator;
import java.util.List;

public final class DiscountStatusResolver {
    private final VehicleService dataService;
    private final EligibilityUtils ubiState;

    public DiscountStatusResolver(VehicleService vehicleService, EligibilityUtils eligibilityUtils) {
        this.dataService = vehicleService;
        this.ubiState = eligibilityUtils;
    }

    /**
     * When not enrolled, the result is the explore-insurance text. When enrolled with no records,
     * it is -1, meaning no text resource.
     */
    public final int getDiscountMenuTextRes() {
        int disabledMenuText;
        if (!EligibilityUtils.isEnrolled(this.ubiState.getStatus())) {
            disabledMenuText = R.string.smart_driver_menu_explore_insurance;
        } else {
            List<? extends UbiPeriodicVehicleDataService> ubiPeriodicVehicleDatas = getPeriodicVehicleData();
            if (ubiPeriodicVehicleDatas.isEmpty()) {
                disabledMenuText = -1;
            } else if (ubiPeriodicVehicleDatas.size() == 1 && ubiPeriodicVehicleDatas.get(0) != null && ubiPeriodicVehicleDatas.get(0).getDiscountEligibilityStatus() == null) {
                disabledMenuText = R.string.smart_driver_menu_discounts_pending;
            } else {
                boolean disabled = true;
                Iterator<? extends UbiPeriodicVehicleDataService> iterator = ubiPeriodicVehicleDatas.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String discountEligibilityStatus = iterator.next().getDiscountEligibilityStatus();
                    // Any record with a status other than "C", ignoring case, makes discounts
                    // earned. For example, statuses [C, null] stay unavailable, while [c, X] count
                    // as earned.
                    if (discountEligibilityStatus != null && !discountEligibilityStatus.equalsIgnoreCase("C")) {
                        disabled = false;
                        break;
                    }
                }
                disabledMenuText = disabled ? R.string.smart_driver_menu_discounts_unavailable : R.string.smart_driver_menu_discounts_earned;
            }
        }
        return disabledMenuText;
    }

    public final List<? extends UbiPeriodicVehicleDataService> getPeriodicVehicleData() {
        return dataService.getUbiDataServices();
    }

    public static boolean isPeriodicDataCommand(VehicleCommand vehicleCommand) {
        return vehicleCommand == VehicleCommand.getUbiPeriodicVehicleDataService;
    }

    /**
     * Returns the value of the vehicle service's getVin.
     */
    public final String getAssessmentDate() {
        return dataService.getVin();
    }
}
