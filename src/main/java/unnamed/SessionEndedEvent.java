package unnamed;

/**
 * Posted when the signed-in session ends; result dialogs go back to system notifications.
 */
public final class SessionEndedEvent {
}
