/*
 * Members injector for ShowPage. injectMembers first hands the instance to the RefreshableFragment
 * injector, then sets the presenter, data source and router fields from their providers, calling
 * each provider's get() once per injection.
 */
package unnamed;

/**
 * Fills ShowPage's presenter, data source and router after the RefreshableFragment members.
 */
public final class ShowPageMembersInjector implements MembersInjector<ShowPage> {
    private final MembersInjector<RefreshableFragment> superInjector;
    private final Provider<WifiModel> presenterProvider;
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<Navigator> routerProvider;

    private ShowPageMembersInjector(MembersInjector<RefreshableFragment> superInjector, Provider<WifiModel> presenterProvider,
                                    Provider<VehicleDataService> dataSourceProvider, Provider<Navigator> routerProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider is
        // stored and throws a NullPointerException at its first use in injectMembers.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    @Override
    public final void injectMembers(ShowPage instance) {
        // A null instance is rejected before any injector or provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members go first, so the RefreshableFragment fields are set before the
        // ShowPage fields.
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.dataSource = dataSourceProvider.get();
        instance.router = routerProvider.get();
    }

    public static MembersInjector<ShowPage> create(MembersInjector<RefreshableFragment> superInjector, Provider<WifiModel> presenterProvider,
                                                   Provider<VehicleDataService> dataSourceProvider, Provider<Navigator> routerProvider) {
        return new ShowPageMembersInjector(superInjector, presenterProvider, dataSourceProvider, routerProvider);
    }
}
