/*
 * Hands out the AuthService from its provider, typed as a LogonService. The module returns the
 * same object it is given, so whether callers share one depends on the AuthService provider.
 */
package unnamed;

/**
 * Gives the AuthService as the LogonService.
 */
public final class WebServiceModule_ProvideLogonServiceFactory implements Factory<LogonService> {
    private final WebServiceModule module;
    private final Provider<AuthService> authServiceProvider;

    private WebServiceModule_ProvideLogonServiceFactory(WebServiceModule module,
                                                        Provider<AuthService> authServiceProvider) {
        assert module != null;
        this.module = module;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
    }

    @Override
    public final LogonService get() {
        // The null check also covers the provider's value, since the module passes it through
        // unchanged.
        LogonService provided = module.provideLogonService(authServiceProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<LogonService> create(WebServiceModule module,
                                               Provider<AuthService> authServiceProvider) {
        return new WebServiceModule_ProvideLogonServiceFactory(module, authServiceProvider);
    }
}
