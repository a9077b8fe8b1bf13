package unnamed;

/**
 * Where a phone-as-key command is sent and reports how it ended.
 */
public interface CommandTransport {
    void send(VehicleCommand2 command);

    void onCommandSucceeded(VehicleCommand2 command, MetricRecord.Builder metric);

    void onCommandFailed(VehicleCommand2 command, int code, MetricRecord.Builder metric);

    /**
     * Keeps the name the vehicle accepted for this phone.
     */
    void saveDeviceName(String name);
}
