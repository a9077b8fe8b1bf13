package unnamed;

public class MetricLog {
}
