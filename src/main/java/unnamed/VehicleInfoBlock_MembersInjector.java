/*
 * Fills a VehicleInfoBlock's injected fields. create stores the BaseVehicleInfoBlock injector and
 * the presenter provider; injectMembers rejects a null target, then injects the base class before
 * assigning presenter.
 */
package unnamed;

public final class VehicleInfoBlock_MembersInjector implements MembersInjector<VehicleInfoBlock> {

    private final MembersInjector<BaseVehicleInfoBlock<VehicleInfoBlock.VehicleInfoBlockView>> baseInjector;

    private final Provider<VehicleInfoBlockPresenter> presenterProvider;

    @Override
    public final void injectMembers(VehicleInfoBlock instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled first, then this block gets its presenter from the
        // provider, so a presenter is never shared between blocks unless the provider returns the
        // same one.
        this.baseInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
    }

    private VehicleInfoBlock_MembersInjector(
            MembersInjector<BaseVehicleInfoBlock<VehicleInfoBlock.VehicleInfoBlockView>> baseInjector,
            Provider<VehicleInfoBlockPresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleInfoBlock> create(
            MembersInjector<BaseVehicleInfoBlock<VehicleInfoBlock.VehicleInfoBlockView>> baseInjector,
            Provider<VehicleInfoBlockPresenter> presenterProvider) {
        return new VehicleInfoBlock_MembersInjector(baseInjector, presenterProvider);
    }

}
