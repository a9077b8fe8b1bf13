/*
 * Persistent per-account auth data keyed by AccountKey: access and radio tokens, session, id
 * token, scopes, and SSO and account flags. It also holds the global sign-in state, saved
 * credentials and online state.
 */
package unnamed;

import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.RadioAuthToken;

public interface AccountStore {
    RadioAuthToken getRadioAuthToken(AccountKey paramAccountKey);

    void storeSession(AccountKey paramAccountKey, Session paramSession);

    boolean isSignedIn();

    AuthToken getAuthInfo(AccountKey paramAccountKey);

    Session getSession(AccountKey paramAccountKey);

    void storeRadioAuthToken(AccountKey paramAccountKey, RadioAuthToken paramRadioAuthToken);

    void storeIdToken(AccountKey paramAccountKey, String paramString);

    void storeAuthInfo(AccountKey paramAccountKey, AuthToken paramAuthToken);

    void storeScopes(AccountKey paramAccountKey, AccountScopes paramAccountScopes);

    void setSsoEnabled(AccountKey paramAccountKey, boolean paramBoolean);

    void clearUser(String paramString);

    /**
     * AuthManagerImpl passes the username first and then the push notification id.
     */
    void saveCredentials(String paramString1, String paramString2);

    /**
     * Set to true or false from the outcome of push registration.
     */
    void setOnlineState(boolean paramBoolean);

    /**
     * Gates reauthentication: AuthManagerImpl cancels a token request when this returns false.
     */
    boolean hasValidSession(AccountKey paramAccountKey);

    AccountScopes getScopes(AccountKey paramAccountKey);

    void clearRadioToken(AccountKey paramAccountKey);

    String getStoredIdToken(AccountKey paramAccountKey);

    boolean isRadioEnabled(AccountKey paramAccountKey);

    boolean isSsoEnabled(AccountKey paramAccountKey);

    void setAccountFlag(AccountKey paramAccountKey, boolean paramBoolean);

    void removeAccount(AccountKey paramAccountKey);

    void clearAccountData(AccountKey paramAccountKey);

    boolean matchesCredentials(String paramString1, String paramString2);
}
