package unnamed;

/**
 * Asks the user's consent; posted sticky so a screen that opens later still sees it.
 */
public final class ConsentRequestEvent {
}
