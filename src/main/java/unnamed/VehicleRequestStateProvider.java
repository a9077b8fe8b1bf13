package unnamed;

import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.Vehicle;

/**
 * Reads the hands-free calling figures of the current vehicle from its "HANDS FREE CALLING"
 * diagnostics: the minutes left on the calling plan, the plan's end date and the vehicle's own
 * phone number. A figure the vehicle has not reported shows as dashes.
 */
public final class VehicleRequestStateProvider {
    static final String MINUTES_REMAINING = "HFC MINUTES REMAINING";
    static final String PLAN_EXPIRATION_DATE = "HFC PLAN EXPIRATION DATE";
    static final String VEHICLE_PHONE_NUMBER = "HFC VEHICLE PHONE NUMBER";

    public final VehicleDataService vehicleService;
    private final ResourceUtil resources;

    public VehicleRequestStateProvider(VehicleDataService vehicleService, ResourceUtil resources) {
        this.vehicleService = vehicleService;
        this.resources = resources;
    }

    public final String getVehiclePhoneNumber() {
        return valueOrDashes(VEHICLE_PHONE_NUMBER);
    }

    /**
     * The remaining minutes put into the given format, whose one argument is the number.
     */
    public final String formatRemainingMinutes(int formatResId) {
        return resources.getString(formatResId, valueOrDashes(MINUTES_REMAINING));
    }

    /**
     * The plan's end date as the vehicle reported it, or null when it reported none.
     */
    public final String getPlanExpirationDate() {
        return getValue(PLAN_EXPIRATION_DATE);
    }

    private String valueOrDashes(String name) {
        String value = getValue(name);
        return UrlUtils.isNullOrEmpty(value) ? resources.getString(R.string.global_dynamic_dashes) : value;
    }

    private String getValue(String name) {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        DiagnosticsElement element = vehicle == null ? null : vehicleService.getDiagnostics(vehicle, name);
        return element == null ? null : element.getValue();
    }
}
