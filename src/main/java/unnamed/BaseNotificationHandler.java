package unnamed;

/**
 * Base class for notification handlers holding {@link NotificationContent}.
 */
public abstract class BaseNotificationHandler {

	/**
	 * May be null, since EmptyNotificationHandler passes null.
	 */
	protected final NotificationContent notificationContent;

	protected BaseNotificationHandler(NotificationContent notificationContent) {
		this.notificationContent = notificationContent;
	}
}
