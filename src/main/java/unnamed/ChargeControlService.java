/*
 * Combines the charging operations with ChargeControlListener into the single interface that
 * ChargeControlImpl implements.
 */
package unnamed;

public interface ChargeControlService extends ChargeControl, ChargeControlListener {
}
