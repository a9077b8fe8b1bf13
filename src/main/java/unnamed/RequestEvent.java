package unnamed;

/**
 * Asks the main screen to start over from the welcome screen, forgetting the vehicles.
 */
public final class RequestEvent {
}
