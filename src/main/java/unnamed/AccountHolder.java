/*
 * Holds one VehicleDataService reference in a public final field.
 */
package unnamed;

public final class AccountHolder {
    public final VehicleDataService accountManager;

    public AccountHolder(VehicleDataService accountManager) {
        this.accountManager = accountManager;
    }
}
