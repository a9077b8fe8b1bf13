/*
 * Coordinates sign-in, access-token hand-out, reauthentication, PIN renewal, push registration,
 * SSO and sign-out. Callers wanting a token queue ResultListeners in the pendingCallbacks
 * collection shared through GateKeeperUtil. Only the caller that finds that queue empty starts a
 * reauthentication or posts a ResetEvent. The queue is drained and every listener cancelled on a
 * bus HttpError or ResetEvent, a forced sign-out or an invalid session. Each network request runs
 * on the BackgroundExecutor against DemoAuthApi while demo mode is persisted, or otherwise against
 * a factory-built AuthApi, and most of them get the RetryHandler's retry function. A sticky
 * CancelEvent marks a cancelled token request until resetFailureState removes it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.webkit.WebStorage;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.onstar.sdk.demo.DemoConstants;

import java.util.Collection;
import java.util.Locale;

public class AuthManagerImpl implements AuthManager {
    private final ServiceSdkConfig clientConfig;
    final BackgroundExecutor executor;
    private final VehicleDataService accountManager;
    private final AppLifecycle tokenProvider;
    final EventBus eventBus;
    private final ClientCacheManager cacheManager;
    /**
     * Shared token state: the pendingCallbacks queue, the currentAccountKey that reauthenticate
     * reads, the cached AuthTokens, and the clock that isExpired compares against.
     */
    final GateKeeperUtil tokenCoordinator;

    private static final String TAG = AuthManagerImpl.class.getName();

    final AccountStore accountStore;

    final ServiceLocator sessionContext;

    final AuthState networkMonitor;

    /**
     * Source of the retry function composed onto most requests; it is created here rather than
     * injected.
     */
    final RetryHandler mainScheduler;

    /**
     * Supplies the retryWhen transformer that wraps each request with the RetryHandler's retry
     * function.
     */
    ObservableUtils ioScheduler;

    private final SmartAlertController sessionHolder;

    public AuthManagerImpl(ServiceSdkConfig clientConfig,
                           AccountStore accountStore,
                           BackgroundExecutor executor,
                           VehicleDataService accountManager,
                           AppLifecycle tokenProvider,
                           EventBus eventBus,
                           ClientCacheManager cacheManager,
                           GateKeeperUtil tokenCoordinator,
                           SmartAlertController sessionHolder,
                           ObservableUtils ioScheduler,
                           AuthState networkMonitor,
                           ServiceLocator sessionContext) {
        this.clientConfig = clientConfig;
        this.accountStore = accountStore;
        this.executor = executor;
        this.accountManager = accountManager;
        this.tokenProvider = tokenProvider;
        this.eventBus = eventBus;
        this.cacheManager = cacheManager;
        this.tokenCoordinator = tokenCoordinator;
        this.sessionHolder = sessionHolder;
        this.ioScheduler = ioScheduler;
        this.networkMonitor = networkMonitor;
        this.sessionContext = sessionContext;
        this.mainScheduler = new RetryHandler();

        // Registers this object with the bus so onEvent can receive posted BusEvents; the
        // isRegistered check avoids a second register call.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    /**
     * Gives the listener an access token for tokenKey, now or later. A stored, unexpired token
     * goes to onSuccess at once. A missing or expired token with a valid session queues the
     * listener, and only the first queued listener starts reauthentication with the stored
     * session. With no valid session the listener is cancelled and a sticky CancelEvent is set.
     */
    @Override
    public final void requestAccessTokenFor(final AccountKey tokenKey, final ResultListener listener, boolean forceRefreshed) {
        final AuthToken authToken = tokenCoordinator.getAuthToken(tokenKey);

        // Example: forceRefreshed true, a non-empty token and valid false lead to
        // requestAccessToken. With forceRefreshed false, the token is not read here at all,
        // whatever its state.
        boolean tokenFailed = forceRefreshed && !UrlUtils.isNullOrEmpty(authToken.token) && (!authToken.valid || isExpired(authToken));
        if (tokenFailed) {
            requestAccessToken(listener);
        } else {
            // Recorded so that a later reauthenticate call, which takes no key, knows which
            // account to renew.
            tokenCoordinator.currentAccountKey = tokenKey;
            final String existingToken = getAccessTokenValue(tokenKey);
            // The token value comes from AccountStore, while expiry is judged on the
            // GateKeeperUtil copy fetched above; either a missing value or an expired copy leads
            // to renewal.
            if (existingToken == null || isExpired(authToken)) {
                boolean canReauth = accountStore.hasValidSession(tokenKey);
                if (canReauth) {
                    boolean isFirst;
                    // The empty check and the add happen under one lock. When several threads
                    // race, only one of them sees the queue empty and starts the network call; the
                    // rest wait in the queue for its result.
                    Collection<ResultListener> pendingCallbacks = tokenCoordinator.pendingCallbacks;
                    synchronized (pendingCallbacks) {
                        isFirst = pendingCallbacks.isEmpty();
                        pendingCallbacks.add(listener);
                    }
                    // Only the listener that found the queue empty enters here; later listeners
                    // return and wait to be completed or cancelled by whoever drains the queue.
                    if (!(!isFirst)) {
                        Session session = accountStore.getSession(tokenKey);
                        if (session == null) {
                            // Only the first listener is told of the error. It is removed from the
                            // pending queue first.
                            synchronized (pendingCallbacks) {
                                pendingCallbacks.remove(listener);
                            }
                            listener.onError();
                        } else {
                            reauthenticateWithSession(tokenKey, session);
                        }
                    }
                } else {
                    // No session to renew with, so the listener is cancelled rather than sent an
                    // error, and the failure is marked with a sticky CancelEvent.
                    notifyCancelled(listener);
                }
            } else {
                // Fast path: the stored token is still live, so no queue or network call is
                // involved.
                listener.onSuccess(existingToken);
            }
        }
    }

    /**
     * True when there is no current account, or when its GateKeeperUtil token is missing or past
     * expiry.
     */
    @Override
    public final boolean isTokenStale() {
        AccountKey currentAccount = accountManager.getAccountKey();
        return currentAccount == null || isExpired(tokenCoordinator.getAuthToken(currentAccount));
    }

    /**
     * Expiry is strict, and a null token counts as expired. Example: expiresAt 1000 with current
     * time 1001 is expired; with current time 1000 it is not.
     */
    private boolean isExpired(AuthToken authToken) {
        return authToken == null || authToken.expiresAt < tokenCoordinator.getCurrentTime();
    }

    /**
     * Returns the stored token string, or null when UrlUtils.isNullOrEmpty accepts it, so callers
     * only test for null. The store must return a non-null AuthToken for tokenKey.
     */
    private String getAccessTokenValue(AccountKey tokenKey) {
        AuthToken existingToken = accountStore.getAuthInfo(tokenKey);
        return UrlUtils.isNullOrEmpty(existingToken.token) ? null : existingToken.token;
    }

    /**
     * Synchronized on this manager, so two callers cannot both see no sticky CancelEvent and each
     * post one. The listener is cancelled whether or not a new event was posted.
     */
    private synchronized void notifyCancelled(ResultListener listener) {
        CancelEvent cancelEvent = this.eventBus.getStickyEvent(CancelEvent.class);
        if (cancelEvent == null) {
            this.eventBus.postSticky(new CancelEvent());
        }
        listener.onCancel();
    }

    /**
     * Queues the listener without looking at any cached token. Only the caller that finds the
     * queue empty posts a non-forced ResetEvent; later callers just wait in the queue.
     */
    @Override
    public final void requestAccessToken(ResultListener listener) {
        boolean isFirst;
        Collection<ResultListener> pendingCallbacks = tokenCoordinator.pendingCallbacks;
        synchronized (pendingCallbacks) {
            isFirst = pendingCallbacks.isEmpty();
            pendingCallbacks.add(listener);
        }
        if (isFirst) {
            ResetEvent resetEvent = new ResetEvent();
            resetEvent.isForced = false;
            this.eventBus.post(resetEvent);
        }
    }

    /**
     * Bus handler: a BusEvent whose payload is an HttpError or a ResetEvent drains the token queue
     * and cancels every waiting listener. Other payloads are ignored.
     */
    public void onEvent(BusEvent payload) {
        Object event = payload.payload;
        if (event instanceof HttpError || event instanceof ResetEvent) {
            cancelAllCallbacks();
        }
    }

    /**
     * Clears local state in a fixed order: the cache; demo-mode preferences and session when demo
     * mode is persisted; the stored user; demo-mode state; every account; the data of the account
     * that was current; the active vehicle; and all web storage.
     */
    @Override
    public final void signOut() {
        this.cacheManager.clearCache();

        if (DemoModeManager.getInstance().isDemoModePersisted()) {
            this.accountManager.clearPreference(null);
        }
        if (DemoModeManager.getInstance().isDemoModePersisted()) {
            this.accountManager.clearSession();
        }
        if (this.accountManager.getAccount() != null) {
            this.accountStore.clearUser(this.accountManager.getAccount().getUsername());
        }
        DemoModeManager.getInstance().reset();

        // The key is captured before clearAccounts, so clearAccountData still targets the account
        // that was signed in.
        AccountKey accountKey = this.accountManager.getAccountKey();
        this.accountManager.clearAccounts();
        if (accountKey != null) {
            this.accountStore.clearAccountData(accountKey);
        }
        this.sessionHolder.activeVehicleSource.clearActiveVehicle();
        // Deletes all storage kept by the platform WebStorage singleton for web content.
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Signs out, then cancels every queued token listener so none keeps waiting.
     */
    @Override
    public final void forceSignOut() {
        signOut();
        cancelAllCallbacks();
    }

    @Override
    public final void onAccountRemoved(AccountKey accountKey) {
        this.accountStore.removeAccount(accountKey);
    }

    /**
     * Signs in with a username and password; the remember flag is passed on as
     * TokenResponseHandler's rememberMe. The request runs on the executor, and the outcome reaches
     * callback through TokenResponseHandler.
     */
    @Override
    public final void authenticate(final String username,
                                   final String password,
                                   final boolean remember,
                                   final AuthCallback callback) {
        // new Handler() binds to the calling thread's Looper, so the caller must run on a thread
        // that has one. TokenResponseHandler posts its result back through it.
        final Handler handler = new Handler();

        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The username doubles as the account id from which the handler later builds the
                // AccountKey.
                TokenResponseHandler tokenHandler = new TokenResponseHandler(username,
                  remember, callback, handler, tokenCoordinator, accountManager, accountStore, eventBus);
                AuthApi authApi;
                if (sessionContext.demoModeManager.isDemoModePersisted()) {
                    authApi = new DemoAuthApi();
                } else {
                    // Signing in with one of the demo logins switches the app into demo mode
                    DemoConstants.DemoLogin[] demoLogins = DemoConstants.DemoLogin.values();
                    boolean matchesDemo = false;
                    for (DemoConstants.DemoLogin demoLogin : demoLogins) {
                        // The username match ignores case but the password match does not: a demo
                        // username typed in upper case still matches, while a password differing
                        // only in case does not.
                        if (demoLogin.getUsername().equalsIgnoreCase(username) && demoLogin.getPassword().equals(password)) {
                            matchesDemo = true;
                            break;
                        }
                    }
                    if (matchesDemo) {
                        // Persisting the flag makes every later request in this class pick
                        // DemoAuthApi too, for as long as the preference stays set.
                        sessionContext.demoModeManager.editPreferences()
                                .putBoolean("IS_DEMO_MODE", true).apply();
                        authApi = new DemoAuthApi();
                    } else {
                        authApi = sessionContext.authApiFactory.create(sessionContext.clientId, Locale.getDefault()
                                .getLanguage(), sessionContext.clientConfig.getRegion());
                    }
                }

                // The device id from AppLifecycle is sent along with the credentials, and the
                // retry transformer wraps the request before subscription.
                rx.Observable observable = authApi.requestInitialAuthenticationRx(username,
                  password, getDeviceId()).compose(ioScheduler.retryWhen(mainScheduler
                  .createRetryFunction()));

                // Each emitted item is cast to AuthResponse and handed to tokenHandler; completion
                // by itself triggers nothing.
                Subscriber2 subscriber = new Subscriber2() {
                    @Override
                    public void onNext(Object authResponse) {
                        AuthResponse response = (AuthResponse) authResponse;
                        tokenHandler.onSuccess(response);
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable throwable) {
                        // Any throwable that is not an AuthException reaches tokenHandler as a
                        // GenericException, so the callback always hears of the failure.
                        tokenHandler.onFailure(throwable instanceof AuthException ? (AuthException) throwable
                                : new GenericException(String.valueOf(throwable.getMessage())));
                    }
                };

                Observable.subscribe(subscriber, observable);
            }
        });
    }

    /**
     * Renews the session of the account last recorded in currentAccountKey. It does nothing when
     * no key is recorded or no session is stored, and it leaves the queue untouched.
     */
    @Override
    public final void reauthenticate() {
        AccountKey accountKey = tokenCoordinator.currentAccountKey;
        if (accountKey != null) {
            Session session = accountStore.getSession(accountKey);
            if (session != null) {
                reauthenticateWithSession(accountKey, session);
            }
        }
    }

    /**
     * Switches to an unauthenticated placeholder account, then announces the change with an
     * AuthChangedEvent.
     */
    @Override
    public final void logout() {
        createUnauthAccount();
        this.eventBus.post(new AuthChangedEvent());
    }

    /**
     * Creates an account with empty token and session values, named from the country code, then
     * removes it by its key through the same VehicleDataService. Example: a country code of DE
     * gives the id unauth_DE.
     */
    private void createUnauthAccount() {
        String accountId = "unauth_" + this.accountManager.getCountry().getCode();
        VehicleDataService vehicleData = this.accountManager;
        AccessToken accessToken = new AccessToken("", "", 0, "", "", "", null, null);
        Session session = new Session("");
        Account unauthAccount = vehicleData.createAccount(accountId, new AuthResponse(session, accessToken));
        this.accountManager.removeAccount(unauthAccount.getAccountKey());
    }

    /**
     * Does the same account step as logout, but posts no AuthChangedEvent.
     */
    @Override
    public final void clearSession() {
        createUnauthAccount();
    }

    @Override
    public final boolean isLoggedIn() {
        return this.accountStore.isSignedIn();
    }

    /**
     * Drains the shared queue and posts onCancel for each drained listener, so listeners hear of
     * it after this method returns. No account data is touched.
     */
    @Override
    public final void cancelPendingRequests() {
        Collection<ResultListener> pendingCallbacks = tokenCoordinator.drainPendingCallbacks();

        StringBuilder callbacks = new StringBuilder("Cancelling ").append(pendingCallbacks.size()).append(" callbacks");

        for (final ResultListener listener : pendingCallbacks) {
            // Each Handler binds to the calling thread's Looper, and the posted runnables run on
            // that thread's message loop in posting order.
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    listener.onCancel();
                }
            });
        }
    }

    /**
     * An invalid session means no queued listener can be served, so all of them are cancelled.
     */
    @Override
    public final void onSessionInvalid() {
        cancelAllCallbacks();
    }

    /**
     * Used by onEvent, forceSignOut, onSessionInvalid and refreshTokenWithPin. Each drained
     * listener gets onCancel posted to the calling thread's Looper.
     */
    private void cancelAllCallbacks() {
        Collection<ResultListener> pendingCallbacks = tokenCoordinator.drainPendingCallbacks();
        StringBuilder debugMessage = new StringBuilder("Cancelling ").append(pendingCallbacks.size())
          .append(" callbacks");

        for (final ResultListener listener : pendingCallbacks) {
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    listener.onCancel();
                }
            });
        }
    }

    /**
     * Runs session reauthentication on the executor; ReauthSubscriber receives tokenCoordinator
     * and the account key to act on the result.
     */
    private void reauthenticateWithSession(final AccountKey accountKey, final Session session) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                AuthApi authApi;
                // The same AuthApi choice is made everywhere in this class: DemoAuthApi while demo
                // mode is persisted, otherwise a factory-built client for the client id,
                // default-locale language and configured region.
                if (sessionContext.demoModeManager.isDemoModePersisted()) {
                    authApi = new DemoAuthApi();
                } else {
                    authApi = sessionContext.authApiFactory.create(sessionContext.clientId, Locale.getDefault().getLanguage(), sessionContext.clientConfig.getRegion());
                }
                rx.Observable observable = authApi.requestReauthenticationRx(session, getDeviceId())
                  .compose(ioScheduler.retryWhen(mainScheduler.createRetryFunction()));
                GateKeeperUtil tokenCoordinator = AuthManagerImpl.this.tokenCoordinator;
                observable.subscribe(new ReauthSubscriber(tokenCoordinator, accountKey));
            }
        });
    }

    /**
     * Device id from AppLifecycle, sent with the sign-in, reauthentication, PIN and push requests.
     */
    final String getDeviceId() {
        return tokenProvider.getUniqueId();
    }

    /**
     * Renews the token of accountKey with a PIN, choosing one of two requests by the time left
     * before expiry. Either way the outcome reaches callback through the subscriber.
     */
    @Override
    public final void refreshTokenWithPin(final AccountKey accountKey, final String pin,
                                          final AuthCallback callback) {
        AuthToken authInfo = tokenCoordinator.getAuthToken(accountKey);
        // With less than 15 minutes left the session is reauthenticated, otherwise the token is upgraded
        long expiresMinuteDifference = (authInfo.expiresAt - tokenCoordinator.getCurrentTime()) / 60000;
        // Worked numbers: 10 minutes left (600000 ms) gives 10, so the session is reauthenticated
        // with the PIN. 20 minutes gives 20, so the token is upgraded. 14 min 59 s truncates to
        // 14, so the session is reauthenticated. A token already past expiry gives zero or less,
        // so again the session is reauthenticated.
        if (expiresMinuteDifference < 15) {
            final Session session = accountStore.getSession(accountKey);
            if (session == null) {
                // Without a stored session, every queued token listener is cancelled and the
                // callback hears of the failure.
                cancelAllCallbacks();
                // A GenericException is not an HttpError, so the factory maps it to a
                // GenericFailure.
                callback.onFailure(AuthErrorFactory.toAuthException(new GenericException("No stored session")));
            } else {
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        AuthApi authApi;
                        if (sessionContext.demoModeManager.isDemoModePersisted()) {
                            authApi = new DemoAuthApi();
                        } else {
                            authApi = sessionContext.authApiFactory.create(sessionContext.clientId, Locale.getDefault().getLanguage(), sessionContext.clientConfig.getRegion());
                        }

                      rx.Observable observable = authApi.requestReauthenticationWithPINRx(session,
                        getDeviceId(), pin).compose(ioScheduler.retryWhen(mainScheduler.createRetryFunction()));

                      GateKeeperUtil tokenCoordinator = AuthManagerImpl.this.tokenCoordinator;
                      observable.subscribe(new PinReauthSubscriber(tokenCoordinator, callback, accountKey));
                    }
                });
            }
        } else {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    AuthApi authApi;

                    if (sessionContext.demoModeManager.isDemoModePersisted()) {
                        authApi = new DemoAuthApi();
                    } else {
                        authApi = sessionContext.authApiFactory.create(sessionContext.clientId, Locale.getDefault().getLanguage(), sessionContext.clientConfig.getRegion());
                    }

                  // The upgrade sends the stored access token value, null when none is stored,
                  // together with the device id and PIN.
                  rx.Observable observable = authApi.upgradeAccessTokenWithPINRx(
                    getAccessTokenValue(accountKey), getDeviceId(), pin)
                    .compose(ioScheduler.retryWhen(mainScheduler.createRetryFunction()));

                  GateKeeperUtil tokenCoordinator = AuthManagerImpl.this.tokenCoordinator;
                  observable.subscribe(new PinUpgradeSubscriber(tokenCoordinator, callback, accountKey));
                }
            });
        }
    }

    /**
     * The request is built inside the OnSubscribe call, so it starts when call runs rather than
     * when this method returns. The argument goes to requestRadioAuthToken unchanged, and no retry
     * transformer is applied.
     */
    @Override
    public final Observable<String> fetchRadioToken(final String deviceId) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public final void call(Object subscriberObj) {
                final Subscriber2 subscriber = (Subscriber2) subscriberObj;
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        AuthApi authApi;
                        if (sessionContext.demoModeManager.isDemoModePersisted()) {
                            authApi = new DemoAuthApi();
                        } else {
                            authApi = sessionContext.authApiFactory.create(sessionContext.clientId, Locale.getDefault().getLanguage(), sessionContext.clientConfig.getRegion());
                        }
                        Observable observable = authApi.requestRadioAuthToken(deviceId);
                        // Forwards every item, completion and error to the outer subscriber
                        // unchanged.
                        Subscriber2 wrappedSubscriber = new Subscriber2() {
                            @Override
                            public final void onNext(Object o) {
                                String token = (String) o;
                                subscriber.onNext(token);
                            }
                            @Override
                            public final void onCompleted() {
                                subscriber.onCompleted();
                            }
                            @Override
                            public final void onError(Throwable throwable) {
                                subscriber.onError(throwable);
                            }
                        };
                        Observable.subscribe(wrappedSubscriber, observable);
                    }
                });
            }
        });
    }

    /**
     * Registers this device for push messages under notification_id. The request is built on the
     * calling thread with the current username, or an empty one when no account exists. The result
     * either saves the username and notification id or sets an online state.
     */
    @Override
    public final void registerForPush(final String notification_id) {
        String userName = "";

        if (accountManager.getAccount() != null) {
            userName = accountManager.getAccount().getUsername();
        }
        final ClientConfig b1 = clientConfig;
        final DevicePushRequest request = new DevicePushRequest();
        request.client_id = b1.getClientId();
        request.device_name = Build.MODEL;
        request.device_type = "mobile";
        request.user_name = userName;
        DevicePushRequest.PushConfig pushConfig = new DevicePushRequest.PushConfig();
        pushConfig.notification_id = notification_id;
        pushConfig.protocol = "GCM";
        request.push_config = pushConfig;

        final String finalUserName = userName;
        final String finalNotificationId = notification_id;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                AuthApi authApi;
                if (sessionContext.demoModeManager.isDemoModePersisted()) {
                    authApi = new DemoAuthApi();
                } else {
                    authApi = sessionContext.authApiFactory.create(sessionContext.clientId, Locale.getDefault().getLanguage(), sessionContext.clientConfig.getRegion());
                }
                rx.Observable observable = authApi.registerDeviceForPushRx(getDeviceId(), request).compose(ioScheduler.retryWhen(mainScheduler.createRetryFunction()));
                Subscriber2 subscriber2 = new Subscriber2() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onCompleted() {
                        // After success, an authenticated AuthState saves the username and
                        // notification id; otherwise only the online state is set to true.
                        if (networkMonitor.isAuthenticated()) {
                            accountStore.saveCredentials(finalUserName, finalNotificationId);
                        } else {
                            accountStore.setOnlineState(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if ((throwable instanceof ServiceFailureException)) {
                            // "ONS-302" is treated like a successful registration
                            if ((((ServiceFailureException) throwable).getResponse().error != null) && (((ServiceFailureException) throwable).getResponse().error.code.equalsIgnoreCase("ONS-302"))) {
                                if (networkMonitor.isAuthenticated()) {
                                    accountStore.saveCredentials(finalUserName, finalNotificationId);
                                } else {
                                    accountStore.setOnlineState(true);
                                }
                                return;
                            }
                        }
                        // Every failure except the one code above sets the online state to false,
                        // including errors that are not a ServiceFailureException.
                        accountStore.setOnlineState(false);
                    }
                };
                Observable.subscribe(subscriber2, observable);
            }
        });
    }

    /**
     * Signs on to the target in token using the current account's access token. With a token in
     * hand, requestSso runs on the executor and RedirectAwareCallback reports to listener.
     */
    @Override
    public final void ssoLogin(final String token, final ActionListener2 listener) {
        AccountKey accountKey = accountManager.getAccountKey();
        // forceRefreshed is false, so a cached token flagged invalid but not yet expired is still
        // used.
        requestAccessTokenFor(accountKey, new ResultListener() {
            @Override
            public final void onSuccess(final String accessToken) {
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        AuthApi authApi;
                        if (sessionContext.demoModeManager.isDemoModePersisted()) {
                            authApi = new DemoAuthApi();
                        } else {
                            authApi = sessionContext.authApiFactory.create(sessionContext.clientId, Locale.getDefault().getLanguage(), sessionContext.clientConfig.getRegion());
                        }
                        authApi.requestSso(token, accessToken, new RedirectAwareCallback(listener, eventBus));
                    }
                });
            }

            @Override
            public final void onError() {
                String tag = AuthManagerImpl.TAG;
                StringBuilder debugMessage = new StringBuilder("Error on getting token, giving up ").append(getClass().getSimpleName());
                // The listener opens the address it asked to sign on to, without signing on.
                listener.onAction(token);
            }

            // Cancellation ends the attempt with no call to listener.
            @Override
            public final void onCancel() {
                String tag = AuthManagerImpl.TAG;
                StringBuilder debugMessage = new StringBuilder("Getting token was canceled, giving up ").append(getClass().getSimpleName());
            }
        }, false);
    }

    /**
     * Removing the sticky CancelEvent lets the next notifyCancelled post a fresh one.
     */
    @Override
    public final void resetFailureState() {
        this.eventBus.removeStickyEvent(CancelEvent.class);
    }
}
