/*
 * Contract for authentication: sign-in and sign-out, access-token requests through ResultListener,
 * PIN renewal, push registration, SSO and radio tokens.
 */
package unnamed;

import com.gm.gemini.model.AccountKey;

public interface AuthManager {
    void logout();

    void onAccountRemoved(AccountKey accountKey);

    void refreshTokenWithPin(AccountKey accountKey, String pin, AuthCallback authCallback);

    Observable<String> fetchRadioToken(String idToken);

    /**
     * With forceRefreshed set, a cached token that is invalid or expired goes through the queued
     * reset path instead.
     */
    void requestAccessTokenFor(AccountKey tokenKey, ResultListener listener, boolean forceRefreshed);

    void requestAccessToken(ResultListener listener);

    void registerForPush(String token);

    boolean isLoggedIn();

    void signOut();

    void authenticate(String username, String password, boolean ssoEnabled, AuthCallback authCallback);

    void forceSignOut();

    void cancelPendingRequests();

    void ssoLogin(String token, ActionListener2 listener);

    void reauthenticate();

    void onSessionInvalid();

    void clearSession();

    void resetFailureState();

    boolean isTokenStale();
}
