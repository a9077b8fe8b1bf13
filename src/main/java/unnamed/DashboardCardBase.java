/*
 * Supplies the brand dashboard card style attribute as the default card style for subclasses.
 */
package unnamed;

import unnamed.CommonR.ResAttrs;

public abstract class DashboardCardBase extends AbstractPluginRoutes implements DashboardCardInfo {
    @Override
    public int getDashboardCardStyle() {
        return ResAttrs.brandDashboardCard;
    }
}
