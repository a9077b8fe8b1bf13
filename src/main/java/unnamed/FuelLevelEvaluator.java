/*
 * Classifies the fuel level, as a fraction of full, into UNKNOWN, RED, GREEN or FULL, using
 * thresholds that depend on the region.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Region;

public final class FuelLevelEvaluator
{

    private float lowThreshold;
    private float highThreshold;
    public final DiagnosticsReader diagnostics;

    public FuelLevelEvaluator(DiagnosticsReader diagnosticsreader)
    {
        diagnostics = diagnosticsreader;
    }

    /**
     * The thresholds are rewritten into the fields on every call before use. Outside 0–1
     * (including -0.01 from a missing reading) gives UNKNOWN; otherwise, outside the EU, 0.10
     * gives RED, 0.50 GREEN and 0.95 FULL, as the bounds 0.11 and 0.92 are inclusive.
     */
    public final DiagnosticElementMessage getFuelLevelMessage(Region region)
    {
        float f = diagnostics.getPercent(DiagnosticsElementKey.FUEL_LEVEL);
        switch (region) {
            case EU:
                lowThreshold = 0.137F;
                highThreshold = 0.94F;
                break;
            default:
                lowThreshold = 0.11F;
                highThreshold = 0.92F;
                break;
        }
        DiagnosticElementMessage message;
        if(f < 0F || f > 1F)
        {
            message = DiagnosticElementMessage.UNKNOWN;
        } else
        if(f <= lowThreshold)
        {
            message = DiagnosticElementMessage.RED;
        } else
        {
            if(f <= highThreshold)
                return DiagnosticElementMessage.GREEN;
            message = DiagnosticElementMessage.FULL;
        }
        return message;
    }

}
