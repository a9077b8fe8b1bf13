package unnamed;

import com.gm.gemini.model.AccountKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The token state AuthManagerImpl and the handlers of its answers share: the listeners waiting
 * for a token, the account whose session renews it, the clock, and the rules for the scopes and
 * the expiry of a token answer. It keeps the last HTTP error the bus reported.
 */
public class GateKeeperUtil {
    private static volatile HttpError lastError;

    final ServiceSdkConfig clientConfig;
    final Collection<ResultListener> pendingCallbacks = new ArrayList<>();
    volatile AccountKey currentAccountKey;
    private final ConfigSource clock;
    private final AccountStore accountStore;
    final EventBus eventBus;

    public GateKeeperUtil(AccountRepository accountRepository, ConfigSource clock, AccountStore accountStore,
                          ServiceSdkConfig clientConfig, EventBus eventBus) {
        this.clock = clock;
        this.accountStore = accountStore;
        this.clientConfig = clientConfig;
        this.eventBus = eventBus;
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void onEvent(BusEvent event) {
        if (event.payload instanceof HttpError) {
            lastError = (HttpError) event.payload;
        }
    }

    static HttpError lastError() {
        return lastError;
    }

    final AuthToken getAuthToken(AccountKey accountKey) {
        return accountStore.getAuthInfo(accountKey);
    }

    final long getCurrentTime() {
        return clock.currentTimeMillis();
    }

    /**
     * Takes every waiting listener out of the queue at once.
     */
    final Collection<ResultListener> drainPendingCallbacks() {
        synchronized (pendingCallbacks) {
            Collection<ResultListener> drained = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            return drained;
        }
    }

    /**
     * When the token of the answer runs out, in the clock's milliseconds.
     */
    final long computeExpiry(AuthResponse response) {
        return getCurrentTime() + response.getAccessToken().getExpiresIn() * 1000L;
    }

    /**
     * Stores a renewed token for the account (upgraded marks one renewed with the PIN) and its
     * session when the answer has one, then hands the token to every waiting listener.
     */
    final void onTokenRenewed(AccountKey accountKey, AuthResponse response, boolean upgraded) {
        String token = response.getAccessToken().getAccessToken();
        String scopes = joinScopes(splitScopes(response.getAccessToken().getScope()));
        accountStore.storeAuthInfo(accountKey, new AuthToken(token, upgraded, computeExpiry(response), scopes));
        if (response.getIdToken() != null) {
            accountStore.storeSession(accountKey, response.getIdToken());
        }
        for (ResultListener listener : drainPendingCallbacks()) {
            listener.onSuccess(token);
        }
    }

    /**
     * The session could not renew the token: the waiting listeners fail, and the error goes on
     * the bus.
     */
    final void onRenewalFailed(Throwable error) {
        for (ResultListener listener : drainPendingCallbacks()) {
            listener.onError();
        }
        eventBus.post(new BusEvent(error));
    }

    /**
     * Splits a space-separated scope list; null or blank gives an empty list.
     */
    static List<String> splitScopes(String scopes) {
        List<String> result = new ArrayList<>();
        if (scopes != null) {
            for (String scope : Arrays.asList(scopes.trim().split("\\s+"))) {
                if (!scope.isEmpty()) {
                    result.add(scope);
                }
            }
        }
        return result;
    }

    static String joinScopes(List<String> scopes) {
        StringBuilder joined = new StringBuilder();
        for (String scope : scopes) {
            if (joined.length() > 0) {
                joined.append(' ');
            }
            joined.append(scope);
        }
        return joined.toString();
    }

    static void verifyScopes(List<String> required, List<String> granted, ScopeCallback callback) {
        if (granted.containsAll(required)) {
            callback.onScopesMatch();
        } else {
            callback.onScopesMismatch();
        }
    }
}
