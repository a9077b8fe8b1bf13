package unnamed;

import android.content.Context;

/**
 * Groups the context and user settings; the manager is obtained once, when the object is
 * constructed.
 */
public final class NotificationContext {
    final UserSettings config;
    final Context context;
    final dc manager;

    public NotificationContext(Context context, UserSettings config) {
        this.config = config;
        this.context = context;
        this.manager = dc.a(context);
    }
}
