/*
 * Builds an AccountHelpPresenter each time get is called, asking each of its six providers for a
 * value and passing them to the constructor in order. The factory is created only through create.
 * The private constructor stores each provider after asserting that it is not null, and that check
 * runs only when Java assertions are enabled.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AccountHelpPresenter_Factory implements Factory
{
    private final Provider<ResourceUtil> resourceProviderFactory;
    private final Provider<OnStarEnabledCondition> configRepositoryProvider;
    /**
     * Supplies the CountryConfigUtil itself; the presenter pulls the Config out of it in its
     * constructor.
     */
    private final Provider<CountryConfigUtil> countryConfigProvider;
    private final Provider<VehicleInfo> vehicleInfoProvider;
    private final Provider<Navigator> eventTrackerProvider;
    private final Provider<MessengerLauncher> phoneCallHandlerProvider;

    @Override
    public final Object get()
    {
        // Nothing is cached: two calls give two presenters, and each one reads its string labels
        // from resources again in its constructor and has its own callback field.
        return new AccountHelpPresenter(this.resourceProviderFactory.get(), configRepositoryProvider.get(), countryConfigProvider.get(), this.vehicleInfoProvider.get(), eventTrackerProvider.get(), phoneCallHandlerProvider.get());
    }

    private AccountHelpPresenter_Factory(Provider<ResourceUtil> resourceProviderFactory, Provider<OnStarEnabledCondition> configRepositoryProvider, Provider<CountryConfigUtil> countryConfigProvider,
                                         Provider<VehicleInfo> vehicleInfoProvider, Provider<Navigator> eventTrackerProvider, Provider<MessengerLauncher> phoneCallHandlerProvider)
    {
        assert resourceProviderFactory != null;
        this.resourceProviderFactory = resourceProviderFactory;
        assert configRepositoryProvider != null;
        this.configRepositoryProvider = configRepositoryProvider;
        assert countryConfigProvider != null;
        this.countryConfigProvider = countryConfigProvider;
        assert vehicleInfoProvider != null;
        this.vehicleInfoProvider = vehicleInfoProvider;
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
        assert phoneCallHandlerProvider != null;
        this.phoneCallHandlerProvider = phoneCallHandlerProvider;
    }

    public static Factory<AccountHelpPresenter> create(Provider<ResourceUtil> resourceProviderFactory, Provider<OnStarEnabledCondition> configRepositoryProvider, Provider<CountryConfigUtil> countryConfigProvider,
                                                       Provider<VehicleInfo> vehicleInfoProvider, Provider<Navigator> eventTrackerProvider, Provider<MessengerLauncher> phoneCallHandlerProvider)
    {
        return new AccountHelpPresenter_Factory(resourceProviderFactory, configRepositoryProvider, countryConfigProvider, vehicleInfoProvider, eventTrackerProvider, phoneCallHandlerProvider);
    }
}
