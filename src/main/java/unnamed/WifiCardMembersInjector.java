/*
 * Fills the injected fields of a WifiDashboardCardPlugin. injectMembers rejects null and runs the
 * supertype injector first. It then assigns the router holder, quick view controller, layout
 * inflater, resource util, card eligibility and upgrade checker, each from its own get call.
 * create is the only entry point and keeps the providers that DaggerWifiComponent hands in.
 */
package unnamed;

import android.view.LayoutInflater;

public final class WifiCardMembersInjector implements
    MembersInjector<WifiDashboardCardPlugin>
{

    @Override
    public final void injectMembers(WifiDashboardCardPlugin wifiDashboardCardPlugin)
    {
        // Rejects null up front with a clear message instead of failing on the first field write.
        if(wifiDashboardCardPlugin == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        else
        {
            // Supertype members go first, then the card's own fields. If any get below throws, the
            // fields assigned before it stay set and the later ones keep their earlier values.
            superMembersInjector.injectMembers(wifiDashboardCardPlugin);
            wifiDashboardCardPlugin.routerHolder = routerHolderProvider.get();
            wifiDashboardCardPlugin.quickViewController = quickViewControllerProvider.get();
            wifiDashboardCardPlugin.layoutInflater = layoutInflaterProvider.get();
            wifiDashboardCardPlugin.resourceUtil = resourceUtilProvider.get();
            wifiDashboardCardPlugin.cardEligibility = cardEligibilityProvider.get();
            wifiDashboardCardPlugin.upgradeChecker = upgradeCheckerProvider.get();
            return;
        }
    }

    private WifiCardMembersInjector(MembersInjector<DashboardCardBase> _superMembersInjector, Provider<RouterHolder3> _routerHolderProvider, Provider<QuickViewController> _quickViewControllerProvider, Provider<LayoutInflater> _layoutInflaterProvider, Provider<ResourceUtil> _resourceUtilProvider, Provider<StepBinder> _cardEligibilityProvider, Provider<UpgradeChecker> _upgradeCheckerProvider)
    {
        // These assertions run only with assertions enabled; otherwise a null provider is stored
        // and fails at the first injectMembers call.
        assert _superMembersInjector != null;
        superMembersInjector = _superMembersInjector;
        assert _routerHolderProvider != null;
        routerHolderProvider = _routerHolderProvider;
        assert _quickViewControllerProvider != null;
        quickViewControllerProvider = _quickViewControllerProvider;
        assert _layoutInflaterProvider != null;
        layoutInflaterProvider = _layoutInflaterProvider;
        assert _resourceUtilProvider != null;
        resourceUtilProvider = _resourceUtilProvider;
        assert _cardEligibilityProvider != null;
        cardEligibilityProvider = _cardEligibilityProvider;
        assert _upgradeCheckerProvider != null;
        upgradeCheckerProvider = _upgradeCheckerProvider;
    }

    public static MembersInjector<WifiDashboardCardPlugin> create(MembersInjector<DashboardCardBase> _superMembersInjector, Provider<RouterHolder3> _routerHolderProvider, Provider<QuickViewController> _quickViewControllerProvider, Provider<LayoutInflater> _layoutInflaterProvider, Provider<ResourceUtil> _resourceUtilProvider, Provider<StepBinder> _cardEligibilityProvider, Provider<UpgradeChecker> _upgradeCheckerProvider)
    {
        return new WifiCardMembersInjector(_superMembersInjector, _routerHolderProvider, _quickViewControllerProvider, _layoutInflaterProvider, _resourceUtilProvider, _cardEligibilityProvider, _upgradeCheckerProvider);
    }

    private final MembersInjector<DashboardCardBase> superMembersInjector;
    private final Provider<RouterHolder3> routerHolderProvider;
    private final Provider<QuickViewController> quickViewControllerProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<StepBinder> cardEligibilityProvider;
    private final Provider<UpgradeChecker> upgradeCheckerProvider;

}
