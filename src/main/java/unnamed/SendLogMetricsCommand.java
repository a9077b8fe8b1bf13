package unnamed;

import com.gm.gemini.model.LogMetricData;
import com.gm.gemini.model.VehicleCommand;

import java.util.List;

/**
 * Uploads the metrics of one Bluetooth command (LOGMETRIC) and tells the metric sender how it
 * ended, so it can drop the stored copy and send the next one.
 */
public final class SendLogMetricsCommand extends BaseVehicleCommand<EmptyResponse> implements MetricsCallback {
    private final LogMetricData metricData;

    public SendLogMetricsCommand(CommandContext2 context) {
        super(context);
        this.metricData = context.getSerializablePreference(CommandExtra.LOGMETRIC);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.logMetrics.name();
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.logMetrics;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void sendRequest(String token) {
        CallbackRemoteApi target = context.getServiceForVin(token);
        subscribe(target.logMetricsRx((List<MetricLog>) metricData.logMetricList));
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        return new CommandRequest2(getRequestId(), isPush, false);
    }

    @Override
    public void onSuccess(EmptyResponse response) {
        super.onSuccess(response);
        context.getEventBus().post(new MetricSentEvent(metricData.bleMetricId, metricData.smrfId, true));
    }

    @Override
    public void onError(ErrorResponse error) {
        super.onError(error);
        // Sign-in errors send the metrics again with a new token.
        if (isNonAuthError(error.errorType)) {
            context.getEventBus().post(new MetricSentEvent(metricData.bleMetricId, metricData.smrfId, false));
        }
    }

    @Override
    public void onFailure(OptInResponse failure) {
        super.onFailure(failure);
        context.getEventBus().post(new MetricSentEvent(metricData.bleMetricId, metricData.smrfId, false));
    }
}
