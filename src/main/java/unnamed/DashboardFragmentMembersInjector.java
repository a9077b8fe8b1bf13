/*
 * Fills a DashboardFragment's injected fields. It first runs the injector for the
 * RefreshableFragment base, then sets dependencies and navigator, taking a fresh value from each
 * provider on every injection. Instances come only from the static create method.
 */
package unnamed;

public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {
    private final MembersInjector<RefreshableFragment> parentInjector;
    private final Provider<AppDependencies> dependenciesProvider;
    private final Provider<Navigator> navigatorProvider;

    @Override
    public final void injectMembers(DashboardFragment dashboardFragment) {
        // A null fragment is rejected with NullPointerException before any provider is touched.
        if (dashboardFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(dashboardFragment);
        dashboardFragment.dependencies = this.dependenciesProvider.get();
        dashboardFragment.navigator = this.navigatorProvider.get();
    }

    private DashboardFragmentMembersInjector(MembersInjector<RefreshableFragment> membersInjector, Provider<AppDependencies> provider, Provider<Navigator> provider2) {
        // These null checks are assertions, so they run only when assertions are enabled.
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert provider != null;
        this.dependenciesProvider = provider;
        assert provider2 != null;
        this.navigatorProvider = provider2;
    }

    public static MembersInjector<DashboardFragment> create(MembersInjector<RefreshableFragment> membersInjector, Provider<AppDependencies> provider, Provider<Navigator> provider2) {
        return new DashboardFragmentMembersInjector(membersInjector, provider, provider2);
    }

}
