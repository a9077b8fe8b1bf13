/*
 * Builds a WifiModel from six providers: get() asks each provider for a value and passes the six
 * values to the WifiModel constructor in the order of its parameters. The constructor is private,
 * so create() is the only way to obtain a factory, and each get() makes a new WifiModel.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Builds a new WifiModel on every get().
 */
public final class WifiModelFactory implements Factory<WifiModel> {
    /**
     * Each provider is kept rather than its value, so every get() asks it again; a provider
     * wrapped by fgt.a returns the same instance each time.
     */
    private final Provider<Navigator> routerProvider;
    private final Provider<DiagnosticsSyncController> syncControllerProvider;
    private final Provider<HotspotSupportedCondition> hotspotSupportedProvider;
    private final Provider<UpgradeChecker> upgradeCheckerProvider;
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;

    private WifiModelFactory(Provider<Navigator> routerProvider, Provider<DiagnosticsSyncController> syncControllerProvider,
                             Provider<HotspotSupportedCondition> hotspotSupportedProvider, Provider<UpgradeChecker> upgradeCheckerProvider,
                             Provider<CountryConfigUtil> countryConfigUtilProvider, Provider<IntentLauncher> intentLauncherProvider) {
        // These checks run only when assertions are enabled; with them off, a null provider is
        // stored and fails at get() with a NullPointerException.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert syncControllerProvider != null;
        this.syncControllerProvider = syncControllerProvider;
        assert hotspotSupportedProvider != null;
        this.hotspotSupportedProvider = hotspotSupportedProvider;
        assert upgradeCheckerProvider != null;
        this.upgradeCheckerProvider = upgradeCheckerProvider;
        assert countryConfigUtilProvider != null;
        this.countryConfigUtilProvider = countryConfigUtilProvider;
        assert intentLauncherProvider != null;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    @Override
    public final WifiModel get() {
        // The providers are asked in argument order, so any side effect of one provider's get()
        // happens before the next provider is asked.
        return new WifiModel(routerProvider.get(), syncControllerProvider.get(), hotspotSupportedProvider.get(), upgradeCheckerProvider.get(),
                countryConfigUtilProvider.get(), intentLauncherProvider.get());
    }

    public static Factory<WifiModel> create(Provider<Navigator> routerProvider, Provider<DiagnosticsSyncController> syncControllerProvider,
                                            Provider<HotspotSupportedCondition> hotspotSupportedProvider, Provider<UpgradeChecker> upgradeCheckerProvider,
                                            Provider<CountryConfigUtil> countryConfigUtilProvider, Provider<IntentLauncher> intentLauncherProvider) {
        // Passes the providers through unchanged, in the same order the constructor takes them.
        return new WifiModelFactory(routerProvider, syncControllerProvider, hotspotSupportedProvider, upgradeCheckerProvider,
                countryConfigUtilProvider, intentLauncherProvider);
    }
}
