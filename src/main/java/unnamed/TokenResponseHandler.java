/*
 * Turns a sign-in AuthResponse into stored account state and reports the outcome to an
 * AuthCallback on the Handler's thread. onSuccess checks for an access token and the required
 * client scopes. It then writes the token, session, SSO flag and scopes to AccountStore and
 * updates DemoModeManager and the account service. Last, it posts an AuthChangedEvent followed by
 * callback.onSuccess. A missing token, a scope mismatch, missing account info or a request error
 * each post callback.onFailure with a failure built by AuthErrorFactory.
 */
package unnamed;

import android.os.Handler;

import com.gm.gemini.model.AccountKey;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class TokenResponseHandler implements AuthResponseCallback {
    final AuthCallback callback;
    final Handler handler;
    final boolean rememberMe;
    final GateKeeperUtil tokenCoordinator;
    /**
     * Username given at sign-in, used as the account id for the AccountKey and the AccountScopes.
     */
    final String accountId;
    final AccountVehicleService profileStore;
    final AccountStore accountStore;
    final EventBus eventBus;

    public TokenResponseHandler(String accountId, boolean rememberMe, AuthCallback callback,
                                Handler handler, GateKeeperUtil tokenCoordinator,
                                AccountVehicleService profileStore, AccountStore accountStore,
                                EventBus eventBus) {
        this.callback = callback;
        this.handler = handler;
        this.rememberMe = rememberMe;
        this.accountId = accountId;
        this.tokenCoordinator = tokenCoordinator;
        this.profileStore = profileStore;
        this.accountStore = accountStore;
        this.eventBus = eventBus;
    }

    @Override
    public final void onSuccess(final AuthResponse response) {
        final AccessToken accessToken = response.getAccessToken();

        // A null token object, a null value or an empty value all count as a missing token.
        if (accessToken == null || accessToken.getAccessToken() == null || UrlUtils.isNullOrEmpty(accessToken.getAccessToken())) {
            reportMissingToken();
        } else {
            List<String> requiredScopes = GateKeeperUtil.splitScopes(tokenCoordinator.clientConfig.getRequiredClientScope());
            final List<String> responseScopes = GateKeeperUtil.splitScopes(response.getAccessToken().getScope());

            // Required scopes come from the client config and granted scopes from the response;
            // the callback decides which branch runs.
            GateKeeperUtil.verifyScopes(requiredScopes, responseScopes, new ScopeCallback() {
                @Override
                public void onScopesMatch() {
                    AccessToken accessToken = response.getAccessToken();
                    // The token needs either account info or user info; with neither, sign-in
                    // fails as if the token were missing.
                    if (accessToken.getOnstar_account_info() == null && accessToken.getUserInfo() == null) {
                        reportMissingToken();
                        return;
                    }

                    final AccountKey accountKey = AccountKey.accountKeyFromId(accountId);
                    tokenCoordinator.currentAccountKey = accountKey;

                    String accessTokenVal = GateKeeperUtil.joinScopes(responseScopes);
                    long tokenExpiration = tokenCoordinator.computeExpiry(response);

                    // Stored with valid set to false, and with the granted scopes joined back into
                    // one string as the last field.
                    accountStore.storeAuthInfo(accountKey, new AuthToken(accessToken.getAccessToken(),
                      false, tokenExpiration, accessTokenVal));

                    accountStore.storeSession(accountKey, response.getIdToken());
                    accountStore.setSsoEnabled(accountKey, rememberMe);

                    DemoModeManager.getInstance().demoModeEnabled = rememberMe;

                    // Scope names are mapped to ClientScope and unknown ones dropped, and the set
                    // removes repeats. Example: msso, gmoc, xyz, msso gives {msso, OwnerCenter}.
                    Set<ClientScope> clientScopes = new HashSet<>();
                    for (String scope: responseScopes) {
                        clientScopes.add(ClientScope.fromScopeName(scope));
                    }

                    clientScopes.remove(ClientScope.None);

                    ClientScope[] scopes = new ClientScope[clientScopes.size()];
                    scopes = clientScopes.toArray(scopes);
                    AccountScopes accountScopes = new AccountScopes(accountId, scopes);
                    accountStore.storeScopes(accountKey, accountScopes);

                    profileStore.createAccount(accountId, response);
                    profileStore.removeAccount(accountKey);

                    DemoModeManager demoModeManager = DemoModeManager.getInstance();
                    demoModeManager.setActive(true);
                    demoModeManager.setState(accountScopes);

                    // Run on the Handler's thread; the AuthChangedEvent is posted before
                    // callback.onSuccess runs.
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            eventBus.post(new AuthChangedEvent());
                            callback.onSuccess();
                        }
                    });
                }

                @Override
                public void onScopesMismatch() {
                    reportMissingToken();
                }
            });
        }
    }

    /**
     * Uses the HttpError from GateKeeperUtil.lastError as the cause. A null error reaches the
     * factory's final branch and becomes a GenericFailure.
     */
    final void reportMissingToken() {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                HttpError error = GateKeeperUtil.lastError();
                callback.onFailure(AuthErrorFactory.toAuthException(error));
            }
        });
    }

    /**
     * Request errors are mapped by AuthErrorFactory and delivered on the Handler's thread.
     */
    @Override
    public final void onFailure(final AuthException exception) {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                callback.onFailure(AuthErrorFactory.toAuthException(exception));
            }
        });
    }
}
