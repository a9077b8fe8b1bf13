package unnamed;

/**
 * Asks for the launcher shortcuts of the remote commands to be built again.
 */
public final class ShortcutRefreshEvent {
}
