/*
 * create() always returns the same factory, but each get() makes a new timer, so two timers never
 * share a running count.
 */
package unnamed;

/**
 * Each get() builds a new default parking timer.
 */
public final class DefaultParkingTimerFactory implements Factory<DefaultParkingTimer> {
    private static final DefaultParkingTimerFactory INSTANCE = new DefaultParkingTimerFactory();

    @Override
    public DefaultParkingTimer get() {
        return new DefaultParkingTimer();
    }

    public static Factory<DefaultParkingTimer> create() {
        return INSTANCE;
    }
}
