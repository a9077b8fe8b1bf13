package unnamed;

import java.util.List;

/**
 * The body of a metrics upload: key and value pairs.
 */
public class MetricsRequest {
    public MetricsBody metrics;

    public static class MetricsBody {
        public List<MetricEntry> metric;
    }

    public static class MetricEntry {
        public String key;
        public String value;
    }
}
