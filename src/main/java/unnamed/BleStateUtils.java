package unnamed;

/**
 * Reads the state carried by a {@link BleStateEvent}.
 */
public final class BleStateUtils {

    private BleStateUtils() {
    }

    /**
     * True only for an explicit true; an event without a state counts as disabled.
     */
    public static boolean isEnabled(Boolean enabled) {
        return Boolean.TRUE.equals(enabled);
    }
}
