/*
 * Answers the smart-driver screens' questions about the current vehicle: subscription and opt-in
 * state, opt-in dates, VIN, and display text for trip count, score, start date and detailed
 * statistics. State comes from VehicleDataService lookups keyed by SMRT_DVR or SMRT_DVR_UBI and
 * from VehicleRequestChecker; the periodic-data helpers take a PeriodicVehicleDataService, such as
 * the one getPeriodicService returns, and accept null. Display strings go through
 * DiagnosticsFormatter, which also supplies the dash placeholder for missing values.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementType;
import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;

public final class SmartDriverModel {
    public final EnrollmentUtils settings;
    public final VehicleDataService vehicleDataServices;
    public final VehicleRequestChecker commandSupport;
    private final BevRule featureFlags;
    private final DiagnosticsFormatter formatter;
    public final EligibilityUtils resourceProvider;

    public SmartDriverModel(EnrollmentUtils settings, VehicleDataService vehicleDataServices,
                            VehicleRequestChecker commandSupport, BevRule featureFlags,
                            DiagnosticsFormatter formatter, EligibilityUtils resourceProvider) {
        this.settings = settings;
        this.vehicleDataServices = vehicleDataServices;
        this.commandSupport = commandSupport;
        this.featureFlags = featureFlags;
        this.formatter = formatter;
        this.resourceProvider = resourceProvider;
    }

    /**
     * True if any one of the three commands is active.
     */
    public final boolean isSubscribed() {
        return this.commandSupport.isActive(VehicleCommand.getPeriodicVehicleDataService)
                || this.commandSupport.isActive(VehicleCommand.getVehicleDataService)
                || this.commandSupport.isActive(VehicleCommand.dataServiceOptIn);
    }

    /**
     * A null service is treated as an empty trip count; only a count that parseInteger turns into
     * a positive number means trips exist.
     */
    private static boolean hasTrips(PeriodicVehicleDataService periodicService) {
        String tripCount = periodicService == null ? "" : periodicService.getTripCount();
        return DiagnosticsFormatter.parseInteger(tripCount) > 0;
    }

    /**
     * All three must hold: a status exists, its opt-in text parses as true (Boolean.parseBoolean
     * ignores case and gives false for null), and the task status equals V_ACTIVE ignoring case;
     * for example opt-in "TRUE" with task "v_active" counts as active.
     */
    public final boolean isSmartDriverActive() {
        VehicleDataServiceStatus smartDriverDataStatus = this.vehicleDataServices
                .getDataServiceStatus(ProductsCommand.SMRT_DVR);
        return smartDriverDataStatus != null
                && Boolean.parseBoolean(smartDriverDataStatus.getOptInStatus())
                && "V_ACTIVE".equalsIgnoreCase(smartDriverDataStatus.getTaskStatus());
    }

    /**
     * Empty string when no status exists; otherwise the status's date text, unformatted.
     */
    public final String getOptInDate() {
        String str = "";
        VehicleDataServiceStatus smartDriverDataStatus = this.vehicleDataServices
                .getDataServiceStatus(ProductsCommand.SMRT_DVR);
        if (smartDriverDataStatus != null) {
            str = smartDriverDataStatus.getOptInDate();
        }
        return str;
    }

    public final String getUbiOptInDate() {
        String str = "";
        VehicleDataServiceStatus ubiDataStatus = this.vehicleDataServices
                .getDataServiceStatus(ProductsCommand.SMRT_DVR_UBI);
        if (ubiDataStatus != null) {
            str = ubiDataStatus.getOptInDate();
        }
        return str;
    }

    public static boolean hasHistoryWithoutTrips(PeriodicVehicleDataService periodicService) {
        return hasHistory(periodicService) && !hasTrips(periodicService);
    }

    private static boolean hasHistory(PeriodicVehicleDataService periodicService) {
        return periodicService != null && periodicService.hasHistoricalData();
    }

    /**
     * Neither historical data nor a positive trip count.
     */
    public static boolean hasNoHistoryOrTrips(PeriodicVehicleDataService periodicService) {
        return !hasHistory(periodicService) && !hasTrips(periodicService);
    }

    public final String getTripCount(PeriodicVehicleDataService periodicService) {
        String tripCount = periodicService == null ? "" : periodicService.getTripCount();
        String str = tripCount;
        // The raw text is returned unless parseIntOrNegative yields a negative value, in which
        // case the dash text is shown instead.
        if (DiagnosticsFormatter.parseIntOrNegative(str) < 0) {
            str = this.formatter.getDashText();
        }
        return str;
    }

    /**
     * A null service passes an empty score, leaving the percent-or-dash choice to the formatter.
     */
    public final String getDrivingScore(PeriodicVehicleDataService periodicService) {
        return this.formatter.percentOrDash(
                periodicService == null ? "" : periodicService.getOverAllDrivingScore());
    }

    public final String getStartDateFormatted(PeriodicVehicleDataService periodicService) {
        String str = "";
        String startDate = periodicService != null ? periodicService.getStartDate() : "";
        // If UrlUtils.isNullOrEmpty reports the start date as empty, parsing is skipped; otherwise
        // fse parses it and DateUtils.longDateFormat formats it, and any exception in either step
        // yields the empty string.
        if (!UrlUtils.isNullOrEmpty(startDate)) {
            try {
                str = DateUtils.longDateFormat.format(fse.parse(startDate));
            } catch (Exception e) {
                getClass().getSimpleName();
                new StringBuilder("Exception parsing date: ").append(startDate).append("\n")
                        .append(e.getMessage());
                str = "";
            }
        }
        return str;
    }

    public final String getVin() {
        String str = "";
        Vehicle currentVehicle = this.vehicleDataServices.getCurrentVehicle();
        if (currentVehicle != null) {
            str = currentVehicle.getVinProtected();
        }
        return str;
    }

    public final PeriodicVehicleDataService getPeriodicService() {
        return this.vehicleDataServices.getPeriodicDataService(ProductsCommand.SMRT_DVR);
    }

    /**
     * Each field starts as the dash text and is overwritten only when a service is present, so a
     * null service gives an all-dash result.
     */
    public final DrivingStats buildDetails(PeriodicVehicleDataService periodicService) {
        DrivingStats drivingStats = new DrivingStats(this.formatter, isFuelEconomyHidden());
        if (periodicService != null) {
            drivingStats.hardBrakeCount = this.formatter
                    .integerOrDash(periodicService.getHardBrakeCount());
            drivingStats.hardAccelerationCount = this.formatter
                    .integerOrDash(periodicService.getHardAccelerationCount());
            drivingStats.lateNightMilesPercentage = this.formatter
                    .formatPercent(periodicService.getLateNightMilesDriven());
            drivingStats.totalMiles = this.formatter
                    .formatMeasurement(DiagnosticsElementType.DISTANCE,
                            periodicService.getTotalMilesDriven(), "km");
            // Fuel economy is filled only for non-BEV vehicles; for a BEV it keeps the dash.
            if (!this.featureFlags.isBev()) {
                drivingStats.averageFuelEconomy = this.formatter.formatMeasurement(
                        DiagnosticsElementType.FUEL_EFFICIENCY,
                        periodicService.getAverageFuelEconomy(), "kmpl");
            }
            drivingStats.averageSpeed = this.formatter
                    .formatMeasurement(DiagnosticsElementType.SPEED,
                            periodicService.getAverageSpeed(), "kmph");
            drivingStats.speedOverThreshold = this.formatter
                    .formatPercent(periodicService.getSpeedOverThreshold());
        }
        return drivingStats;
    }

    /**
     * True exactly when the vehicle is not a BEV, the same case in which buildDetails fills
     * averageFuelEconomy; buildDetails stores this value as DrivingStats.fuelEfficiencyEnabled.
     */
    public final boolean isFuelEconomyHidden() {
        return !this.featureFlags.isBev();
    }
}
