/*
 * Fills the dashboard card plugin's fields. create() keeps the DashboardCardBase injector and six
 * providers. injectMembers runs the base injector first, then assigns the route helper, layout
 * inflater, resource strings, quick view controller, region rule and session manager in that
 * order. The plugin's onCreated calls resume on sessionManager right after asking its component to
 * inject it, so that field has to be filled by then. getTitle, getDashboardCardView and
 * canShowDashboardCardView also dereference these fields and throw a NullPointerException if
 * injection has not run.
 */
package unnamed;

import android.view.LayoutInflater;

/**
 * Injects the parking card plugin: its base members first, then its route helper, inflater,
 * strings, quick view controller, region rule and session manager.
 */
public final class ParkingPluginInjector implements MembersInjector<ParkingPlugin> {
    private final MembersInjector<DashboardCardBase> superInjector;
    private final Provider<ParkingRouteHelper> routeHelperProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<QuickViewController> quickViewControllerProvider;
    private final Provider<FullConnectionRegionRule> regionRuleProvider;
    private final Provider<ParkingSessionManager> sessionManagerProvider;

    @Override
    public void injectMembers(ParkingPlugin instance) {
        // A null plugin throws here, so no provider is asked and no field is left half set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's members are set before the plugin's own.
        superInjector.injectMembers(instance);
        instance.routeHelper = routeHelperProvider.get();
        instance.layoutInflater = layoutInflaterProvider.get();
        instance.resourceUtil = resourceUtilProvider.get();
        instance.quickViewController = quickViewControllerProvider.get();
        instance.regionRule = regionRuleProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }

    /**
     * The constructor is private, so only create() builds the injector. Each assert checks one
     * provider for null, but only when the JVM runs with assertions enabled; otherwise a null
     * provider fails on the first injectMembers call.
     */
    private ParkingPluginInjector(MembersInjector<DashboardCardBase> superInjector, Provider<ParkingRouteHelper> routeHelperProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<QuickViewController> quickViewControllerProvider, Provider<FullConnectionRegionRule> regionRuleProvider, Provider<ParkingSessionManager> sessionManagerProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert routeHelperProvider != null;
        this.routeHelperProvider = routeHelperProvider;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert quickViewControllerProvider != null;
        this.quickViewControllerProvider = quickViewControllerProvider;
        assert regionRuleProvider != null;
        this.regionRuleProvider = regionRuleProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Takes the same seven arguments in the constructor's order and returns the injector typed as
     * its interface.
     */
    public static MembersInjector<ParkingPlugin> create(MembersInjector<DashboardCardBase> superInjector, Provider<ParkingRouteHelper> routeHelperProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<QuickViewController> quickViewControllerProvider, Provider<FullConnectionRegionRule> regionRuleProvider, Provider<ParkingSessionManager> sessionManagerProvider) {
        return new ParkingPluginInjector(superInjector, routeHelperProvider, layoutInflaterProvider, resourceUtilProvider, quickViewControllerProvider, regionRuleProvider, sessionManagerProvider);
    }
}
