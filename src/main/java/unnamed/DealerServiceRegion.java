/*
 * Answers dealer region queries by mapping each one to a region check. The Korea answer also
 * depends on a full-connection rule.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gmoc.dealer.ServiceRegion;

public final class DealerServiceRegion implements ServiceRegion {

    private final RegionEntitlement regionChecker;
    private final FullConnectionRegionRule koreaGate;


    /**
     * Ctor.
     *
     * @param regionChecker Region checker.
     * @param koreaGate Korea gate checker.
     */
    public DealerServiceRegion(RegionEntitlement regionChecker, FullConnectionRegionRule koreaGate) {
        this.regionChecker = regionChecker;
        this.koreaGate = koreaGate;
    }


    @Override
    public final boolean isNorthAmerica() {
        return regionChecker.isRegion(Region.NA);
    }

    @Override
    public final boolean isEurope() {
        return regionChecker.isRegion(Region.EU);
    }

    @Override
    public final boolean isKorea() {
        // Being in the AS region is not enough: isKorea returns true only while koreaGate is not
        // satisfied. So AS with the rule satisfied gives false.
        return regionChecker.isRegion(Region.AS) && !koreaGate.isSatisfied();
    }

}
