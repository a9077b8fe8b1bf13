/*
 * Fills the injectable fields that NavPlugin reads in getTitle, getDashboardCardView,
 * canShowDashboardCardView and the card's click handler. Those calls find null fields until
 * injectMembers has run. The class is built only through create(), which wraps the base injector
 * and five providers.
 */
package unnamed;

import android.view.LayoutInflater;

/**
 * Injects the navigation card: its base members first, then the launcher, the quick view
 * controller, the inflater, the strings and the routing condition, each fetched anew.
 */
public final class NavPluginMembersInjector implements MembersInjector<NavPlugin> {
    private final MembersInjector<DashboardCardBase> superInjector;
    private final Provider<NavLauncher> navLauncherProvider;
    private final Provider<QuickViewController> quickViewControllerProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<RoutingCommandCondition> routingConditionProvider;

    @Override
    public void injectMembers(NavPlugin instance) {
        // Rejects a null target up front, so the error names the cause instead of appearing as a
        // bare field access on the first assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before the subclass fields, so the DashboardCardBase
        // part is filled first.
        superInjector.injectMembers(instance);
        // Each provider is asked once per injection, and injecting the same plugin twice replaces
        // every field with what the providers give on the second call.
        instance.navLauncher = navLauncherProvider.get();
        instance.quickViewController = quickViewControllerProvider.get();
        instance.layoutInflater = layoutInflaterProvider.get();
        instance.resourceUtil = resourceUtilProvider.get();
        // routingCondition is what canShowDashboardCardView asks, so injection has to finish
        // before the dashboard decides whether to show the card.
        instance.routingCondition = routingConditionProvider.get();
    }

    private NavPluginMembersInjector(MembersInjector<DashboardCardBase> superInjector, Provider<NavLauncher> navLauncherProvider,
                                     Provider<QuickViewController> quickViewControllerProvider, Provider<LayoutInflater> layoutInflaterProvider,
                                     Provider<ResourceUtil> resourceUtilProvider, Provider<RoutingCommandCondition> routingConditionProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider shows up as a
        // NullPointerException on the first injectMembers.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert navLauncherProvider != null;
        this.navLauncherProvider = navLauncherProvider;
        assert quickViewControllerProvider != null;
        this.quickViewControllerProvider = quickViewControllerProvider;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert routingConditionProvider != null;
        this.routingConditionProvider = routingConditionProvider;
    }

    public static MembersInjector<NavPlugin> create(MembersInjector<DashboardCardBase> superInjector, Provider<NavLauncher> navLauncherProvider,
                                                    Provider<QuickViewController> quickViewControllerProvider, Provider<LayoutInflater> layoutInflaterProvider,
                                                    Provider<ResourceUtil> resourceUtilProvider, Provider<RoutingCommandCondition> routingConditionProvider) {
        return new NavPluginMembersInjector(superInjector, navLauncherProvider, quickViewControllerProvider, layoutInflaterProvider,
                resourceUtilProvider, routingConditionProvider);
    }
}
