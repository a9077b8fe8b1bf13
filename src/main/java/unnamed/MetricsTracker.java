package unnamed;

/**
 * Holds the metric of the pairing session that runs now; each scan starts a new one.
 */
public final class MetricsTracker {
    public MetricRecord.Builder currentRecord;
}
