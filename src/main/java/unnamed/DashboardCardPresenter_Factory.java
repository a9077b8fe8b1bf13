/*
 * Holds four providers and, on each get(), asks each one for a value and passes the four to the
 * DashboardCardPresenter constructor. Whether the presenter's dependencies are shared or new is
 * decided by those providers alone.
 */
package unnamed;

/**
 * Builds a new DashboardCardPresenter on every get().
 */
public final class DashboardCardPresenter_Factory implements Factory<DashboardCardPresenter> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleRequestStateProvider> requestStateProvider;
    private final Provider<DiagnosticsReader> diagnosticsReaderProvider;
    private final Provider<StateSource> stateSourceProvider;

    private DashboardCardPresenter_Factory(Provider<EventBus> eventBusProvider, Provider<VehicleRequestStateProvider> requestStateProvider,
                                           Provider<DiagnosticsReader> diagnosticsReaderProvider, Provider<StateSource> stateSourceProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and the failure comes at the first get().
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert requestStateProvider != null;
        this.requestStateProvider = requestStateProvider;
        assert diagnosticsReaderProvider != null;
        this.diagnosticsReaderProvider = diagnosticsReaderProvider;
        assert stateSourceProvider != null;
        this.stateSourceProvider = stateSourceProvider;
    }

    @Override
    public final DashboardCardPresenter get() {
        // All four providers are called again for each presenter, so a provider that builds new
        // objects gives each presenter its own.
        return new DashboardCardPresenter(eventBusProvider.get(), requestStateProvider.get(), diagnosticsReaderProvider.get(), stateSourceProvider.get());
    }

    /**
     * The only way to get an instance, as the constructor is private.
     */
    public static Factory<DashboardCardPresenter> create(Provider<EventBus> eventBusProvider, Provider<VehicleRequestStateProvider> requestStateProvider,
                                                         Provider<DiagnosticsReader> diagnosticsReaderProvider, Provider<StateSource> stateSourceProvider) {
        return new DashboardCardPresenter_Factory(eventBusProvider, requestStateProvider, diagnosticsReaderProvider, stateSourceProvider);
    }
}
