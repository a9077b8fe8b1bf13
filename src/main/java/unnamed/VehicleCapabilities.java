/*
 * Answers region and model-year questions about a vehicle. Every check first needs the North
 * America region entitlement and a satisfied region rule. hasSupportedCommands then needs a
 * non-null, non-empty command list. isLegacyEligible needs model year 2011 or later and no
 * supported commands, so in the same region the two are mutually exclusive.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;

public final class VehicleCapabilities {
    private final RegionEntitlement regionEntitlement;
    private final FullConnectionRegionRule regionRule;

    public VehicleCapabilities(RegionEntitlement regionEntitlement, FullConnectionRegionRule regionRule) {
        this.regionEntitlement = regionEntitlement;
        this.regionRule = regionRule;
    }

    public final boolean hasSupportedCommands(Vehicle vehicle) {
        return isNorthAmericaRegion() && vehicle.getSupportedCommands() != null && !vehicle.getSupportedCommands().isEmpty();
    }

    public final boolean isLegacyEligible(Vehicle vehicle) {
        // For example, in the region, year "2012" with no commands gives true, while "abc" parses
        // to 0 and gives false.
        return isNorthAmericaRegion() && parseYear(vehicle) >= 2011 && !hasSupportedCommands(vehicle);
    }

    public final boolean isNorthAmericaRegion() {
        return regionEntitlement.isRegion(Region.NA) && regionRule.isSatisfied();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, so such years
     * count as 0 and fail the 2011 check.
     */
    private static int parseYear(Vehicle vehicle) {
        int year = 0;
        try {
            year = Integer.parseInt(vehicle.getYear());
        } catch (NumberFormatException ignored) {
            // an unparseable year counts as 0
        }
        return year;
    }
}
