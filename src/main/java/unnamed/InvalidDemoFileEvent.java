package unnamed;

/**
 * Posted when demo mode has no answer for a command.
 */
public final class InvalidDemoFileEvent {
}
