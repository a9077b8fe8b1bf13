/*
 * Builds SessionService objects for the dependency graph: each get() takes an AuthManager and an
 * EventBus from its providers at that moment and passes them to a new SessionService, so two calls
 * never return the same instance.
 */
package unnamed;

/**
 * Builds a new SessionService on every get() from the AuthManager and the EventBus.
 */
public final class AlertProviderFactory implements Factory<SessionService> {
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * Private; create() is the only entry. The asserts act only when assertions are enabled.
     */
    private AlertProviderFactory(Provider<AuthManager> authManagerProvider, Provider<EventBus> eventBusProvider) {
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final SessionService get() {
        return new SessionService(authManagerProvider.get(), eventBusProvider.get());
    }

    public static Factory<SessionService> create(Provider<AuthManager> authManagerProvider,
                                                 Provider<EventBus> eventBusProvider) {
        return new AlertProviderFactory(authManagerProvider, eventBusProvider);
    }
}
