/*
 * Posts the content as a system notification only: the handler implements NotificationFactory and
 * not DialogProvider, so the notification is built by ServiceNotificationFactory from the context
 * and user settings.
 */
package unnamed;

import android.content.Context;

public final class ContentNotification extends BaseNotificationHandler implements NotificationFactory {
    public ContentNotification(final NotificationContent notificationContent) {
        super(notificationContent);
    }

    @Override
    public final DialogContent createNotification(final Context context, final UserSettings userSettings) {
        return ServiceNotificationFactory.create(this.notificationContent, context, userSettings);
    }
}
