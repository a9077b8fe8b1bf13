package unnamed;

import com.gm.onstar.sdk.enums.ChargeModeType;
import com.gm.onstar.sdk.enums.RateTypeType;
import com.gm.onstar.sdk.response.CommandType;
import com.gm.onstar.sdk.response.RequestStatus;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * One remote command as the vehicle service reports it: its kind and status, the URL of its
 * request (whose last segment is the request id), when it was requested and completed, and the
 * body with what the vehicle sent back. moreInfo says the result must be fetched from the request.
 */
public class CommandResponse {
    public String requestTime;
    public String completionTime;
    public String url;
    public RequestStatus status;
    public CommandType type;
    public boolean moreInfo;
    public CommandResponseBody body;

    /**
     * What the vehicle sent back; each command fills the part it answers.
     */
    public static class CommandResponseBody {
        public OptInResponse.ErrorDetails error;
        public LocationInfo location;
        public List<DiagnosticGroup> diagnosticResponse;
        public ChargingProfile chargingProfile;
        public ChargerPowerLevelProfile chargerPowerLevelProfile;
        public WeeklyCommuteSchedule weeklyCommuteSchedule;
        public DataServices dataServices;
        @JsonAdapter(ChargeRouteDeserializer.class)
        public ChargeRouteResponse.TripPlanApiInterface tripPlan;
    }

    /**
     * The vehicle's position in degrees.
     */
    public static class LocationInfo {
        public double lat;
        public double lng;
    }

    /**
     * One group of diagnostics, such as "TIRE PRESSURE", with its elements.
     */
    public static class DiagnosticGroup {
        public String name;
        public List<Diagnostic> diagnosticElement;
    }

    /**
     * One diagnostic reading: its name, value and unit, or a message. completionTime is set by the
     * app from the command's completion time.
     */
    public static class Diagnostic {
        public String name;
        public String value;
        public String unit;
        public String message;
        public Long completionTime;
    }

    public static class ChargingProfile {
        public ChargeModeType chargeMode;
        public RateTypeType rateType;
    }

    public static class ChargerPowerLevelProfile {
        public String chargerPowerLevel;
    }

    public static class WeeklyCommuteSchedule {
        public List<DailyCommuteSchedule> dailyCommuteSchedule;
    }

    /**
     * The departure time set for one day of the week (the day's name in capitals).
     */
    public static class DailyCommuteSchedule {
        public String dayOfWeek;
        public String departTime;
    }
}
