/*
 * Injects HfcRouteHandler's fields. The RefreshableFragment injector fills the inherited members
 * first, then the presenter and navigator are read from their providers and assigned. Only create
 * builds an injector, since the constructor is private.
 */
package unnamed;

/**
 * Fills HfcRouteHandler's presenter and navigator after the RefreshableFragment members.
 */
public final class HfcRouteHandler_MembersInjector implements MembersInjector<HfcRouteHandler> {
    private final MembersInjector<RefreshableFragment> superInjector;
    private final Provider<HfcPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;

    private HfcRouteHandler_MembersInjector(MembersInjector<RefreshableFragment> superInjector, Provider<HfcPresenter> presenterProvider,
                                            Provider<Navigator> navigatorProvider) {
        // These checks run only when assertions are enabled; without them a null provider is
        // stored and fails with a NullPointerException at the first injection.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final void injectMembers(HfcRouteHandler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited members are filled before the fragment's own, so the base class is ready
        // whenever the subclass fields are.
        superInjector.injectMembers(instance);
        // Each injection calls get() again, so two fragments share one presenter only if the
        // provider returns the same instance.
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    public static MembersInjector<HfcRouteHandler> create(MembersInjector<RefreshableFragment> superInjector, Provider<HfcPresenter> presenterProvider,
                                                          Provider<Navigator> navigatorProvider) {
        return new HfcRouteHandler_MembersInjector(superInjector, presenterProvider, navigatorProvider);
    }
}
