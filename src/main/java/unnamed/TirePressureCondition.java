/*
 * Status condition that refreshes the tire evaluator's messages and reports red if they contain
 * DiagnosticElementMessage.RED. It offers a red-tire banner of the TIRE_PRESSURE alert type.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;

/**
 * Status condition for reporting a red tire warning.
 */
public final class TirePressureCondition implements StatusCondition {

    private final TirePressureEvaluator tireStatus;

    public TirePressureCondition(TirePressureEvaluator tireStatus) {
        this.tireStatus = tireStatus;

    }


    @Override
    public final boolean isRed() {
        // The refresh must come before the lookup. Otherwise containsMessage would examine
        // whatever messages were last loaded.
        tireStatus.updateMessages();
        return tireStatus.containsMessage(DiagnosticElementMessage.RED);
    }


    @Override
    public final VehicleAlertList.VehicleAlert getBanner() {
        VehicleAlertList.AlertType alertType = VehicleAlertList.AlertType.TIRE_PRESSURE;
        return new VehicleAlertList.VehicleAlert(R.string.notifications_banner_label_vehicle_status_red_tire, alertType);
    }
}
