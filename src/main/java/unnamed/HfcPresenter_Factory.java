/*
 * Supplies HfcPresenter instances for dependency injection. It keeps seven providers, one for each
 * constructor parameter. Each get reads every provider once and builds a new presenter from the
 * values, so no presenter is shared between calls by this factory. The constructor is private;
 * callers obtain the factory through the static create, which takes the providers in the same
 * order.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Builds a new HfcPresenter on every get().
 */
public final class HfcPresenter_Factory implements Factory<HfcPresenter> {
    /**
     * HfcPresenter reads the vehicle config from this utility once, in its constructor, and keeps
     * the result. That result may be null, and then the presenter's upsell buttons do nothing.
     */
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<StateSource> stateSourceProvider;
    private final Provider<DiagnosticsSyncController> syncControllerProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ConnectivityHelper> connectivityHelperProvider;

    private HfcPresenter_Factory(Provider<CountryConfigUtil> countryConfigUtilProvider, Provider<IntentLauncher> intentLauncherProvider,
                                 Provider<StateSource> stateSourceProvider, Provider<DiagnosticsSyncController> syncControllerProvider,
                                 Provider<AuthManager> authManagerProvider, Provider<Navigator> navigatorProvider,
                                 Provider<ConnectivityHelper> connectivityHelperProvider) {
        // The asserts take effect only with assertions enabled; otherwise a null provider is
        // stored and fails when get first calls it.
        assert countryConfigUtilProvider != null;
        this.countryConfigUtilProvider = countryConfigUtilProvider;
        assert intentLauncherProvider != null;
        this.intentLauncherProvider = intentLauncherProvider;
        assert stateSourceProvider != null;
        this.stateSourceProvider = stateSourceProvider;
        assert syncControllerProvider != null;
        this.syncControllerProvider = syncControllerProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert connectivityHelperProvider != null;
        this.connectivityHelperProvider = connectivityHelperProvider;
    }

    @Override
    public final HfcPresenter get() {
        // The seven values go in constructor order. Their types all differ, so a swapped argument
        // does not compile.
        return new HfcPresenter(countryConfigUtilProvider.get(), intentLauncherProvider.get(), stateSourceProvider.get(),
                syncControllerProvider.get(), authManagerProvider.get(), navigatorProvider.get(), connectivityHelperProvider.get());
    }

    /**
     * Only wraps the providers; the presenter is built on each get, not here.
     */
    public static Factory<HfcPresenter> create(Provider<CountryConfigUtil> countryConfigUtilProvider, Provider<IntentLauncher> intentLauncherProvider,
                                               Provider<StateSource> stateSourceProvider, Provider<DiagnosticsSyncController> syncControllerProvider,
                                               Provider<AuthManager> authManagerProvider, Provider<Navigator> navigatorProvider,
                                               Provider<ConnectivityHelper> connectivityHelperProvider) {
        return new HfcPresenter_Factory(countryConfigUtilProvider, intentLauncherProvider, stateSourceProvider, syncControllerProvider,
                authManagerProvider, navigatorProvider, connectivityHelperProvider);
    }
}
