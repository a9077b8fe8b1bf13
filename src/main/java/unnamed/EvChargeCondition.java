/*
 * Status condition that reports red when the battery classifier's status equals
 * DiagnosticElementMessage.RED. It supplies a battery-type banner asking the user to charge.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;

/**
 * Status condition for running low on charge in an EV.
 */
public final class EvChargeCondition implements StatusCondition {

    private BatteryLevelClassifier vehicleStatus;

    private RegionEntitlement vehicleConfig;

    public EvChargeCondition(BatteryLevelClassifier vehicleStatus, RegionEntitlement vehicleConfig) {
        this.vehicleStatus = vehicleStatus;
        this.vehicleConfig = vehicleConfig;
    }


    @Override
    public final boolean isRed() {
        // The classifier is queried on every call, so the result follows its current status rather
        // than a value captured at construction.
        return vehicleStatus.getBatteryStatus() == DiagnosticElementMessage.RED;
    }


    @Override
    public final VehicleAlertList.VehicleAlert getBanner() {
        return new VehicleAlertList.VehicleAlert(R.string.vehicle_status_label_ev_charge_now, VehicleAlertList.AlertType.BATTERY);
    }
}
