/*
 * Builds AppInfoHistoryPresenter objects for the graph from a data service provider and an event
 * bus provider. Each get() makes a new presenter, so every call yields one with its own view and
 * registration state.
 */
package unnamed;

/**
 * Builds a new AppInfoHistoryPresenter on every get().
 */
public final class AppInfoHistoryPresenterFactory implements Factory<AppInfoHistoryPresenter> {
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final AppInfoHistoryPresenter get() {
        return new AppInfoHistoryPresenter(dataSourceProvider.get(), eventBusProvider.get());
    }

    /**
     * Private; create() is the only entry. The asserts act only when assertions are enabled.
     */
    private AppInfoHistoryPresenterFactory(Provider<VehicleDataService> dataSourceProvider, Provider<EventBus> eventBusProvider) {
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<AppInfoHistoryPresenter> create(Provider<VehicleDataService> dataSourceProvider, Provider<EventBus> eventBusProvider) {
        return new AppInfoHistoryPresenterFactory(dataSourceProvider, eventBusProvider);
    }
}
