/*
 * Injects the fragment. The RefreshableFragment injector runs first for inherited members, then a
 * new presenter from the provider goes into the presenter field. The constructor is private, so
 * instances come from create.
 */
package unnamed;

public final class ServiceVisitFragmentMembersInjector implements MembersInjector<ServiceVisitFragment> {
    private final MembersInjector<RefreshableFragment> baseInjector;
    private final Provider<ServiceVisitPresenter2> presenterProvider;

    private ServiceVisitFragmentMembersInjector(MembersInjector<RefreshableFragment> baseInjector,
            Provider<ServiceVisitPresenter2> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(ServiceVisitFragment instance) {
        // A null instance fails here, with a clear message, before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ServiceVisitFragment> create(MembersInjector<RefreshableFragment> baseInjector,
            Provider<ServiceVisitPresenter2> presenterProvider) {
        return new ServiceVisitFragmentMembersInjector(baseInjector, presenterProvider);
    }
}
