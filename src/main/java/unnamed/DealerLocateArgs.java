/*
 * Holds the market provider, a label and a service region in three final fields, for the
 * dealer-locate presenters' constructors.
 */
package unnamed;

import com.gm.gmoc.dealer.ServiceRegion;

public final class DealerLocateArgs
{
	final DealerLocateServiceProvider market;
	final String label;
	final ServiceRegion serviceRegion;

	public DealerLocateArgs(final DealerLocateServiceProvider market, final String label, final ServiceRegion serviceRegion) {
		this.market = market;
		this.label = label;
		this.serviceRegion = serviceRegion;
	}
}
