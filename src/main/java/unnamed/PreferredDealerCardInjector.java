/*
 * Fills the injected fields of a preferred-dealer dashboard card. It first runs the injector for
 * the DashboardCardView base, then sets the card's presenter from a provider. The object passed to
 * injectMembers must be a PreferredDealerDashboardCard.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.plugin.preferred_dealer.ui.card.PreferredDealerDashboardCard;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PreferredDealerCardInjector
    implements MembersInjector
{

    @Override
    public final void injectMembers(Object obj)
    {
        // The cast comes before the null check; casting null succeeds, so null still reaches the
        // check below. Any other type throws ClassCastException here.
        PreferredDealerDashboardCard preferreddealerdashboardcard = (PreferredDealerDashboardCard)obj;
        if(preferreddealerdashboardcard == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before the subclass field. In PreferredDealerComponent this
        // base injector is a no-op.
        superInjector.injectMembers(preferreddealerdashboardcard);
        // In PreferredDealerComponent this provider is PreferredDealerPresenterFactory, so each
        // card gets a new presenter whose listener is not yet set.
        preferreddealerdashboardcard.presenter = presenterProvider.get();
    }

    private PreferredDealerCardInjector(MembersInjector<DashboardCardView> membersinjector, Provider<PreferredDealerPresenter2> provider)
    {
        assert membersinjector != null;
        superInjector = membersinjector;
        assert provider != null;
        presenterProvider = provider;
    }

    public static MembersInjector<PreferredDealerDashboardCard> create(MembersInjector<DashboardCardView> membersinjector, Provider<PreferredDealerPresenter2> provider)
    {
        return new PreferredDealerCardInjector(membersinjector, provider);
    }

    private final MembersInjector<DashboardCardView> superInjector;
    private final Provider<PreferredDealerPresenter2> presenterProvider;

}
