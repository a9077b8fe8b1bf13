package unnamed;

/**
 * Events of the key fob that the app posts on its bus.
 */
public final class KeyFobEvents {
    private KeyFobEvents() {
    }

    /**
     * A key fob command is in progress with the vehicle; posted sticky.
     */
    public static final class CommandInProgress {
    }
}
