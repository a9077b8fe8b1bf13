/*
 * Mutable boolean wrapper; the constructor value replaces the default true.
 */
package unnamed;

public final class BooleanHolder {
    public boolean enabled = true;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
