package unnamed;

/**
 * A switch that is on or off, such as a developer setting.
 */
public interface Condition {
    boolean isEnabled();
}
