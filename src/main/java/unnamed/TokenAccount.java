/*
 * Builds an Account from a login user id and an AuthResponse. It keeps the user name, the account
 * number and country code from the token's account info, and the remote user id from its user
 * info. The constructor checks each nested object for null, so a missing token or missing part
 * leaves the matching fields null. Most other getters return null or an empty OptionalValue.
 * Unlike AccountAdapter, the list getters return null rather than empty lists, so callers must
 * check before iterating.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.Subscriber;
import com.gm.gemini.model.Vehicle;

import java.util.List;

public final class TokenAccount implements Account {

    private final String username;

    /**
     * These fields are package-private and not final, so other code in this package can overwrite
     * them after construction.
     */
    String accountNumber;

    String remoteUserId;

    String countryCode;

    /**
     * authResponse must be non-null because getAccessToken is called on it directly; a null token
     * skips both lookups and leaves all three fields null.
     */
    public TokenAccount(final String userId, final AuthResponse authResponse) {
        this.username = userId;
        final AccessToken token = authResponse.getAccessToken();
        if (token != null) {
            final OnstarAccountInfo accountInfo =
                    token.getOnstar_account_info();
            if (accountInfo != null) {
                accountNumber = accountInfo.getAccount_no();
                countryCode = accountInfo.getCountry_code();
            }
            final UserInfo userInfo = token.getUserInfo();
            if (userInfo != null) {
                remoteUserId = userInfo.getRemoteUserId();
            }
        }
    }

    @Override
    public List<? extends Subscriber> subscribers() {
        return null;
    }

    @Override
    public List<? extends Vehicle> vehicles() {
        return null;
    }

    @Override
    public List<? extends LegalAcceptance> legalAcceptances() {
        return null;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public OptionalValue<String> getPhone() {
        return OptionalValue.empty();
    }

    @Override
    public OptionalValue<String> getMobilePhone() {
        return OptionalValue.empty();
    }

    @Override
    public OptionalValue<String> getWorkPhone() {
        return OptionalValue.empty();
    }

    @Override
    public OptionalValue<String> getOtherPhone() {
        return OptionalValue.empty();
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public String getRemoteUserId() {
        return remoteUserId;
    }

    @Override
    public String getGlobalCustomerIdNumber() {
        return null;
    }

    @Override
    public String getSelectedVin() {
        return null;
    }

    /**
     * Derived from the user name on each call rather than kept in a field, so it is built from a
     * null id when the constructor received one.
     */
    @Override
    public AccountKey getAccountKey() {
        return AccountKey.accountKeyFromId(username);
    }

    @Override
    public String getFname() {
        return null;
    }

    @Override
    public String getLname() {
        return null;
    }

    @Override
    public String getPreferredLanguageCode() {
        return null;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void setAccountKey(final AccountKey accountKey) { }

    @Override
    public void setAccountDetails(final Account account) { }

    @Override
    public String getSubscriberId() {
        return null;
    }

    @Override
    public void setUserName(final String userName) { }

	@Override
	public Long getCreated() {
		return null;
	}

	@Override
	public Long getUpdated() {
		return null;
	}

}
