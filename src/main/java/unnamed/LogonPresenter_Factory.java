/*
 * Builds a new LogonPresenter on each get() call by taking one value from each of nine providers
 * and passing them to the constructor in its parameter order. Instances are made only through
 * create, which stores the providers without calling them, so no dependency is resolved until
 * get() runs.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class LogonPresenter_Factory implements Factory<LogonPresenter> {
    private final Provider<LogonService> authServiceProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<CountryConfigUtil> countryConfigProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<SharedPreferenceFacade> preferencesProvider;
    private final Provider<LogonPresenter.LogonView> viewProvider;

    @Override
    public final LogonPresenter get() {
        // Order matches the LogonPresenter constructor: view, auth service, country config, auth
        // manager, preferences, region entitlement, navigator, resource util, event bus.
        return new LogonPresenter(viewProvider.get(), authServiceProvider.get(),
                countryConfigProvider.get(), authManagerProvider.get(),
                preferencesProvider.get(), regionEntitlementProvider.get(),
                navigatorProvider.get(), resourceUtilProvider.get(), eventBusProvider.get());
    }

    private LogonPresenter_Factory(Provider<LogonPresenter.LogonView> viewProvider, Provider<LogonService> authServiceProvider,
                                   Provider<CountryConfigUtil> countryConfigProvider, Provider<AuthManager> authManagerProvider,
                                   Provider<SharedPreferenceFacade> preferencesProvider, Provider<RegionEntitlement> regionEntitlementProvider,
                                   Provider<Navigator> navigatorProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<EventBus> eventBusProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, in get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
        assert countryConfigProvider != null;
        this.countryConfigProvider = countryConfigProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Takes the providers in the same order as the constructor it forwards to.
     */
    public static Factory<LogonPresenter> create(Provider<LogonPresenter.LogonView> viewProvider, Provider<LogonService> authServiceProvider,
                                                 Provider<CountryConfigUtil> countryConfigProvider, Provider<AuthManager> authManagerProvider,
                                                 Provider<SharedPreferenceFacade> preferencesProvider, Provider<RegionEntitlement> regionEntitlementProvider,
                                                 Provider<Navigator> navigatorProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<EventBus> eventBusProvider) {
        return new LogonPresenter_Factory(viewProvider, authServiceProvider, countryConfigProvider, authManagerProvider, preferencesProvider,
                regionEntitlementProvider, navigatorProvider, resourceUtilProvider, eventBusProvider);
    }
}
