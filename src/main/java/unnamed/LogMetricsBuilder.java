package unnamed;

import com.gm.gemini.model.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one stored phone-as-key metric into the key and value pairs the log-metrics call uploads:
 * the operation and how it ended, the vehicle, the account and the app and phone it ran on.
 */
final class LogMetricsBuilder {
    private LogMetricsBuilder() {
    }

    static List<MetricLog> build(Account account, AppInfoProvider appInfo, String vin, MetricRecord record) {
        List<MetricLog> logs = new ArrayList<>();
        add(logs, "bleMetricId", record.bleMetricId);
        add(logs, "smrfId", record.smrfId);
        add(logs, "vin", vin);
        add(logs, "operation", record.operation);
        add(logs, "operationStep", String.valueOf(record.operationStep));
        add(logs, "requestTime", String.valueOf(record.requestTime));
        add(logs, "endTime", String.valueOf(record.endTime));
        add(logs, "sessionId", record.sessionId);
        add(logs, "requestId", record.requestId);
        add(logs, "detail", record.detail);
        add(logs, "retrying", String.valueOf(record.retrying));
        add(logs, "errorCode", record.errorCode);
        add(logs, "status", record.status);
        add(logs, "keyId", record.keyId);
        if (account != null) {
            add(logs, "accountNumber", account.getAccountNumber());
        }
        add(logs, "appVersion", appInfo.getAppVersion());
        add(logs, "osVersion", appInfo.getOsVersion());
        add(logs, "deviceModel", appInfo.getModel());
        return logs;
    }

    /** Values that are missing are left out. */
    private static void add(List<MetricLog> logs, String key, String value) {
        if (value != null) {
            MetricLog log = new MetricLog();
            log.key = key;
            log.value = value;
            logs.add(log);
        }
    }
}
