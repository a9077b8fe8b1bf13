package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Region;

/**
 * Whether the selected vehicle's Wi-Fi hotspot can be upgraded: in North America, an OnStar
 * vehicle capable of the Wi-Fi service that it is not yet entitled to. The Wi-Fi card then says
 * "Upgrade now" and its page offers the data plans.
 */
public final class UpgradeChecker {
    private final VehicleServiceBase onStarVehicle;
    private final RegionEntitlement regionEntitlement;

    public UpgradeChecker(VehicleServiceBase onStarVehicle, RegionEntitlement regionEntitlement) {
        this.onStarVehicle = onStarVehicle;
        this.regionEntitlement = regionEntitlement;
    }

    public final boolean isUpgradeAvailable() {
        return regionEntitlement.isRegion(Region.NA) && onStarVehicle.isSatisfied()
                && onStarVehicle.isActivatable(ProductsCommand.WIFI);
    }
}
