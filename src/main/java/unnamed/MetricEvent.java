package unnamed;

/**
 * Asks the metric sender to send the stored phone-as-key metrics; it names what the metric is
 * about. A persistent event is kept for later sends.
 */
public final class MetricEvent {
    public final String name;
    public final String value;
    public boolean persistent = true;

    public MetricEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
