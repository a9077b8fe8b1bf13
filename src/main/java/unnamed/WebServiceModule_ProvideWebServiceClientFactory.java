/*
 * Builds a SessionService through the module from the AuthManager and event bus supplied by its
 * providers, asking both afresh on each get(). A null from the module is turned into a
 * NullPointerException, so no caller receives null.
 */
package unnamed;

/**
 * Builds a new SessionService on every get().
 */
public final class WebServiceModule_ProvideWebServiceClientFactory implements Factory<SessionService> {
    private final WebServiceModule module;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<EventBus> eventBusProvider;

    private WebServiceModule_ProvideWebServiceClientFactory(WebServiceModule module,
                                                            Provider<AuthManager> authManagerProvider,
                                                            Provider<EventBus> eventBusProvider) {
        // A null provider is caught here only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final SessionService get() {
        // The AuthManager is fetched before the event bus, matching the parameter order of
        // provideWebServiceClient, which passes both into a new SessionService.
        SessionService provided = module.provideWebServiceClient(authManagerProvider.get(), eventBusProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SessionService> create(WebServiceModule module,
                                                 Provider<AuthManager> authManagerProvider,
                                                 Provider<EventBus> eventBusProvider) {
        return new WebServiceModule_ProvideWebServiceClientFactory(module, authManagerProvider, eventBusProvider);
    }
}
