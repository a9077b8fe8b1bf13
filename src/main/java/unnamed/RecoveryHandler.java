package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reports the phone-key module id of the selected vehicle once: checks the id, builds the metric
 * event, sends it over the app's event bus and remembers that it was sent.
 */
public final class RecoveryHandler {
    private final Context context;

    public RecoveryHandler(Context context) {
        this.context = context;
    }

    public final boolean isReported() {
        return prefs().getBoolean("smrf-id-reported", false);
    }

    public final boolean isValid(String smrfId) {
        return smrfId != null && !smrfId.trim().isEmpty();
    }

    public final MetricEvent createEvent(String name, String value) {
        return new MetricEvent(name, value);
    }

    public final void send(MetricEvent event) {
        ((ComponentGraph) context.getApplicationContext()).sessionBus().getEventBus().post(event);
        prefs().edit().putBoolean("smrf-id-reported", true).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("log-metrics", Context.MODE_PRIVATE);
    }
}
