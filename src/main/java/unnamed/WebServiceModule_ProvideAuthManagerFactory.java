/*
 * Asks the module for the AuthManager on every get() and throws a NullPointerException instead of
 * returning null.
 */
package unnamed;

/**
 * Gives the AuthManager of the module's dashboard component.
 */
public final class WebServiceModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
    private final WebServiceModule module;

    private WebServiceModule_ProvideAuthManagerFactory(WebServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final AuthManager get() {
        // Nothing is cached, so each get() reads the dashboard component's account store again
        // through the module.
        AuthManager provided = module.provideAuthManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AuthManager> create(WebServiceModule module) {
        return new WebServiceModule_ProvideAuthManagerFactory(module);
    }
}
