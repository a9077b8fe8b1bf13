/*
 * Immutable boolean wrapper; the no-argument constructor sets false.
 */
package unnamed;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder() {
        this(false);
    }

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
