/*
 * Fills the injected members of a FuelEfficiencyInfoBlock. It first runs the BaseInfoBlock-level
 * injector, then stores a presenter taken from the provider. Instances come only from the static
 * create method, because the constructor is private.
 */
package unnamed;

public final class FuelEfficiencyInfoBlockMembersInjector implements MembersInjector<FuelEfficiencyInfoBlock> {
    private final MembersInjector<BaseInfoBlock> infoBlockMembersInjector;
    private final Provider<FuelEfficiencyPresenter> presenterProvider;

    @Override
    public final void injectMembers(FuelEfficiencyInfoBlock fuelEfficiencyInfoBlock) {
        // A null target is rejected before either delegate is called.
        if (fuelEfficiencyInfoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before the block's own presenter field.
        this.infoBlockMembersInjector.injectMembers(fuelEfficiencyInfoBlock);
        fuelEfficiencyInfoBlock.presenter = this.presenterProvider.get();
    }

    private FuelEfficiencyInfoBlockMembersInjector(MembersInjector<BaseInfoBlock> membersInjector, Provider<FuelEfficiencyPresenter> provider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.infoBlockMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<FuelEfficiencyInfoBlock> create(MembersInjector<BaseInfoBlock> membersInjector, Provider<FuelEfficiencyPresenter> provider) {
        return new FuelEfficiencyInfoBlockMembersInjector(membersInjector, provider);
    }
}
