/*
 * Takes a DefaultParkingTimer from its provider and lets the parking module turn it into the
 * ParkingTimer that get() returns.
 */
package unnamed;

/**
 * Gives the module's parking timer.
 */
public final class ProvideParkingTimerFactory implements Factory<ParkingTimer> {
    private final ParkingModule module;
    private final Provider<DefaultParkingTimer> defaultTimerProvider;

    @Override
    public ParkingTimer get() {
        // The default timer is drawn anew on each call before the module sees it. Whether it is
        // the same object each time depends on its provider.
        return module.provideParkingTimer(defaultTimerProvider.get());
    }

    private ProvideParkingTimerFactory(ParkingModule module, Provider<DefaultParkingTimer> defaultTimerProvider) {
        assert module != null;
        this.module = module;
        assert defaultTimerProvider != null;
        this.defaultTimerProvider = defaultTimerProvider;
    }

    public static Factory<ParkingTimer> create(ParkingModule module, Provider<DefaultParkingTimer> defaultTimerProvider) {
        return new ProvideParkingTimerFactory(module, defaultTimerProvider);
    }
}
