/*
 * Factory that builds a new ServiceVisitPusher on every get(), each with the bus the provider
 * returns at that moment.
 */
package unnamed;

public final class ServiceVisitPusherFactory implements Factory<ServiceVisitPusher> {
    private final Provider<EventBus> provider;

    @Override
    public final ServiceVisitPusher get() {
        return new ServiceVisitPusher(provider.get());
    }

    private ServiceVisitPusherFactory(Provider<EventBus> provider) {
        // This check only runs when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ServiceVisitPusher> create(Provider<EventBus> provider) {
        return new ServiceVisitPusherFactory(provider);
    }
}
