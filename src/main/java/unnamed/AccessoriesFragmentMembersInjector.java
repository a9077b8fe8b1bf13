/*
 * Fills an AccessoriesFragment's fields: it first runs the superclass injector on the fragment,
 * then sets presenter from the provider. Each injection takes a fresh get() from the provider, so
 * which presenter instance the fragment receives depends on that provider.
 */
package unnamed;

public final class AccessoriesFragmentMembersInjector implements MembersInjector<AccessoriesFragment> {
    private final MembersInjector<WebViewHeaderFragment> fragmentMembersInjector;
    private final Provider<AccessoriesPresenter> presenterProvider;

    @Override
    public final void injectMembers(AccessoriesFragment accessoriesFragment) {
        // A null target is rejected before either injector touches it.
        if (accessoriesFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.fragmentMembersInjector.injectMembers(accessoriesFragment);
            accessoriesFragment.presenter = this.presenterProvider.get();
        }
    }

    private AccessoriesFragmentMembersInjector(MembersInjector<WebViewHeaderFragment> fragmentMembersInjector,
            Provider<AccessoriesPresenter> presenterProvider) {
        // These asserts only run with assertions enabled.
        assert fragmentMembersInjector != null;
        this.fragmentMembersInjector = fragmentMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Creates a {@link MembersInjector} for {@link AccessoriesFragment}.
     */
    public static MembersInjector<AccessoriesFragment> create(
        MembersInjector<WebViewHeaderFragment> fragmentMembersInjector,
        Provider<AccessoriesPresenter> presenterProvider) {
        return
            new AccessoriesFragmentMembersInjector(fragmentMembersInjector, presenterProvider);
    }
}
