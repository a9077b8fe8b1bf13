package unnamed;

/**
 * Told when a metric of a vehicle is stored; it asks the app to send the stored metrics.
 */
public final class MetricCallback {
    private final String vehicleId;
    private final EventBus bus;

    public MetricCallback(String vehicleId, EventBus bus) {
        this.vehicleId = vehicleId;
        this.bus = bus;
    }

    final void onStored(MetricRecord record) {
        bus.post(new MetricEvent("smrfId", vehicleId));
    }
}
