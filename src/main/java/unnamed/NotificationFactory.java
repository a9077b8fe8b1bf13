/*
 * Builds notification content from a context and the user settings.
 */
package unnamed;

import android.content.Context;

public interface NotificationFactory {
    DialogContent createNotification(Context context, UserSettings config);
}
