/*
 * A handler whose notification is built on demand: createNotification passes its stored content,
 * the context and the user settings to ServiceNotificationFactory and returns the resulting
 * DialogContent.
 */
package unnamed;

import android.content.Context;

public final class ForegroundNotificationHandler extends BaseNotificationHandler
		implements NotificationFactory {

	public ForegroundNotificationHandler(NotificationContent notificationContent) {
		super(notificationContent);
	}

	@Override
	public final DialogContent createNotification(Context context, UserSettings userSettings) {
		return ServiceNotificationFactory.create(notificationContent, context, userSettings);
	}
}
