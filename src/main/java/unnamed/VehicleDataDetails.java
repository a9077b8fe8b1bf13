package unnamed;

import java.util.List;

/**
 * A vehicle's driving data for a period or a day (Smart Driver): the driving summary and score,
 * driving tips, the day's trips with their routes, and insurance discount results.
 */
public class VehicleDataDetails extends OptInResponse {
    public ResponseType vehicleDataServiceResponseType;

    public static class ResponseType {
        public DrivingBehaviourResult drivingBehaviour;
    }

    public static class DrivingBehaviourResult {
        public Behavior behavior;
        public DayDrivingBehaviorResponse dayDrivingBehaviorResponse;
        public Behavior drivingBehaviorWithUbiResponse;
    }

    public static class Behavior {
        public SummaryResponse drivingResults;
    }

    /**
     * The results for a period: the summary and, with insurance discounts, their results and the
     * id of the notification that announced them.
     */
    public static class SummaryResponse {
        public SummaryData data;
        public String notificationId;
        public UbiResultsData ubiResultsData;
    }

    public static class SummaryData {
        public DrivingSummary summary;
    }

    public static class DrivingSummary {
        public Score scoreValue;
        public String tripCount;
        public String totalMilesDriven;
        public String averageMiles;
        public String hardBrakeCount;
        public String hardAccelerationCount;
        public String lateNightMilesDriven;
        public String averageFuelEconomy;
        public String averageSpeed;
        public String speedOverThreshold;
        public String startDate;
        public String endDate;
        public DrivingTips drivingTips;
    }

    public static class Score {
        public String overAllDrivingScore;
    }

    public static class DrivingTips {
        public List<DrivingTip> tips;
    }

    public static class DrivingTip {
        public String description;
    }

    public static class DayDrivingBehaviorResponse {
        public DayDrivingBehaviorResults dayDrivingBehaviorResults;
    }

    public static class DayDrivingBehaviorResults {
        public DayDrivingData dayDrivingBehaviorResultsData;
    }

    public static class DayDrivingData {
        public DrivingSummary daySummary;
        public List<TripRecord> dayDetailedVehicleDrivingBehavior;
    }

    public static class TripRecord {
        public DrivingSummary tripSummary;
        public TripDetails tripDetails;
    }

    public static class TripDetails {
        public String tripId;
        public List<TripInfo> tripInfoList;
    }

    /**
     * One point of a trip: where the vehicle was and what it did there.
     */
    public static class TripInfo {
        public String tripAction;
        public String latitude;
        public String longitude;
    }

    public static class UbiResultsData {
        public String nextAssessmentDate;
        public InsuranceCarriers insuranceCarriers;
    }

    public static class InsuranceCarriers {
        public List<InsuranceCarrier> insuranceCarrierList;
    }

    public static class InsuranceCarrier {
        public String insuranceCarrierId;
        public String insuranceCarrierName;
        public String insuranceLogoURL;
        public String insuranceLandingPageURL;
        public String discountEligibilityStatus;
    }
}
