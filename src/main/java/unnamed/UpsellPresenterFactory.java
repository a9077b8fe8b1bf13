/*
 * Builds UpsellPresenter instances for injection from six providers. Each get call fetches one
 * value per provider and constructs a new presenter. That presenter's constructor reads the
 * country config from the config utility right away. So each presenter sees the config as it was
 * when get ran, not as it is when a button is later clicked.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;



public final class UpsellPresenterFactory implements Factory<UpsellPresenter> {
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<Navigator> navigationProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<ConnectivityHelper> connectivityHelperProvider;

    /**
     * Private; create is the entry point. The null checks are asserts, so a null provider is
     * rejected only when assertions are enabled; otherwise it is stored and fails with a
     * NullPointerException at get.
     */
    private UpsellPresenterFactory(Provider<CountryConfigUtil> countryConfigUtilProvider2, Provider<IntentLauncher> intentLauncherProvider2, Provider<ResourceUtil> resourceUtilProvider2, Provider<Navigator> navigationProvider2, Provider<AuthManager> authManagerProvider2, Provider<ConnectivityHelper> connectivityHelperProvider2) {
        assert countryConfigUtilProvider2 != null;
        this.countryConfigUtilProvider = countryConfigUtilProvider2;
        assert intentLauncherProvider2 != null;
        this.intentLauncherProvider = intentLauncherProvider2;
        assert resourceUtilProvider2 != null;
        this.resourceUtilProvider = resourceUtilProvider2;
        assert navigationProvider2 != null;
        this.navigationProvider = navigationProvider2;
        assert authManagerProvider2 != null;
        this.authManagerProvider = authManagerProvider2;
        assert connectivityHelperProvider2 != null;
        this.connectivityHelperProvider = connectivityHelperProvider2;
    }

    @Override
    public UpsellPresenter get() {
        return new UpsellPresenter(this.countryConfigUtilProvider.get(), this.intentLauncherProvider.get(), this.resourceUtilProvider.get(), this.navigationProvider.get(), this.authManagerProvider.get(), this.connectivityHelperProvider.get());
    }

    /**
     * Takes the six providers in the same order the constructor stores them and get passes them
     * on.
     */
    public static Factory<UpsellPresenter> create(Provider<CountryConfigUtil> countryConfigUtilProvider2, Provider<IntentLauncher> intentLauncherProvider2, Provider<ResourceUtil> resourceUtilProvider2, Provider<Navigator> navigationProvider2, Provider<AuthManager> authManagerProvider2, Provider<ConnectivityHelper> connectivityHelperProvider2) {
        return new UpsellPresenterFactory(countryConfigUtilProvider2, intentLauncherProvider2, resourceUtilProvider2, navigationProvider2, authManagerProvider2, connectivityHelperProvider2);
    }
}
