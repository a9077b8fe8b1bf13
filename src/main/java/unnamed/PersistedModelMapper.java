/*
 * Converts domain Account and Vehicle objects to their persisted forms, returning the object
 * itself when it already is one.
 */
package unnamed;

import com.gm.gemini.data.model.PersistedAccount;
import com.gm.gemini.data.model.PersistedVehicle;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;

public final class PersistedModelMapper {
    private final ActiveDataStore persistence;

    public PersistedModelMapper(ActiveDataStore persistence) {
        this.persistence = persistence;
    }

    public static PersistedAccount toPersistedAccount(Account account) {
        PersistedAccount persistedAccount = null;
        // Steps: direct cast, then lookup by account key, then a new PersistedAccount wrapping the
        // input, so the result is never null; a null account fails at getAccountKey.
        if (account instanceof PersistedAccount) {
            persistedAccount = (PersistedAccount) account;
        } else {
            persistedAccount = ActiveDataStore.findPersistedAccount(account.getAccountKey());
        }

        return persistedAccount == null ? new PersistedAccount(account) : persistedAccount;
    }

    public static PersistedVehicle toPersistedVehicle(Vehicle vehicle) {
        PersistedVehicle persistedVehicle = vehicle instanceof PersistedVehicle ? (PersistedVehicle) vehicle : null;

        // A vehicle that is not already persisted is looked up by VIN and account, and no new
        // object is built here.
        return persistedVehicle != null ? persistedVehicle : ActiveDataStore.findPersistedVehicle(vehicle.getVin(), vehicle.getAccount());

    }
}
