/*
 * Declares storage and lookup for an account and what hangs off it: subscriber, vehicles,
 * emergency contact, notification preferences and the account key. Most methods take the owning
 * Account, so callers first obtain one through loadAccount, createAccount or getAccount. The
 * no-argument getters answer from state the implementation keeps.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.EmergencyContact;
import com.gm.gemini.model.NotificationPreferences;
import com.gm.gemini.model.Subscriber;
import com.gm.gemini.model.Vehicle;

public interface AccountRepository {
    Subscriber saveSubscriber(Subscriber subscriber, Account account);

    Vehicle saveVehicle(Vehicle vehicle, Account account);

    void saveAccountKey(AccountKey accountKey, NotificationSettings notificationSettings);

    void saveEmergencyContact(EmergencyContact emergencyContact, Account account);

    Account updateAccount(Account account);

    NotificationPreferences getNotificationPreferences(String key, Account account);

    EmergencyContact getEmergencyContact(Account account);

    /**
     * Same signature as VehicleService.loadAccount, so AccountVehicleService inherits both as a
     * single method.
     */
    Account loadAccount(AccountKey accountKey);

    Vehicle getVehicle(String id, Account account);

    void removeVehicle(Vehicle vehicle);

    AccountKey getAccountKey();

    Account getAccount();

    Account createAccount(String str, AuthResponse authResponse);

    Vehicle getCurrentVehicle();

    /**
     * Stores the key as that of the selected account (null: none).
     */
    void removeAccount(AccountKey accountKey);
}
