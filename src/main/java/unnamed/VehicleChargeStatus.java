/*
 * Reports the EV plug and charge state read from the diagnostics, turning a missing or empty value
 * into UNKNOWN before any text matching.
 */
package unnamed;

import android.text.TextUtils;

import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;

public final class VehicleChargeStatus
{

    public final DiagnosticsReader diagnostics;

    public VehicleChargeStatus(DiagnosticsReader diagnosticsreader)
    {
        diagnostics = diagnosticsreader;
    }

    /**
     * A value such as "plugged" gives PLUGGED; text that names no constant also gives UNKNOWN
     * through PlugState.fromString.
     */
    public final PlugState getPlugState()
    {
        DiagnosticsElement diagnosticselement = diagnostics.getElement(DiagnosticsElementKey.EV_PLUG_STATE);
        if(diagnosticselement != null && !TextUtils.isEmpty(diagnosticselement.getValue()))
        {
            return PlugState.fromString(diagnosticselement.getValue());
        } else
        {
            return PlugState.UNKNOWN;
        }
    }

    /**
     * Same pattern for the charge state: "charging_aborted" gives CHARGING_ABORTED, and anything
     * unmatched gives UNKNOWN.
     */
    public final ChargeState getChargeState()
    {
        DiagnosticsElement diagnosticselement = diagnostics.getElement(DiagnosticsElementKey.EV_CHARGE_STATE);
        if(diagnosticselement != null && !TextUtils.isEmpty(diagnosticselement.getValue()))
        {
            return ChargeState.fromString(diagnosticselement.getValue());
        } else
        {
            return ChargeState.UNKNOWN;
        }
    }
}
