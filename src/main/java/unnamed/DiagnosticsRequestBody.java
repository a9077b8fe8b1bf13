package unnamed;

import java.util.List;

/**
 * What a diagnostics command asks of a vehicle: the diagnostics to report, and whether the answer
 * may come by push.
 */
public class DiagnosticsRequestBody {
    public String vin;
    public List<String> supportedDiagnostics;
    public boolean isPushRequest;
}
