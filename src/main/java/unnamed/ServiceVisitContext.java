/*
 * Supplies the username and VIN for service-visit requests. It prefers values set on the public
 * fields and otherwise looks them up: the username from the current account, and the VIN from the
 * injected vehicle provider through VisitConverter.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;

public final class ServiceVisitContext {
	public String username;
	public String vin;
	private final VehicleDataService accountManager;
	private final VisitConverter mapper;
	private javax.inject.Provider<OptionalValue<Vehicle>> vehicleProvider;

	public ServiceVisitContext(VehicleDataService accountManager,
			javax.inject.Provider<OptionalValue<Vehicle>> vehicleProvider,
			VisitConverter mapper) {
		super();
		this.accountManager = accountManager;
		this.vehicleProvider = vehicleProvider;
		this.mapper = mapper;
	}

	public final String getUsername() {
		String result;
		if (UrlUtils.isNullOrEmpty(username)) {
			Account account = accountManager.getAccount();
			// With no account, the username is an empty string rather than null.
			result = (account != null) ? account.getUsername() : "";
		} else {
			result = username;
		}
		return result;
	}

	public final String getVin() {
		// When vin is unset, the provider's get is called on every call; nothing is cached.
		return (UrlUtils.isNullOrEmpty(vin)) ? VisitConverter.getVin(vehicleProvider.get()) : vin;
	}
}
