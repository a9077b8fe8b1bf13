/*
 * Fills the injected fields of an existing VehicleStatusFragment; instances come only from
 * create().
 */
package unnamed;

/**
 * Injects VehicleStatusFragment: the RefreshableFragment members first, then its presenter.
 */
public final class VehicleStatusFragmentMembersInjector implements MembersInjector<VehicleStatusFragment> {
    private final MembersInjector<RefreshableFragment> supertypeInjector;
    private final Provider<VehicleStatusPresenter2> presenterProvider;

    @Override
    public final void injectMembers(VehicleStatusFragment instance) {
        // A null fragment fails here, before the supertype injector sees it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The provider is asked once per injection, so each fragment gets whatever presenter it
        // returns at that moment.
        instance.presenter = presenterProvider.get();
    }

    private VehicleStatusFragmentMembersInjector(MembersInjector<RefreshableFragment> supertypeInjector, Provider<VehicleStatusPresenter2> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleStatusFragment> create(MembersInjector<RefreshableFragment> supertypeInjector, Provider<VehicleStatusPresenter2> presenterProvider) {
        return new VehicleStatusFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
