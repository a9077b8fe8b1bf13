/*
 * Sends stored metric records to the vehicle service one at a time. A MetricEvent asks for the
 * next record to be sent. A MetricSentEvent that carries a metric id ends the send in flight; on
 * success it deletes that record and starts the next one, so the queue drains record by record.
 * The sending flag allows one outstanding request, and unregister detaches the sender from the
 * event bus.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.LogMetricData;
import com.gm.gemini.sdk.service.MyGMVehicleService;

import java.util.List;

public final class MetricLogSender
{
    private final VehicleDataService session;
    private final VehicleServiceLauncher serviceLauncher;
    private final AppInfoProvider configProvider;
    public final EventBus eventBus;
    private final BleDataSource metricRepository;
    private final AppSettings connectivity;
    /**
     * True from the start of a send until a MetricSentEvent with a non-empty id arrives; while it
     * is true, sendNextMetric does nothing.
     */
    private boolean sending;

    public MetricLogSender(VehicleDataService session2, VehicleServiceLauncher serviceLauncher2, AppInfoProvider configProvider2, EventBus eventBus2, BleDataSource metricRepository2, AppSettings connectivity2)
    {
        this.session = session2;
        this.serviceLauncher = serviceLauncher2;
        this.configProvider = configProvider2;
        this.eventBus = eventBus2;
        this.metricRepository = metricRepository2;
        this.connectivity = connectivity2;
    }

    public final void unregister()
    {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    public final void onEvent(MetricEvent metricEvent)
    {
        sendNextMetric();
    }

    public final void onEvent(MetricSentEvent metricSentEvent)
    {

        // Events without a metric id are ignored, and sending keeps its value.
        if (!UrlUtils.isNullOrEmpty(metricSentEvent.bleMetricId))
        {

            new StringBuilder("metricSentEvent: ").append(metricSentEvent.bleMetricId).append(" - smrfId: ").append(metricSentEvent.smrfId)
                    .append(" - success: ").append(metricSentEvent.success);
            // Cleared on failure too, but only success deletes the record and starts another send;
            // after a failure, nothing is sent until the next MetricEvent.
            sending = false;
            if (metricSentEvent.success)
            {
                BleDataSource repository = this.metricRepository;
                String bleMetricId = metricSentEvent.bleMetricId;
                // Remove the stored copy of the metric that was sent successfully.
                synchronized (repository) {
                    // The lookup and removal run in one transaction under the repository's lock,
                    // and the transaction commits even when no entity matches the id.
                    repository.beginTransaction();
                    MetricEntity entity = (MetricEntity) repository.database.connection.where(MetricEntity.class).equalTo("bleMetricId", bleMetricId).findFirst();
                    if (entity != null) {
                        EntityRemover.remove(entity);
                    }
                    repository.commitTransaction();
                }
                sendNextMetric();
            }
        }
    }

    final void sendNextMetric()
    {
        // Proceeds only while connectivity.isEnabled() is false and no send is outstanding; a null
        // next record also ends the chain.
        if (!connectivity.isEnabled())
        {
            if (!sending)
            {
                MetricRecord metricrecord = metricRepository.nextRecord();
                if (metricrecord != null)
                {
                    if (metricrecord != null)
                    {
                        formatMetric(metricrecord);

                        List<MetricRecord> list = metricRepository.getRecordsForSmrf(metricrecord.smrfId);
                        for (int i = 0; i < list.size(); i++)
                        {
                            String s = formatMetric(list.get(i));
                            new StringBuilder("metric[").append(i).append("]: ").append(s);
                        }
                    }

                    Account account = session.getAccount();
                    // onEvent(MetricSentEvent) deletes by bleMetricId, the field copied here;
                    // LogMetricsBuilder turns the account, app info, VIN and record into the
                    // metric list.
                    LogMetricData logmetricdata = new LogMetricData();
                    logmetricdata.smrfId = metricrecord.smrfId;
                    logmetricdata.bleMetricId = metricrecord.bleMetricId;
                    logmetricdata.logMetricList = LogMetricsBuilder.build(account, configProvider, metricrecord.vin, metricrecord);
                    // Set before the service starts, so a MetricEvent arriving in between does not
                    // launch a second request.
                    sending = true;
                    String.format("Initiating Log Metrics Call for smrf ID %s : VIN %s : Operation %s", metricrecord.smrfId, metricrecord.vin, metricrecord.operation);
                    VehicleServiceLauncher serviceLauncher1 = serviceLauncher;
                    Intent intent = serviceLauncher1.createIntent(MyGMVehicleService.VehicleAction.SEND_LOG_METRICS);
                    intent.putExtra(CommandExtra.LOGMETRIC.name(), logmetricdata);
                    serviceLauncher1.startService(intent);
                }
            }
        }
    }

    private static String formatMetric(MetricRecord metricrecord)
    {
        return "id: " + metricrecord.bleMetricId + " - op: " + metricrecord.operation + " - opStep: " + metricrecord.operationStep
                + "  - reqTime: " + metricrecord.requestTime + "  - smrfId: " + metricrecord.smrfId;
    }
}
