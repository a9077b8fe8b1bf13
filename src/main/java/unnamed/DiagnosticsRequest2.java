package unnamed;

import java.util.List;

/**
 * The body of a diagnostics command: the diagnostics the vehicle is asked to report.
 */
public class DiagnosticsRequest2 {
    public DiagnosticsRequestBody requestBody;

    public static class DiagnosticsRequestBody {
        public List<String> diagnosticItem;
    }
}
