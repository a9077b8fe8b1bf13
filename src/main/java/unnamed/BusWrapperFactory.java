package unnamed;

/**
 * Creates a BusWrapper over the component's event bus on each get().
 */
public final class BusWrapperFactory implements Factory<BusWrapper> {
    private final fnh<EventBus> eventBusProvider;

    @Override
    public final BusWrapper get() {
        return new BusWrapper(eventBusProvider.get());
    }

    private BusWrapperFactory(fnh<EventBus> eventBusProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<BusWrapper> create(fnh<EventBus> eventBusProvider) {
        return new BusWrapperFactory(eventBusProvider);
    }
}
