package unnamed;

public class MetricsRequest {
}
