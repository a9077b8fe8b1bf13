package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The custom endpoint in the developer settings overrides the encrypted endpoint config.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceConfigLoaderTest {
    private ServiceConfigLoader load(Application app) {
        return new ServiceConfigLoader(app, app.getResources().openRawResource(R.raw.connect),
                app.getResources().openRawResource(R.raw.ic_onstar_launcher), ServiceEndpoint.onstar);
    }

    @Test
    public void customEndpointSelectsTheStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(load(app).getSelectedConfig());
        StandInServer server = StandInServer.start();
        try {
            server.pointAppAt(app);
            ServiceSdkConfig config = load(app).getSelectedConfig();
            assertEquals("Custom", config.getName());
            assertEquals(server.url(), config.getServiceUrl());
            assertEquals(server.url() + "/", new OcSdkConfig(new DevPreferences(app, ServiceEndpoint.onstar)).getBaseUrl());
        } finally {
            server.stop();
        }
    }
}
