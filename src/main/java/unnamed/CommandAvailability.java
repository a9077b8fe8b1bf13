package unnamed;

import com.gm.gemini.model.Region;

/**
 * Tells whether the vehicle location service is offered where the user is: it is a North American
 * service.
 */
public final class CommandAvailability {
    private final RegionEntitlement region;

    public CommandAvailability(RegionEntitlement region) {
        this.region = region;
    }

    public boolean isVehicleLocationOffered() {
        return region.isRegion(Region.NA);
    }
}
