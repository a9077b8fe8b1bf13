/*
 * Holds the router, dealer facade and region entitlement. The dashboard card's click handler reads
 * them to choose where to navigate.
 */
package unnamed;

public final class PreferredDealerHelper {
	final PreferredDealerFacade facade;
	final Navigator router;
	final RegionEntitlement regionEntitlement;

	public PreferredDealerHelper(Navigator router, PreferredDealerFacade facade,
			RegionEntitlement regionEntitlement) {
		this.router = router;
		this.facade = facade;
		this.regionEntitlement = regionEntitlement;
	}
}
