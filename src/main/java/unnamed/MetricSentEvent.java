package unnamed;

/**
 * Tells the metric sender how sending one stored metric ended.
 */
public final class MetricSentEvent {
    public final String bleMetricId;
    public final String smrfId;
    public final boolean success;

    public MetricSentEvent(String bleMetricId, String smrfId, boolean success) {
        this.bleMetricId = bleMetricId;
        this.smrfId = smrfId;
        this.success = success;
    }
}
