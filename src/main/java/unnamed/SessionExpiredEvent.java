package unnamed;

/**
 * Posted when the session expired and the service could not be reached again.
 */
public final class SessionExpiredEvent {
}
