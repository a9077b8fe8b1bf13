/*
 * Hands the parking module the RegionEntitlement its provider gives, and returns the module's
 * command availability for that region.
 */
package unnamed;

/**
 * Gives the module's command availability for the region the provider gives then.
 */
public final class ProvideCommandAvailabilityFactory implements Factory<CommandAvailability> {
    private final ParkingModule module;
    private final Provider<RegionEntitlement> regionProvider;

    @Override
    public CommandAvailability get() {
        // The region is read again on every call, so a later get() follows whatever the provider
        // yields at that time rather than a value kept from the first call.
        return module.provideCommandAvailability(regionProvider.get());
    }

    private ProvideCommandAvailabilityFactory(ParkingModule module, Provider<RegionEntitlement> regionProvider) {
        assert module != null;
        this.module = module;
        assert regionProvider != null;
        this.regionProvider = regionProvider;
    }

    public static Factory<CommandAvailability> create(ParkingModule module, Provider<RegionEntitlement> regionProvider) {
        return new ProvideCommandAvailabilityFactory(module, regionProvider);
    }
}
