package unnamed;

public class DiagnosticsRequestBody {
}
