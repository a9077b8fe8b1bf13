/*
 * Reads the account owner's emergency contact out of an account response on each getter call. The
 * chain of account, accountOwner and emergencyContact is followed without null checks, so all
 * three must be present.
 */
package unnamed;

import com.gm.gemini.model.EmergencyContact;

public final class EmergencyContactAdapter
    implements EmergencyContact {

    public EmergencyContactAdapter(AccountResponse account)
    {
        subscriber = account;
    }

    public final String getFirstName()
    {
        return subscriber.account.accountOwner.emergencyContact.fname;
    }

    public final String getLastName()
    {
        return subscriber.account.accountOwner.emergencyContact.lname;
    }

    public final String getPhone()
    {
        return subscriber.account.accountOwner.emergencyContact.phone;
    }

    final AccountResponse subscriber;
}
