package unnamed;

/**
 * Immutable holder of the priority-charge status, 1 for active and 0 otherwise as
 * ChargeControlImpl sets it.
 */
public final class PriorityChargeValue {
    public final int status;

    public PriorityChargeValue(int status) {
        this.status = status;
    }
}
