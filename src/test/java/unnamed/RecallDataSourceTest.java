/*
 * Runs the recall check against a local StandInServer that the app's developer settings point at,
 * with one recall registered for one VIN. RecallServiceFactory builds the data source from a
 * module whose config reads the Custom endpoint. check sets outcome from whichever callback runs
 * and polls the main looper until one does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ContentRoutes;
import standin.StandInServer;

/**
 * The EU recall check as the recall screen makes it, at the owner-centre address of the
 * developer settings: a recall found, none, and a retry when the service cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecallDataSourceTest {
    private StandInServer server;
    private RecallDataSource dataSource;
    private String outcome;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        // Points the app's settings at this server, so the Custom endpoint reaches it.
        server.pointAppAt(app);
        ContentRoutes.addRecalls(server, "W0L000051T2123456", "Airbag inflator");
        dataSource = RecallServiceFactory.create(
                new RecallModule(new OcSdkConfig(new DevPreferences(app, ServiceEndpoint.Custom)))).get();
    }

    @After
    public void stop() {
        // The test may already have stopped the server and set it to null.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void tellsFoundNoneAndRetry() throws Exception {
        assertEquals("found", check("W0L000051T2123456"));
        assertEquals("none", check("W0L000051T2999999"));
        // With the server stopped the endpoint cannot be reached, which must produce a retry.
        server.stop();
        server = null;
        assertEquals("retry", check("W0L000051T2123456"));
    }

    private String check(String vin) throws InterruptedException {
        // Cleared so that an outcome from an earlier check is never read as this one's.
        outcome = null;
        dataSource.checkRecalls(vin, "DE", new RecallCallback() {
            @Override
            public void onRecallFound() {
                outcome = "found";
            }

            @Override
            public void onNoRecall() {
                outcome = "none";
            }

            @Override
            public void onRetry() {
                outcome = "retry";
            }
        });
        // Up to 1000 rounds of 10 ms, about ten seconds; returns null if no callback runs in that
        // time.
        for (int i = 0; i < 1000 && outcome == null; i++) {
            // Idling the main looper runs whatever has been posted to it, such as the callback.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome;
    }
}
