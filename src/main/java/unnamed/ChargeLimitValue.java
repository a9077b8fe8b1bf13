/*
 * Immutable holder of the charge-limit code, 0 to 4 as ChargeControlImpl maps it.
 */
package unnamed;

public final class ChargeLimitValue {
    public final int level;

    public ChargeLimitValue(int level) {
        this.level = level;
    }
}
