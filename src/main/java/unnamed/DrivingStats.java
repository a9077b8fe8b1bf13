/*
 * Holds the display text for one set of driving statistics plus a fuel-efficiency flag; every text
 * field starts as the same dash placeholder and is overwritten one by one, as
 * SmartDriverModel.buildDetails does when data exists.
 */
package unnamed;

public final class DrivingStats {
    public String hardBrakeCount;
    public String hardAccelerationCount;
    public String lateNightMilesPercentage;
    public String totalMiles;
    public String averageFuelEconomy;
    public String averageSpeed;
    public String speedOverThreshold;
    public boolean fuelEfficiencyEnabled;

    /**
     * Takes the placeholder from the formatter's dash text.
     */
    public DrivingStats(DiagnosticsFormatter formatter, boolean fuelEfficiencyEnabled) {
        this(formatter.getDashText(), fuelEfficiencyEnabled);
    }

    public DrivingStats(String dashString, boolean fuelEfficiencyEnabled) {
        this.hardBrakeCount = dashString;
        this.hardAccelerationCount = dashString;
        this.lateNightMilesPercentage = dashString;
        this.totalMiles = dashString;
        this.averageFuelEconomy = dashString;
        this.averageSpeed = dashString;
        this.speedOverThreshold = dashString;
        this.fuelEfficiencyEnabled = fuelEfficiencyEnabled;
    }
}
