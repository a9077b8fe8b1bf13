/*
 * Fills a VehicleDescriptionFragment's data source, navigator and event bus fields after first
 * running the Fragment-level injector. Each injectMembers call asks every provider anew, so
 * whether fragments share these objects depends on the providers. Instances come only through
 * create, since the constructor is private.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Fills VehicleDescriptionFragment's injected fields. Each call takes fresh values from the
 * providers.
 */
public final class VehicleDescriptionFragment_MembersInjector implements MembersInjector<VehicleDescriptionFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final void injectMembers(VehicleDescriptionFragment instance) {
        // A null fragment fails at once with a clear message, before any injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype injection runs first, so the base class's members are in place before the
        // fragment's own fields are set.
        fragmentInjector.injectMembers(instance);
        instance.dataSource = dataSourceProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    private VehicleDescriptionFragment_MembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<VehicleDataService> dataSourceProvider,
                                                       Provider<Navigator> navigatorProvider, Provider<EventBus> eventBusProvider) {
        // Nulls are stopped here only when assertions are enabled; otherwise a null provider
        // throws at the first injectMembers.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<VehicleDescriptionFragment> create(MembersInjector<Fragment> fragmentInjector,
                                                                     Provider<VehicleDataService> dataSourceProvider,
                                                                     Provider<Navigator> navigatorProvider,
                                                                     Provider<EventBus> eventBusProvider) {
        return new VehicleDescriptionFragment_MembersInjector(fragmentInjector, dataSourceProvider, navigatorProvider, eventBusProvider);
    }
}
