/*
 * Fills an UnconnectedVehicleInfoBlock's injected members in two steps: the base block's injector
 * runs on the instance first, then the presenter field is set from its provider. The constructor
 * is private, so instances come only through create().
 */
package unnamed;

/**
 * Injects the base block's fields, then a fresh presenter, into an UnconnectedVehicleInfoBlock.
 */
public final class UnconnectedVehicleInfoBlock_MembersInjector implements MembersInjector<UnconnectedVehicleInfoBlock> {

    private final MembersInjector<BaseVehicleInfoBlock<UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView>> baseInjector;

    private final Provider<UnconnectedVehicleInfoBlockPresenter> presenterProvider;

    @Override
    public final void injectMembers(UnconnectedVehicleInfoBlock instance) {
        // A null instance fails at once with a NullPointerException, before the base injector or
        // the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go in before the presenter, so the base fields are already set when the
        // presenter field is assigned.
        this.baseInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
    }

    private UnconnectedVehicleInfoBlock_MembersInjector(
            MembersInjector<BaseVehicleInfoBlock<UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView>> baseInjector,
            Provider<UnconnectedVehicleInfoBlockPresenter> presenterProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument is
        // stored as is.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UnconnectedVehicleInfoBlock> create(
            MembersInjector<BaseVehicleInfoBlock<UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView>> baseInjector,
            Provider<UnconnectedVehicleInfoBlockPresenter> presenterProvider) {
        return new UnconnectedVehicleInfoBlock_MembersInjector(baseInjector, presenterProvider);
    }
}
