/*
 * Creates notification builders and notifications on API level 11 and up.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;

@TargetApi(11)
public interface NotificationFactory2 {

    Notification.Builder createBuilder();

    Notification createNotification();
}
