/*
 * Fills a PreferredDealerPlugin's helper and state fields. The base-class injector runs first,
 * then each field gets a value from its provider. In PreferredDealerComponent the base injector is
 * a no-op, and the helper and state providers are PreferredDealerHelperFactory and
 * PreferredDealerStateFactory. Each injection therefore creates new instances of both.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PreferredDealerPluginInjector
    implements MembersInjector
{

    @Override
    public final void injectMembers(Object obj)
    {
        // Casting null succeeds, so null reaches the check below; an object of any other type
        // throws ClassCastException here.
        PreferredDealerPlugin preferreddealerplugin = (PreferredDealerPlugin)obj;
        if(preferreddealerplugin == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(preferreddealerplugin);
        // Writes package-private fields, so this injector must stay in the plugin's package.
        preferreddealerplugin.helper = helperProvider.get();
        preferreddealerplugin.state = stateProvider.get();
    }

    private PreferredDealerPluginInjector(MembersInjector<DashboardCardBase> membersinjector, Provider<PreferredDealerHelper> provider, Provider<PreferredDealerState> provider1)
    {
        assert membersinjector != null;
        superInjector = membersinjector;
        assert provider != null;
        helperProvider = provider;
        assert provider1 != null;
        stateProvider = provider1;
    }

    public static MembersInjector<PreferredDealerPlugin> create(MembersInjector<DashboardCardBase> membersinjector, Provider<PreferredDealerHelper> provider, Provider<PreferredDealerState> provider1)
    {
        return new PreferredDealerPluginInjector(membersinjector, provider, provider1);
    }

    private final MembersInjector<DashboardCardBase> superInjector;
    private final Provider<PreferredDealerHelper> helperProvider;
    private final Provider<PreferredDealerState> stateProvider;

}
