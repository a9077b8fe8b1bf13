/*
 * Creates a new OfferTracker from a data-service provider and an event-bus provider.
 */
package unnamed;

public final class OfferTrackerFactory implements Factory<OfferTracker> {
    private final Provider<VehicleDataService> dataSource;
    private final Provider<EventBus> eventBus;

    /**
     * There is no caching, so each call builds a new tracker, and both providers are queried again
     * every time.
     */
    @Override
    public final OfferTracker get() {
        return new OfferTracker(this.dataSource.get(), this.eventBus.get());
    }

    private OfferTrackerFactory(Provider<VehicleDataService> p, Provider<EventBus> p2) {
        assert p != null;
        this.dataSource = p;
        assert p2 != null;
        this.eventBus = p2;
    }

    public static Factory<OfferTracker> create(Provider<VehicleDataService> p, Provider<EventBus> p2) {
        return new OfferTrackerFactory(p, p2);
    }
}
