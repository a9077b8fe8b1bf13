/*
 * Reads diagnostic values for the current vehicle from the vehicle data service and turns them
 * into numbers, fractions or messages. Every reader goes through getElement, so each call fetches
 * the element afresh. getNumericValue, and hasValue and getPercent built on it, rely on parseValue
 * returning -1 for a missing or non-numeric element. isDiagnosticsInProgress separately checks the
 * state of the diagnostics command request.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

public final class DiagnosticsReader {

    public final VehicleDataService vehicle;

    public DiagnosticsReader(VehicleDataService vehicledataservice) {
        vehicle = vehicledataservice;
    }

    /**
     * False when there is no current vehicle or no request comes back; true only for the
     * IN_PROGRESS state, so a REQUESTING state also counts as not in progress.
     */
    public final boolean isDiagnosticsInProgress() {
        boolean flag = false;
        Vehicle vehicle1 = vehicle.getCurrentVehicle();
        if (vehicle1 != null) {
            VehicleRequest vehiclerequest = vehicle.requestVehicleCommand(vehicle1, VehicleCommand.diagnostics);
            if (vehiclerequest != null && vehiclerequest.getRequestState() == VehicleRequestState.IN_PROGRESS) {
                flag = true;
            }
        }
        return flag;
    }

    public final boolean hasValue(DiagnosticsElementKey diagnosticselementkey) {
        double d = getNumericValue(diagnosticselementkey);
        return d != -1D;
    }

    /**
     * Scales a 0–100 reading to a fraction: 85 gives 0.85, while the -1 of a missing value becomes
     * -0.01.
     */
    public final float getPercent(DiagnosticsElementKey diagnosticselementkey) {
        return (float) getNumericValue(diagnosticselementkey) * 0.01F;
    }

    /**
     * A missing element passes null to messageFromString, which decides the message for that case.
     */
    public final DiagnosticElementMessage getMessage(DiagnosticsElementKey diagnosticselementkey) {
        DiagnosticsElement diagnosticselement = getElement(diagnosticselementkey);
        String s;
        if (diagnosticselement != null) {
            s = diagnosticselement.getValue();
        } else {
            s = null;
        }
        return DiagnosticElementMessage.messageFromString(s);
    }

    public final DiagnosticsElement getElement(DiagnosticsElementKey diagnosticselementkey) {
        return vehicle.getDiagnosticsElement(diagnosticselementkey);
    }

    public final double getNumericValue(DiagnosticsElementKey diagnosticselementkey) {
        return parseValue(getElement(diagnosticselementkey));
    }

    // Returns -1 when the element is missing or its value is not a number.
    public static double parseValue(DiagnosticsElement diagnosticselement) {
        double d = -1D;
        if (diagnosticselement != null && diagnosticselement.getValue() != null) {
            try {
                d = Double.parseDouble(diagnosticselement.getValue());
            } catch (NumberFormatException e) {
                return -1D;
            }
        }
        return d;
    }
}
