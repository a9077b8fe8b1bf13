package unnamed;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.gm.gemini.model.Make;

import java.io.IOException;

import standin.StandInServer;

/**
 * A Chevrolet build of the app against the custom endpoint, for tests that build a part of the app
 * themselves.
 */
final class TestBuild implements BuildConfiguration {
    /**
     * Readies the app's database and demo-mode context, and starts the stand-in server.
     */
    static StandInServer start(Application app) throws IOException {
        ActiveAndroid.initialize(app);
        DemoModeManager.getInstance().context = app;
        return StandInServer.start();
    }

    @Override
    public Make getBrand() {
        return Make.CHEVROLET;
    }

    @Override
    public Make getBuildVariant() {
        return Make.CHEVROLET;
    }

    @Override
    public Make getDefaultMake() {
        return Make.CHEVROLET;
    }

    @Override
    public Make getMake() {
        return Make.CHEVROLET;
    }

    @Override
    public ServiceEndpoint getEnvironment() {
        return ServiceEndpoint.Custom;
    }

    @Override
    public String getVersionName() {
        return "1";
    }
}
