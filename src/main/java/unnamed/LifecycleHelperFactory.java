/*
 * Pairs an EventBus provider with a ScheduleServiceHub provider; each get() takes one value from
 * each and passes them, bus first, to LifecycleHelper.
 */
package unnamed;

/**
 * Creates a new LifecycleHelper on every get().
 */
public final class LifecycleHelperFactory implements Factory<LifecycleHelper> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ScheduleServiceHub> hubProvider;

    private LifecycleHelperFactory(Provider<EventBus> eventBusProvider, Provider<ScheduleServiceHub> hubProvider) {
        // These asserts act only with assertions enabled; otherwise a null provider is stored and
        // fails at the first get().
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert hubProvider != null;
        this.hubProvider = hubProvider;
    }

    @Override
    public final LifecycleHelper get() {
        return new LifecycleHelper(eventBusProvider.get(), hubProvider.get());
    }

    public static Factory<LifecycleHelper> create(Provider<EventBus> eventBusProvider, Provider<ScheduleServiceHub> hubProvider) {
        return new LifecycleHelperFactory(eventBusProvider, hubProvider);
    }
}
