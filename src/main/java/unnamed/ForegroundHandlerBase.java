/*
 * Adds to the base handler an int foreground handler type, fixed at construction and exposed
 * through NotificationTyped.
 */
package unnamed;

/**
 * {@link BaseNotificationHandler} that carries a foreground notification
 * handler type.
 */
public abstract class ForegroundHandlerBase extends BaseNotificationHandler implements NotificationTyped {

	protected final int foregroundNotificationHandlerType;

	protected ForegroundHandlerBase(NotificationContent notificationContent, int foregroundNotificationHandlerType) {
		super(notificationContent);
		this.foregroundNotificationHandlerType = foregroundNotificationHandlerType;
	}

	@Override
	public int getForegroundNotificationHandlerType() {
		// Returns the value given to the constructor unchanged.
		return foregroundNotificationHandlerType;
	}
}
