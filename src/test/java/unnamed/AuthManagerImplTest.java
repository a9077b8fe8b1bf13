/*
 * Each test starts a server through TestBuild.start, adds one user with password and PIN through
 * AuthRoutes, and builds an AuthManagerImpl through manager. That manager's executor only queues
 * runnables, so the test decides when background work runs. signIn and refreshWithPin start an
 * operation and pass its Result to runQueuedUntil, which runs the queue and then steps the main
 * looper until the callback reports done. onEvent and Result.onSuccess append to the same events
 * list, so their order shows what was announced first. Tests check or alter tokens and sessions
 * directly in accountStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gm.gemini.auth.config.ServiceSDKConfigImpl;
import com.gm.gemini.model.AccountKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.AuthRoutes;
import standin.StandInServer;

/**
 * Sign-in, token renewal and the PIN rules of AuthManagerImpl, against the stand-in sign-in
 * service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerImplTest {
    /**
     * Key of the user added in start; stored tokens and sessions are looked up under it.
     */
    private static final AccountKey DRIVER = AccountKey.accountKeyFromId("driver");

    private StandInServer server;
    private AccountStore accountStore;
    private AuthManagerImpl authManager;
    /**
     * Filled by the executor instead of running work on another thread. runQueuedUntil empties it
     * in order.
     */
    private final List<Runnable> queued = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestBuild.start(app);
        AuthRoutes.addUser(server, "driver", "secret", "1234");
        authManager = manager(server.url());
    }

    /** A manager that reaches the sign-in service at the URL; its account store is accountStore. */
    private AuthManagerImpl manager(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // The manager reaches sign-in at exactly this URL, so manager(server.url() + "/empty")
        // sends its requests to the /empty route.
        ServiceSdkConfig config = new ServiceSDKConfigImpl("Custom", url, "client", "secret", "", "");
        BuildConfiguration build = new TestBuild();
        ActiveDataStore dataStore = new ActiveDataStore(app);
        EventBus bus = new EventBus();
        // Reassigned on every call, so the tests always read the store of the most recent manager.
        accountStore = new EncryptedTokenStore(app, new AesCrypter(new SecureKeyProvider() {
            @Override
            public byte[] getKey() {
                return "0123456789abcdef".getBytes();
            }
        }));
        AlwaysOpenGate gate = new AlwaysOpenGate(null, build);
        AuthManagerImpl manager = new AuthManagerImpl(config, accountStore, new BackgroundExecutor() {
            @Override
            public void execute(Runnable runnable) {
                queued.add(runnable);
            }
        }, dataStore, new UniqueIdProvider(app), bus, new ClientCacheManager(app, gate),
                new GateKeeperUtil(dataStore, new ConfigSourceImpl(), accountStore, config, bus),
                new SmartAlertController(dataStore), new ObservableUtils(), new AuthState(DemoModeManager.getInstance()),
                new ServiceLocator(DemoModeManager.getInstance(), config, build,
                        new RegionEntitlement(build, dataStore, null), gate));
        // Each manager has its own bus. Registering here lets onEvent hear this manager's
        // AuthChangedEvent.
        bus.register(this);
        return manager;
    }

    @After
    public void stop() {
        server.stop();
    }

    public void onEvent(AuthChangedEvent event) {
        events.add("changed");
    }

    @Test
    public void signsInStoresTokenAndSessionAndAnnouncesTheChangeFirst() throws InterruptedException {
        Result result = signIn("secret");

        // "changed" before "success" shows the change event is posted before onSuccess runs.
        assertEquals("[changed, success]", events.toString());
        assertNull(result.failure);
        assertFalse(accountStore.getAuthInfo(DRIVER).token.isEmpty());
        assertNotNull(accountStore.getSession(DRIVER));
        // The PIN slot stays empty until fingerprint sign-in stores a PIN there.
        assertNull(accountStore.getStoredIdToken(DRIVER));
    }

    @Test
    public void refusesAWrongPassword() throws InterruptedException {
        Result result = signIn("wrong");

        assertTrue(result.failure instanceof RequestErrorEvent);
        assertEquals(401, ((RequestErrorEvent) result.failure).error.getHttpStatusCode());
        assertTrue(accountStore.getAuthInfo(DRIVER).token.isEmpty());
    }

    @Test
    public void renewsAnExpiredTokenOnceForEveryWaitingCaller() throws InterruptedException {
        signIn("secret");
        AuthToken old = accountStore.getAuthInfo(DRIVER);
        // Keeps the token value and account id but rebuilds it with false and 0, which the test
        // treats as an expired token.
        accountStore.storeAuthInfo(DRIVER, new AuthToken(old.token, false, 0, old.accountId));
        Tokens first = new Tokens();
        Tokens second = new Tokens();

        authManager.requestAccessTokenFor(DRIVER, first, false);
        authManager.requestAccessTokenFor(DRIVER, second, false);
        // Two requests before any work runs produce a single queued task, so the second caller
        // waits on the same renewal.
        assertEquals(1, queued.size());
        // Waiting on second is enough, because both callers must end up with the same new token.
        runQueuedUntil(second);

        assertNotEquals(old.token, first.token);
        assertEquals(first.token, second.token);
        assertEquals(first.token, accountStore.getAuthInfo(DRIVER).token);
    }

    @Test
    public void everyWaitingCallerHearsThatTheSessionIsMissing() throws InterruptedException {
        signIn("secret");
        AuthToken old = accountStore.getAuthInfo(DRIVER);
        accountStore.storeAuthInfo(DRIVER, new AuthToken(old.token, false, 0, old.accountId));
        // With no session, both callers are expected to fail during their own
        // requestAccessTokenFor calls, since nothing in queued is run before the assertions.
        accountStore.storeSession(DRIVER, null);
        Tokens first = new Tokens();
        Tokens second = new Tokens();

        authManager.requestAccessTokenFor(DRIVER, first, false);
        authManager.requestAccessTokenFor(DRIVER, second, false);

        assertTrue(first.failed);
        assertTrue(second.failed);
    }

    @Test
    public void pinRenewsTheSessionWhenTheTokenIsAboutToExpire() throws InterruptedException {
        AuthRoutes.setTokenLifetime(server, 10 * 60);
        signIn("secret");
        String session = accountStore.getSession(DRIVER).toString();

        Result result = refreshWithPin("1234");

        assertNull(result.failure);
        assertNotEquals(session, accountStore.getSession(DRIVER).toString());
        assertTrue(accountStore.getAuthInfo(DRIVER).valid);
    }

    @Test
    public void pinUpgradesALongerTokenAndAWrongPinIsRefusedAsBadCredentials() throws InterruptedException {
        AuthRoutes.setTokenLifetime(server, 60 * 60);
        signIn("secret");
        String session = accountStore.getSession(DRIVER).toString();

        assertTrue(refreshWithPin("0000").failure instanceof InvalidCredentialsFailure);
        // The refused PIN does not block a later correct PIN.
        assertNull(refreshWithPin("1234").failure);
        assertEquals(session, accountStore.getSession(DRIVER).toString());
        assertTrue(accountStore.getAuthInfo(DRIVER).valid);
    }

    @Test
    public void aSignInAnswerWithoutATokenFailsTheSignIn() throws InterruptedException {
        server.route("/empty", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Answers 200 with an empty body, which the manager built for /empty must report
                // as a GenericFailure.
                StandInServer.answer(exchange, 200, "");
            }
        });
        authManager = manager(server.url() + "/empty");

        assertTrue(signIn("secret").failure instanceof GenericFailure);
    }

    @Test
    public void pinWithoutAStoredSessionFailsWhenTheTokenIsAboutToExpire() throws InterruptedException {
        AuthRoutes.setTokenLifetime(server, 10 * 60);
        signIn("secret");
        // Without a session, the short-lifetime PIN refresh is expected to fail with a
        // GenericFailure.
        accountStore.storeSession(DRIVER, null);

        assertTrue(refreshWithPin("1234").failure instanceof GenericFailure);
    }

    private Result signIn(String password) throws InterruptedException {
        Result result = new Result();
        authManager.authenticate("driver", password, true, result);
        runQueuedUntil(result);
        return result;
    }

    private Result refreshWithPin(String pin) throws InterruptedException {
        Result result = new Result();
        authManager.refreshTokenWithPin(DRIVER, pin, result);
        runQueuedUntil(result);
        return result;
    }

    /**
     * Runs what AuthManagerImpl handed the executor, then lets the answer (which the HTTP client
     * delivers on its own thread) reach the main looper.
     */
    private void runQueuedUntil(Done done) throws InterruptedException {
        // The loop checks emptiness again after each run, so tasks queued by a running task are
        // run too.
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }
        // Up to 500 rounds, each advancing the looper by 10 ms and sleeping 10 ms, about 5 s in
        // all. The loop stops early once done. Otherwise it returns without failing and leaves the
        // assertions to catch the problem.
        for (int i = 0; i < 500 && !done.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private interface Done {
        boolean isDone();
    }

    private final class Result implements AuthCallback, Done {
        /**
         * volatile, so a write made on a callback thread is seen by the polling loop.
         */
        volatile boolean done;
        AuthFailure failure;

        @Override
        public void onSuccess() {
            events.add("success");
            done = true;
        }

        @Override
        public void onFailure(AuthFailure authFailure) {
            failure = authFailure;
            done = true;
        }

        @Override
        public boolean isDone() {
            return done;
        }
    }

    private static final class Tokens implements ResultListener, Done {
        volatile String token;
        volatile boolean failed;

        @Override
        public boolean isDone() {
            // Done only once a token arrives. onError sets failed but not token, so waiting on a
            // failed Tokens runs the full 500 rounds.
            return token != null;
        }

        @Override
        public void onSuccess(String authCode) {
            token = authCode;
        }

        @Override
        public void onError() {
            failed = true;
        }

        /**
         * Cancellation is ignored, so it neither ends a wait nor counts as a failure.
         */
        @Override
        public void onCancel() {
        }
    }
}
