/*
 * Immutable pairing of a dialog registrar with a service component, both stored exactly as passed
 * in.
 */
package unnamed;

public final class DealerContractPair
{
	public final DialogRegistrar dealer;
	public final ServiceComponent contract;

	public DealerContractPair(DialogRegistrar dealer, ServiceComponent contract)
	{
		this.dealer = dealer;
		this.contract = contract;
	}
}
