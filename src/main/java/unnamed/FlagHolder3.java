package unnamed;

/**
 * Mutable holder with one public flag, false until set.
 */
public final class FlagHolder3 {
    public boolean enabled;
}
