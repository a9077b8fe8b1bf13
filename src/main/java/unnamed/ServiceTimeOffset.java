package unnamed;

import android.content.Context;

/**
 * The offset in milliseconds between a back-end service's clock and the device's, kept in the
 * private preferences "service_time_offsets" under the service's name; 0 until one is stored.
 */
public final class ServiceTimeOffset {
    private final Context context;
    private final ServiceKey serviceKey;

    public ServiceTimeOffset(Context context, ServiceKey serviceKey) {
        this.context = context;
        this.serviceKey = serviceKey;
    }

    public long getOffset() {
        return context.getSharedPreferences("service_time_offsets", Context.MODE_PRIVATE)
                .getLong(serviceKey.name(), 0L);
    }
}
