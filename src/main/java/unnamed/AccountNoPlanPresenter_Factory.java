/*
 * Makes a new AccountNoPlanPresenter on each get from a CountryConfigUtil provider and an
 * IntentLauncher provider. The presenter reads the Config out of the util right away, so the util
 * provider is consulted once per presenter.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AccountNoPlanPresenter_Factory implements Factory
{
    private final Provider<CountryConfigUtil> countryConfigProvider;
    private final Provider<IntentLauncher> planProviderProvider;

    @Override
    public final Object get()
    {
        // The listener field is left null here.
        return new AccountNoPlanPresenter(this.countryConfigProvider.get(), this.planProviderProvider.get());
    }

    private AccountNoPlanPresenter_Factory(Provider<CountryConfigUtil> countryConfigProvider, Provider<IntentLauncher> planProviderProvider)
    {
        assert countryConfigProvider != null;
        this.countryConfigProvider = countryConfigProvider;
        assert planProviderProvider != null;
        this.planProviderProvider = planProviderProvider;
    }

    public static Factory<AccountNoPlanPresenter> create(Provider<CountryConfigUtil> countryConfigProvider, Provider<IntentLauncher> planProviderProvider)
    {
        return new AccountNoPlanPresenter_Factory(countryConfigProvider, planProviderProvider);
    }
}
