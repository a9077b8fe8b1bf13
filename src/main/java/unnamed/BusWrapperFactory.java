/*
 * Lets a component obtain BusWrapper objects: create() stores an EventBus provider, and each get()
 * wraps whatever bus that provider returns then.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Creates a BusWrapper over the component's event bus on each get().
 */
public final class BusWrapperFactory implements Factory<BusWrapper> {
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final BusWrapper get() {
        return new BusWrapper(eventBusProvider.get());
    }

    private BusWrapperFactory(Provider<EventBus> eventBusProvider) {
        // Runs only with assertions enabled; otherwise a null provider fails at the first get().
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<BusWrapper> create(Provider<EventBus> eventBusProvider) {
        return new BusWrapperFactory(eventBusProvider);
    }
}
