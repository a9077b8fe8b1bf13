package unnamed;

import java.util.List;

/**
 * The vehicle data service response: a vehicle's opt-in status for each data service.
 */
public class VehicleDataResponse {
    public DataServices vehicleDataService;

    /**
     * The statuses of one vehicle.
     */
    public static class DataServices {
        public String vin;
        public List<DataServiceStatusEntry> dataServiceStatus;
    }

    /**
     * The opt-in status of one data service (by service code).
     */
    public static class DataServiceStatusEntry {
        public String serviceCode;
        public String optInStatus;
        public String optInDate;
        public String taskStatus;
        public String taskSetDate;
        public String nextAssessmentDate;
    }
}
