/*
 * Makes TheftNotificationsExplainedPresenter objects through create(), the only way in since the
 * constructor is private; no presenter is kept between calls.
 */
package unnamed;

/**
 * Builds a new TheftNotificationsExplainedPresenter on every get().
 */
public final class TheftNotificationsExplainedPresenterFactory implements Factory<TheftNotificationsExplainedPresenter> {
    private final Provider<ServiceConnector> serviceConnectorProvider;

    private TheftNotificationsExplainedPresenterFactory(Provider<ServiceConnector> serviceConnectorProvider) {
        assert serviceConnectorProvider != null;
        this.serviceConnectorProvider = serviceConnectorProvider;
    }

    @Override
    public final TheftNotificationsExplainedPresenter get() {
        // The connector is fetched on each get(), so whether presenters share one depends on the
        // provider.
        return new TheftNotificationsExplainedPresenter(serviceConnectorProvider.get());
    }

    public static Factory<TheftNotificationsExplainedPresenter> create(Provider<ServiceConnector> serviceConnectorProvider) {
        return new TheftNotificationsExplainedPresenterFactory(serviceConnectorProvider);
    }
}
