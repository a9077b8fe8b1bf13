package unnamed;

public class DiagnosticsRequest2 {
}
