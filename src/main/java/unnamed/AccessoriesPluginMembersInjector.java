/*
 * Fills the fields a VehicleAccessoriesPlugin needs. After the superclass injector has run, it
 * assigns the navigator, layout inflater, eligibility and resource utility, each from its own
 * provider's get() at injection time. The plugin later uses these to build its dashboard card,
 * check eligibility and read its title. If one get() throws, the fields assigned before it keep
 * their values.
 */
package unnamed;

import android.view.LayoutInflater;

public final class AccessoriesPluginMembersInjector implements MembersInjector<VehicleAccessoriesPlugin> {
    private final MembersInjector<DashboardCardBase> pluginMembersInjector;
    private final Provider<AccessoriesNavigator> navigatorProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<AccessoriesEligibility> eligibilityProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;

    @Override
    public final void injectMembers(VehicleAccessoriesPlugin plugin) {
        // A null plugin throws before any provider is called.
        if (plugin == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The superclass injector runs first, so the subclass assignments below come after
            // anything it sets.
            this.pluginMembersInjector.injectMembers(plugin);
            plugin.navigator = this.navigatorProvider.get();
            plugin.layoutInflater = this.layoutInflaterProvider.get();
            plugin.eligibility = this.eligibilityProvider.get();
            plugin.resourceUtil = this.resourceUtilProvider.get();
        }
    }

    private AccessoriesPluginMembersInjector(MembersInjector<DashboardCardBase> pluginMembersInjector,
            Provider<AccessoriesNavigator> navigatorProvider,
            Provider<LayoutInflater> layoutInflaterProvider,
            Provider<AccessoriesEligibility> eligibilityProvider,
            Provider<ResourceUtil> resourceUtilProvider) {
        // These asserts only check for null when assertions are enabled. create() is the only
        // public way to build this injector, because the constructor is private.
        assert pluginMembersInjector != null;
        this.pluginMembersInjector = pluginMembersInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
        assert eligibilityProvider != null;
        this.eligibilityProvider = eligibilityProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
    }

    /**
     * Creates a {@link MembersInjector} in the same way as
     * {@link #AccessoriesPluginMembersInjector(MembersInjector,Provider,Provider,Provider,Provider)}.
     */
    public static MembersInjector<VehicleAccessoriesPlugin> create(
        MembersInjector<DashboardCardBase> pluginMembersInjector,
        Provider<AccessoriesNavigator> navigatorProvider,
        Provider<LayoutInflater> layoutInflaterProvider,
        Provider<AccessoriesEligibility> eligibilityProvider,
        Provider<ResourceUtil> resourceUtilProvider) {
        return new AccessoriesPluginMembersInjector(
                   pluginMembersInjector,
                   navigatorProvider,
                   layoutInflaterProvider,
                   eligibilityProvider,
                   resourceUtilProvider);
    }
}
