/*
 * Pairs the auth state and vehicle data source that PreferredDealerPlugin checks before showing
 * its card.
 */
package unnamed;

public final class PreferredDealerState {
	public AuthState authState;
	public VehicleDataService dataSource;

	public PreferredDealerState(AuthState authState, VehicleDataService dataSource) {
		this.authState = authState;
		this.dataSource = dataSource;
	}

}
