package unnamed;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.gm.gemini.GeminiApplication;

import java.io.IOException;

import standin.StandInServer;

/**
 * The app's build against the custom endpoint, for tests that build a part of the app
 * themselves.
 */
final class TestBuild extends GeminiApplication {
    /**
     * Readies the app's database and demo-mode context, and starts the stand-in server.
     */
    static StandInServer start(Application app) throws IOException {
        ActiveAndroid.initialize(app);
        DemoModeManager.getInstance().context = app;
        return StandInServer.start();
    }

    @Override
    public ServiceEndpoint getEnvironment() {
        return ServiceEndpoint.Custom;
    }
}
