/*
 * Fills a HowToVideosPlugin's three package-private fields from providers, after running the
 * base-class injector. Each injectMembers call asks every provider again, so repeated injection
 * yields a new PluginDependencies from PluginDependencies_Factory.
 */
package unnamed;

import android.view.LayoutInflater;

public final class HowToVideosPlugin_MembersInjector implements MembersInjector<HowToVideosPlugin> {
    private final MembersInjector<DashboardCardBase> baseInjector;
    private final Provider<PluginDependencies> dependenciesProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;

    private HowToVideosPlugin_MembersInjector(
            MembersInjector<DashboardCardBase> baseInjector,
            Provider<PluginDependencies> dependenciesProvider,
            Provider<LayoutInflater> layoutInflaterProvider,
            Provider<ResourceUtil> resourceUtilProvider) {
        // These asserts only check when assertions are enabled; otherwise a null provider fails
        // later, inside injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dependenciesProvider != null;
        this.dependenciesProvider = dependenciesProvider;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
    }

    public static MembersInjector<HowToVideosPlugin> create(
            MembersInjector<DashboardCardBase> baseInjector,
            Provider<PluginDependencies> dependenciesProvider,
            Provider<LayoutInflater> layoutInflaterProvider,
            Provider<ResourceUtil> resourceUtilProvider) {
        return new HowToVideosPlugin_MembersInjector(
                baseInjector, dependenciesProvider, layoutInflaterProvider, resourceUtilProvider);
    }

    @Override
    public void injectMembers(HowToVideosPlugin instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first so base-class members are set before the subclass fields. A
        // null instance has already been rejected above with NullPointerException.
        baseInjector.injectMembers(instance);
        instance.dependencies = dependenciesProvider.get();
        instance.layoutInflater = layoutInflaterProvider.get();
        instance.resourceUtil = resourceUtilProvider.get();
    }
}
