/*
 * A notification handler that carries no content: its notificationContent is null.
 */
package unnamed;

public final class EmptyNotificationHandler extends BaseNotificationHandler {

	public EmptyNotificationHandler() {
		super(null);
	}
}
