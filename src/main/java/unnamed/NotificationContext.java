/*
 * Bundles the user settings, the Android context and a NotificationManagerCompat obtained once
 * from that context at construction.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public final class NotificationContext {
    final UserSettings config;
    final Context context;
    final NotificationManagerCompat manager;

    public NotificationContext(Context context, UserSettings config) {
        this.config = config;
        this.context = context;
        this.manager = NotificationManagerCompat.from(context);
    }
}
