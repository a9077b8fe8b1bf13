package unnamed;

/**
 * Provides the module's web view as the host the JavaScript interfaces answer through.
 */
public final class SessionModule implements Factory<WebViewHost> {
    private final AppModule3 module;

    @Override
    public final WebViewHost get() {
        WebViewHost host = this.module.host;
        if (host == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return host;
    }

    private SessionModule(AppModule3 module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<WebViewHost> create(AppModule3 module) {
        return new SessionModule(module);
    }
}
