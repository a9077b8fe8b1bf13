/*
 * Supplies SearchHelper by handing a FenvovelContentProvider and a SessionIdProvider, both fetched
 * from their providers, to NavModule.provideSearchHelper, which wraps them in a new helper.
 * create() is the only way to build this factory, and the private constructor asserts that the
 * module and both providers are non-null.
 */
package unnamed;

import com.gm.plugin.nav.fenvovel.FenvovelContentProvider;

/**
 * Gives the module's search helper for the store and session the providers give then.
 */
public final class NavModuleSearchHelperFactory implements Factory<SearchHelper> {
    private final NavModule module;
    private final Provider<FenvovelContentProvider> storeProvider;
    private final Provider<SessionIdProvider> sessionIdProvider;

    @Override
    public SearchHelper get() {
        // The store is fetched before the session provider, and each call yields a separate
        // helper.
        return module.provideSearchHelper(storeProvider.get(), sessionIdProvider.get());
    }

    private NavModuleSearchHelperFactory(NavModule module, Provider<FenvovelContentProvider> storeProvider, Provider<SessionIdProvider> sessionIdProvider) {
        assert module != null;
        this.module = module;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert sessionIdProvider != null;
        this.sessionIdProvider = sessionIdProvider;
    }

    public static Factory<SearchHelper> create(NavModule module, Provider<FenvovelContentProvider> storeProvider, Provider<SessionIdProvider> sessionIdProvider) {
        return new NavModuleSearchHelperFactory(module, storeProvider, sessionIdProvider);
    }
}
