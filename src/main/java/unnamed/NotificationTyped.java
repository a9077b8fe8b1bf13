package unnamed;

/**
 * Has a foreground notification identifier.
 */
public interface NotificationTyped {

	/**
	 * Get the foreground notification type.
	 * @return the foreground notification
	 */
	int getForegroundNotificationHandlerType();
}
