package unnamed;

import java.util.UUID;

/**
 * One phone-as-key metric: an operation (a command or pairing) on a vehicle, when it was asked
 * for and ended, and how it ended. Stored until the app has sent it to the back end.
 */
public final class MetricRecord {
    public final String bleMetricId;
    public final String smrfId;
    public final String vin;
    public final String operation;
    public final int operationStep;
    public final long requestTime;
    public final long endTime;
    public final String sessionId;
    public final String requestId;
    public final String detail;
    public final boolean retrying;
    public final String errorCode;
    public final String status;
    public final String keyId;

    MetricRecord(Builder builder) {
        this.bleMetricId = UUID.randomUUID().toString();
        this.smrfId = builder.vehicleId;
        this.vin = builder.vin;
        this.operation = builder.operation;
        this.operationStep = builder.operationStep;
        this.requestTime = builder.requestTime;
        this.endTime = builder.endTime;
        this.sessionId = builder.sessionId;
        this.requestId = builder.requestId;
        this.detail = builder.detail;
        this.retrying = builder.retrying;
        this.errorCode = builder.errorCode;
        this.status = builder.status;
        this.keyId = builder.keyId;
    }

    /**
     * Collects a metric while its operation runs; build() takes a copy with its own id.
     */
    public static final class Builder {
        public final String operation;
        public final long requestTime;
        public String vehicleId;
        public String vin;
        public int operationStep;
        public long endTime;
        public String sessionId;
        public String requestId;
        public String detail;
        public boolean retrying;
        public String errorCode;
        public String status;
        public String keyId;

        public Builder(String operation, long requestTime) {
            this.operation = operation;
            this.requestTime = requestTime;
        }

        public MetricRecord build() {
            return new MetricRecord(this);
        }
    }
}
