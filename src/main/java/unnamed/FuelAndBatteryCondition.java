package unnamed;

/**
 * Status condition for handling when an EV is running low on both fuel and charge.
 */
public final class FuelAndBatteryCondition implements StatusCondition {

    private final FuelCondition fuelCondition;

    private final EvChargeCondition evCondition;

    public FuelAndBatteryCondition(FuelCondition fuelCondition, EvChargeCondition evCondition) {
        this.fuelCondition = fuelCondition;
        this.evCondition = evCondition;
    }


    @Override
    public final boolean isRed() {
        // Red only when both are red. With && short-circuiting, the EV condition is not queried
        // when fuel is not red.
        return fuelCondition.isRed() && evCondition.isRed();
    }


    @Override
    public final VehicleAlertList.VehicleAlert getBanner() {
        VehicleAlertList.AlertType alertType = VehicleAlertList.AlertType.FUEL_AND_BATTERY;
        // Unlike the other conditions, this banner is built without a string resource.
        return new VehicleAlertList.VehicleAlert(alertType);
    }
}
