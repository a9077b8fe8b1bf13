/*
 * Maps the EV battery level read from diagnostics to a status: 0 to 12 is RED, above 12 and below
 * 98 is GREEN, 98 and up is FULL, and anything else is UNKNOWN.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;

public final class BatteryLevelClassifier {
    public final DiagnosticsReader vehicleDiagnostics;

    public BatteryLevelClassifier(DiagnosticsReader vehicleDiagnostics) {
        this.vehicleDiagnostics = vehicleDiagnostics;
    }

    public final DiagnosticElementMessage getBatteryStatus() {
        double batteryLevel = vehicleDiagnostics.getNumericValue(DiagnosticsElementKey.EV_BATTERY_LEVEL);
        DiagnosticElementMessage status ;
        if (batteryLevel >= 0.0d && batteryLevel <= 12.0d) {
            status = DiagnosticElementMessage.RED;
        } else if (!(batteryLevel > 12.0d && batteryLevel < 98.0d)) {
            status = batteryLevel >= 98.0d ? DiagnosticElementMessage.FULL : DiagnosticElementMessage.UNKNOWN;
        } else {
            status = DiagnosticElementMessage.GREEN;
        }
        return status;
    }
}
