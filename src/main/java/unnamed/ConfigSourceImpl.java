/*
 * Supplies ConfigSource time from the system wall clock, in milliseconds.
 */
package unnamed;

/**
 * The system clock.
 */
public final class ConfigSourceImpl implements ConfigSource {
    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
