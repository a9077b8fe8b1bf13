/*
 * Converts driving-behaviour response objects into the model's periodic-service, day, trip, status
 * and insurance views. The public entry points walk the nested VehicleDataDetails tree through
 * getDrivingBehaviour and extractSummary, treating any missing level as absent. They hand the
 * summary they find to createSummaryService, which returns an anonymous view that reads the
 * summary's fields lazily. Trips and trip points are wrapped by TripAdapter and TripInfoAdapter,
 * which call back into toSummaryService and toTripInfoList. No state is kept between calls; each
 * method builds new objects from its arguments.
 */
package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.SmartDriverDayData;
import com.gm.gemini.model.SmartDriverTrip;
import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.model.VehicleDataServiceStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DataServices.ServiceOptInRecord;
import unnamed.VehicleDataDetails.DayDrivingData;
import unnamed.VehicleDataDetails.DrivingBehaviourResult;
import unnamed.VehicleDataDetails.DrivingSummary;
import unnamed.VehicleDataDetails.DrivingTip;
import unnamed.VehicleDataDetails.InsuranceCarrier;
import unnamed.VehicleDataDetails.SummaryResponse;
import unnamed.VehicleDataDetails.TripDetails;
import unnamed.VehicleDataDetails.TripInfo;
import unnamed.VehicleDataDetails.TripRecord;
import unnamed.VehicleDataDetails.UbiResultsData;

public class DrivingBehaviorMapper {
    private static String className = DrivingBehaviorMapper.class.getName();

    /**
     * This is the path TripAdapter uses for a trip's own summary, so the history flag is always
     * false here.
     */
    static PeriodicVehicleDataService toSummaryService(DrivingSummary summary) {
        return createSummaryService(summary, false);
    }

    /**
     * Wraps each non-null trip point in a TripInfoAdapter and keeps the original order; a null
     * details object or a null list gives an empty list, never null. For a list [a, null, b] the
     * result holds two adapters.
     */
    static List toTripInfoList(TripDetails tripDetails) {
        List tripInfos = new ArrayList<>();
        if (tripDetails != null && tripDetails.tripInfoList != null) {
            for (TripInfo tripInfo : tripDetails.tripInfoList) {
                if (tripInfo != null) {
                    tripInfos.add(new TripInfoAdapter(tripInfo));
                }
            }
        }
        return tripInfos;
    }

    /**
     * Follows vehicleDataServiceResponseType, drivingBehaviour, behavior and drivingResults,
     * stopping at the first null level. It returns null rather than an empty service when no
     * summary is found, and drivingData itself must not be null.
     */
    public static PeriodicVehicleDataService toPeriodicService(VehicleDataDetails drivingData, boolean hasHistory) {
        PeriodicVehicleDataService periodicVehicleDataService = null;
        DrivingSummary summary = extractSummary((drivingData.vehicleDataServiceResponseType == null || drivingData.vehicleDataServiceResponseType.drivingBehaviour == null || drivingData.vehicleDataServiceResponseType.drivingBehaviour.behavior == null) ? null : drivingData.vehicleDataServiceResponseType.drivingBehaviour.behavior.drivingResults);

        if (summary != null) {
            periodicVehicleDataService = createSummaryService(summary, hasHistory);
        }

        return periodicVehicleDataService;
    }


    /**
     * Returns null unless every level down to dayDrivingBehaviorResultsData is present. Once that
     * data exists an adapter is always made, even when the day summary is null or the trip
     * collection is missing; in that case the trips list is empty.
     */
    public static SmartDriverDayData toDayData(VehicleDataDetails drivingData) {
        DayDataAdapter dayDataAdapter = null;

        DrivingBehaviourResult drivingBehaviour = getDrivingBehaviour(drivingData);

        if (drivingBehaviour != null
                && drivingBehaviour.dayDrivingBehaviorResponse != null
                && drivingBehaviour.dayDrivingBehaviorResponse.dayDrivingBehaviorResults != null
                && drivingBehaviour.dayDrivingBehaviorResponse.dayDrivingBehaviorResults.dayDrivingBehaviorResultsData != null) {

            final DayDrivingData dayDrivingData = drivingBehaviour.dayDrivingBehaviorResponse.dayDrivingBehaviorResults.dayDrivingBehaviorResultsData;

            // The day summary is always built with history set to false; only the periodic entry
            // points pass a caller-chosen flag.
            final PeriodicVehicleDataService daySummary = (dayDrivingData.daySummary == null) ? null : createSummaryService(dayDrivingData.daySummary, false);

            final List<SmartDriverTrip> trips = new ArrayList<SmartDriverTrip>();
            if (dayDrivingData.dayDetailedVehicleDrivingBehavior != null) {
                // Null trip records are dropped, so the trips list can be shorter than the source
                // collection.
                for (TripRecord tripRecord : dayDrivingData.dayDetailedVehicleDrivingBehavior) {
                    if (tripRecord != null) {
                        trips.add(new TripAdapter(tripRecord));
                    }
                }
            }

            dayDataAdapter = new DayDataAdapter(daySummary, trips);
        }

        return dayDataAdapter;
    }

    /**
     * Makes one status adapter per opt-in record, in the same order, and gives every adapter the
     * same VIN. The record list must not be null; the result list is presized to its size.
     */
    public static List<VehicleDataServiceStatus> toVehicleStatuses(String vin, List<ServiceOptInRecord> serviceOptInRecords) {
        List<VehicleDataServiceStatus> vehicleDataServiceStatuses = new ArrayList<VehicleDataServiceStatus>(serviceOptInRecords.size());

        for (ServiceOptInRecord optInRecord : serviceOptInRecords) {
            vehicleDataServiceStatuses.add(new VehicleServiceStatusAdapter(vin, optInRecord));
        }

        return vehicleDataServiceStatuses;
    }

    /**
     * Stands in as the summary for a period with no data. The trip count is the string "0", the
     * service code is SMRT_DVR as in real summaries, and the dates and history flag echo the
     * arguments. Every other metric is null, and so is the tips list, which from
     * createSummaryService is never null.
     */
    public static PeriodicVehicleDataService createEmptyService(final String startDate, final String endDate, final boolean hasHistory) {
        return new PeriodicVehicleDataService() {
            @Override
            public String getOverAllDrivingScore() {
                return null;
            }

            @Override
            public String getHardBrakeCount() {
                return null;
            }

            @Override
            public String getTripCount() {
                return "0";
            }

            @Override
            public String getTotalMilesDriven() {
                return null;
            }

            @Override
            public String getAverageMiles() {
                return null;
            }

            @Override
            public String getServiceCode() {
                return ProductsCommand.SMRT_DVR.name();
            }

            @Override
            public String getHardAccelerationCount() {
                return null;
            }

            @Override
            public String getLateNightMilesDriven() {
                return null;
            }

            @Override
            public String getAverageFuelEconomy() {
                return null;
            }

            @Override
            public String getAverageSpeed() {
                return null;
            }

            @Override
            public String getSpeedOverThreshold() {
                return null;
            }

            @Override
            public String getStartDate() {
                return startDate;
            }

            @Override
            public String getEndDate() {
                return endDate;
            }

            @Override
            public List<String> getDrivingTipsList() {
                return null;
            }

            @Override
            public boolean hasHistoricalData() {
                return hasHistory;
            }
        };
    }

    /**
     * Yields one insurance view per carrier in the carrier list, and each view shares the results'
     * next assessment date and notification id. With UBI data but no carrier list, a single view
     * with null carrier fields still carries those two values. With no UBI results or no
     * ubiResultsData, the result is an empty immutable list. For example, two carriers give two
     * entries, while an empty carrier list gives an empty ArrayList that callers can still add to.
     */
    public static List<UbiPeriodicVehicleDataService> toUbiServices(VehicleDataDetails drivingData) {
        List<UbiPeriodicVehicleDataService> ubiServices;
        UbiResultsData data;

        DrivingBehaviourResult behaviour = getDrivingBehaviour(drivingData);
        if (hasUbiResults(behaviour)) {
            data = behaviour.drivingBehaviorWithUbiResponse.drivingResults.ubiResultsData;

            // The notification id is read from drivingResults, one level above ubiResultsData, so
            // it is taken before the data is checked.
            String notificationId = behaviour.drivingBehaviorWithUbiResponse.drivingResults.notificationId;
            if (data != null) {
                ubiServices = new ArrayList<UbiPeriodicVehicleDataService>();

                String nextAssessmentDate = data.nextAssessmentDate;
                if (data.insuranceCarriers != null && data.insuranceCarriers.insuranceCarrierList != null) {
                    for (InsuranceCarrier insuranceCarrier : data.insuranceCarriers.insuranceCarrierList) {
                        ubiServices.add(createInsuranceService(insuranceCarrier, nextAssessmentDate, notificationId));
                    }
                } else {
                    ubiServices.add(createInsuranceService(null, nextAssessmentDate, notificationId));
                }
            } else {
                ubiServices = Collections.emptyList();
            }
        } else {
            ubiServices = Collections.emptyList();
        }

        return ubiServices;
    }

    /**
     * Works like toPeriodicService but takes the summary from the UBI response's drivingResults
     * instead of the behavior branch. It returns null when either the UBI results or their summary
     * is missing.
     */
    public static PeriodicVehicleDataService toPeriodicServiceFromUbi(VehicleDataDetails drivingData, boolean hasHistory) {
        PeriodicVehicleDataService periodicVehicleDataService = null;
        DrivingBehaviourResult behaviour = getDrivingBehaviour(drivingData);
        if (hasUbiResults(behaviour)) {
            DrivingSummary summary = extractSummary(behaviour.drivingBehaviorWithUbiResponse.drivingResults);

            if (summary != null) {
                periodicVehicleDataService = createSummaryService(summary, hasHistory);
            }
        }

        return periodicVehicleDataService;
    }

    /**
     * The returned view keeps a reference to summary and reads its fields on every getter call, so
     * it reflects later changes to the summary rather than being a snapshot.
     */
    private static PeriodicVehicleDataService createSummaryService(final DrivingSummary summary, final boolean hasHistory) {
        return new PeriodicVehicleDataService() {
            @Override
            public String getOverAllDrivingScore() {
                // The score sits in a nested scoreValue object that may be absent; the other
                // metrics are plain string fields passed straight through.
                return summary.scoreValue != null ? summary.scoreValue.overAllDrivingScore : null;
            }

            @Override
            public String getHardBrakeCount() {
                return summary.hardBrakeCount;
            }

            @Override
            public String getTripCount() {
                return summary.tripCount;
            }

            @Override
            public String getTotalMilesDriven() {
                return summary.totalMilesDriven;
            }

            @Override
            public String getAverageMiles() {
                return summary.averageMiles;
            }

            @Override
            public String getServiceCode() {
                return ProductsCommand.SMRT_DVR.name();
            }

            @Override
            public String getHardAccelerationCount() {
                return summary.hardAccelerationCount;
            }

            @Override
            public String getLateNightMilesDriven() {
                return summary.lateNightMilesDriven;
            }

            @Override
            public String getAverageFuelEconomy() {
                return summary.averageFuelEconomy;
            }

            @Override
            public String getAverageSpeed() {
                return summary.averageSpeed;
            }

            @Override
            public String getSpeedOverThreshold() {
                return summary.speedOverThreshold;
            }

            @Override
            public String getStartDate() {
                return summary.startDate;
            }

            @Override
            public String getEndDate() {
                return summary.endDate;
            }

            @Override
            public List<String> getDrivingTipsList() {
                // Builds a new list on each call and returns an empty list, not null, when there
                // are no tips.
                List<String> tips = new ArrayList<String>();

                if (summary != null && summary.drivingTips != null && summary.drivingTips.tips != null) {
                    for (DrivingTip drivingTip : summary.drivingTips.tips) {
                        // Empty tips are skipped
                        if (drivingTip != null && !UrlUtils.isNullOrEmpty(drivingTip.description)) {
                            // Commas in a tip become pipes, so "Slow down, brake early" is
                            // returned as "Slow down| brake early".
                            tips.add(drivingTip.description.replace(',', '|'));
                        }
                    }
                }

                return tips;
            }

            @Override
            public boolean hasHistoricalData() {
                return hasHistory;
            }
        };
    }

    /**
     * A null carrier is allowed: every carrier getter then returns null, while the assessment date
     * and notification id are still returned.
     */
    private static UbiPeriodicVehicleDataService createInsuranceService(final InsuranceCarrier insurance, final String nextAssessmentDate, final String notificationId) {
        return new UbiPeriodicVehicleDataService() {
            @Override
            public String getInsuranceCarrierId() {
                return insurance != null ? insurance.insuranceCarrierId : null;
            }

            @Override
            public String getInsuranceCarrierName() {
                return insurance != null ? insurance.insuranceCarrierName : null;
            }

            @Override
            public String getInsuranceLogoUrl() {
                return insurance != null ? insurance.insuranceLogoURL : null;
            }

            @Override
            public String getInsuranceLandingPageUrl() {
                return insurance != null ? insurance.insuranceLandingPageURL : null;
            }

            @Override
            public String getDiscountEligibilityStatus() {
                return insurance != null ? insurance.discountEligibilityStatus : null;
            }

            @Override
            public String getNextAssessmentDate() {
                return nextAssessmentDate;
            }

            @Override
            public String getNotificationId() {
                return notificationId;
            }
        };
    }

    private static DrivingSummary extractSummary(SummaryResponse summaryResponse) {
        // Returns null if the response or its data part is missing, and the summary inside the
        // data may itself be null.
        return (summaryResponse == null || summaryResponse.data == null) ? null : summaryResponse.data.summary;
    }

    private static DrivingBehaviourResult getDrivingBehaviour(VehicleDataDetails drivingData) {
        // Only the response-type level is guarded here; drivingData itself must be non-null.
        return drivingData.vehicleDataServiceResponseType != null ? drivingData.vehicleDataServiceResponseType.drivingBehaviour : null;
    }

    /**
     * True when the UBI response and its drivingResults both exist. ubiResultsData is not checked
     * here, so toUbiServices tests it separately.
     */
    private static boolean hasUbiResults(DrivingBehaviourResult drivingBehaviourResult) {
        return drivingBehaviourResult != null
                && drivingBehaviourResult.drivingBehaviorWithUbiResponse != null
                && drivingBehaviourResult.drivingBehaviorWithUbiResponse.drivingResults != null;
    }

}
