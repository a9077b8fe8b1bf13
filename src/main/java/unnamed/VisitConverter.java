package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads what the service-visit service sends: the current visit of a list, its ISO date-times
 * (UTC, e.g. "2024-05-02T14:30:00Z") and the formats they are shown in, and the VIN of a vehicle.
 */
public final class VisitConverter {

    /**
     * The first visit of the list, the current one; null when the list is empty or missing.
     */
    public static ServiceVisitResponse toVisitResponse(ServiceVisitListResponse response) {
        if (response == null || response.serviceVisits == null || response.serviceVisits.isEmpty()) {
            return null;
        }
        return response.serviceVisits.get(0);
    }

    /**
     * Null for a missing or unparsable value.
     */
    public static Date parseDate(String timestamp) {
        if (StringUtils2.isEmpty(timestamp)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(timestamp);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * North America: month first, 12-hour clock, e.g. "05/02/2024 2:30 PM".
     */
    public static DateFormat getNaDateFormat() {
        return new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US);
    }

    /**
     * Elsewhere: day first, 24-hour clock, e.g. "02.05.2024 14:30".
     */
    public static DateFormat getDefaultDateFormat() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    }

    /**
     * "" when there is no vehicle.
     */
    public static String getVin(OptionalValue<Vehicle> vehicle) {
        return vehicle != null && vehicle.isPresent() ? StringUtils2.nullToEmpty(vehicle.get().getVinProtected()) : "";
    }
}
