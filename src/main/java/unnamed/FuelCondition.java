/*
 * Status condition that turns red when the fuel evaluator, asked with the vehicle's region,
 * reports DiagnosticElementMessage.RED. It offers a refuel banner of the FUEL alert type.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;

/**
 * Status condition on low / red fuel level.
 */
public final class FuelCondition implements StatusCondition {

    private FuelLevelEvaluator fuelStatus;

    private RegionEntitlement vehicleConfig;

    public FuelCondition(FuelLevelEvaluator fuelStatus, RegionEntitlement vehicleConfig) {
        this.fuelStatus = fuelStatus;
        this.vehicleConfig = vehicleConfig;
    }


    @Override
    public final boolean isRed() {
        // The region is read from the entitlement on each check, so a changed region affects the
        // next call.
        return fuelStatus.getFuelLevelMessage(vehicleConfig.getRegion()) == DiagnosticElementMessage.RED;
    }


    @Override
    public final VehicleAlertList.VehicleAlert getBanner() {
        VehicleAlertList.AlertType alertType = VehicleAlertList.AlertType.FUEL;
        return new VehicleAlertList.VehicleAlert(R.string.notifications_banner_label_refuel, alertType);
    }
}
