/*
 * Supplies LogonEventBusWrapper instances; every get() constructs a new wrapper around whatever
 * EventBus the given provider returns at that moment.
 */
package unnamed;

public final class LogonEventBusWrapperFactory implements Factory<LogonEventBusWrapper> {
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final LogonEventBusWrapper get() {
        return new LogonEventBusWrapper(eventBusProvider.get());
    }

    private LogonEventBusWrapperFactory(Provider<EventBus> eventBusProvider) {
        // Checked only when assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<LogonEventBusWrapper> create(Provider<EventBus> eventBusProvider) {
        return new LogonEventBusWrapperFactory(eventBusProvider);
    }
}
