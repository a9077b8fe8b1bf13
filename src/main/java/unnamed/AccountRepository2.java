package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;

/**
 * Account lifecycle operations: create, select, remove, reload, or clear them all.
 */
public interface AccountRepository2 {
    Account createAccount(String str, AuthResponse authResponse);

    void clearAccounts();

    void removeAccount(AccountKey accountKey);

    void selectAccount(String str);

    /**
     * Deletes the stored requests of the selected account's vehicles.
     */
    void resetVehicles();
}
