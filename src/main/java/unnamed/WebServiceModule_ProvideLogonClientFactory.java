/*
 * Builds an AuthService through the module from an AuthManager and a SessionService, each drawn
 * from its provider at the moment get() runs. Nothing is kept between calls, and a null result
 * from the module becomes a NullPointerException.
 */
package unnamed;

/**
 * Builds a new AuthService on every get().
 */
public final class WebServiceModule_ProvideLogonClientFactory implements Factory<AuthService> {
    private final WebServiceModule module;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<SessionService> sessionServiceProvider;

    private WebServiceModule_ProvideLogonClientFactory(WebServiceModule module,
                                                       Provider<AuthManager> authManagerProvider,
                                                       Provider<SessionService> sessionServiceProvider) {
        // Assertions run only when enabled; otherwise a null provider shows up at the first get().
        assert module != null;
        this.module = module;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert sessionServiceProvider != null;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    @Override
    public final AuthService get() {
        // Java evaluates arguments left to right, so the AuthManager is fetched before the
        // SessionService. The module's provideLogonClient then constructs a new AuthService from
        // both.
        AuthService provided = module.provideLogonClient(authManagerProvider.get(), sessionServiceProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AuthService> create(WebServiceModule module,
                                              Provider<AuthManager> authManagerProvider,
                                              Provider<SessionService> sessionServiceProvider) {
        return new WebServiceModule_ProvideLogonClientFactory(module, authManagerProvider, sessionServiceProvider);
    }
}
