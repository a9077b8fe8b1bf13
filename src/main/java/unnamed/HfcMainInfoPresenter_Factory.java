/*
 * Supplies HfcMainInfoPresenter instances for dependency injection. It holds one provider per
 * constructor argument, and on each get it asks every provider for a value and passes the values
 * in order to the presenter's constructor. Nothing is cached here, so each call yields a new
 * presenter; whether the arguments themselves are shared depends on the providers. The constructor
 * is private, so the static create method is the only way to obtain a factory.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Builds a new HfcMainInfoPresenter on every get().
 */
public final class HfcMainInfoPresenter_Factory implements Factory<HfcMainInfoPresenter> {
    private final Provider<EventBus> registryProvider;
    /**
     * Despite its name, this is the Provider that wraps the presenter's
     * VehicleRequestStateProvider, and get below unwraps it.
     */
    private final Provider<VehicleRequestStateProvider> stateProvider;
    private final Provider<ResourceUtil> resourcesProvider;
    private final Provider<IntentLauncher> phoneServiceProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * This yields the CountryConfigUtil itself, not its config. The presenter reads the vehicle
     * config and its purchase phone number once, in its constructor, so a presenter does not see a
     * config change made after get built it.
     */
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;
    private final Provider<StateSource> availabilityProvider;
    private final Provider<UsOrCanadaAccountRule> showButtonsProvider;
    private final Provider<DataPlanUrlBuilder> stringResolverProvider;
    private final Provider<AuthManager> secureLinkResolverProvider;
    private final Provider<ConnectivityHelper> secureLinkToggleProvider;

    private HfcMainInfoPresenter_Factory(Provider<EventBus> registryProvider, Provider<VehicleRequestStateProvider> stateProvider,
                                         Provider<ResourceUtil> resourcesProvider, Provider<IntentLauncher> phoneServiceProvider,
                                         Provider<Navigator> navigatorProvider, Provider<CountryConfigUtil> countryConfigUtilProvider,
                                         Provider<StateSource> availabilityProvider, Provider<UsOrCanadaAccountRule> showButtonsProvider,
                                         Provider<DataPlanUrlBuilder> stringResolverProvider, Provider<AuthManager> secureLinkResolverProvider,
                                         Provider<ConnectivityHelper> secureLinkToggleProvider) {
        // Each assert guards one provider, but only when assertions are enabled. Without them, a
        // null provider is stored and fails with a NullPointerException the first time get calls
        // it.
        assert registryProvider != null;
        this.registryProvider = registryProvider;
        assert stateProvider != null;
        this.stateProvider = stateProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert phoneServiceProvider != null;
        this.phoneServiceProvider = phoneServiceProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert countryConfigUtilProvider != null;
        this.countryConfigUtilProvider = countryConfigUtilProvider;
        assert availabilityProvider != null;
        this.availabilityProvider = availabilityProvider;
        assert showButtonsProvider != null;
        this.showButtonsProvider = showButtonsProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
        assert secureLinkResolverProvider != null;
        this.secureLinkResolverProvider = secureLinkResolverProvider;
        assert secureLinkToggleProvider != null;
        this.secureLinkToggleProvider = secureLinkToggleProvider;
    }

    @Override
    public final HfcMainInfoPresenter get() {
        // The eleven values are passed in the constructor's order. Every parameter has a distinct
        // type, so a misordered argument fails to compile rather than binding the wrong value.
        return new HfcMainInfoPresenter(registryProvider.get(), stateProvider.get(), resourcesProvider.get(), phoneServiceProvider.get(),
                navigatorProvider.get(), countryConfigUtilProvider.get(), availabilityProvider.get(), showButtonsProvider.get(),
                stringResolverProvider.get(), secureLinkResolverProvider.get(), secureLinkToggleProvider.get());
    }

    /**
     * Takes the same eleven providers in the same order as the constructor and only wraps them; no
     * presenter is built until get is called.
     */
    public static Factory<HfcMainInfoPresenter> create(Provider<EventBus> registryProvider, Provider<VehicleRequestStateProvider> stateProvider,
                                                       Provider<ResourceUtil> resourcesProvider, Provider<IntentLauncher> phoneServiceProvider,
                                                       Provider<Navigator> navigatorProvider, Provider<CountryConfigUtil> countryConfigUtilProvider,
                                                       Provider<StateSource> availabilityProvider, Provider<UsOrCanadaAccountRule> showButtonsProvider,
                                                       Provider<DataPlanUrlBuilder> stringResolverProvider, Provider<AuthManager> secureLinkResolverProvider,
                                                       Provider<ConnectivityHelper> secureLinkToggleProvider) {
        return new HfcMainInfoPresenter_Factory(registryProvider, stateProvider, resourcesProvider, phoneServiceProvider, navigatorProvider,
                countryConfigUtilProvider, availabilityProvider, showButtonsProvider, stringResolverProvider, secureLinkResolverProvider,
                secureLinkToggleProvider);
    }
}
