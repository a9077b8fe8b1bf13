/*
 * Calls GeminiAppJavaScriptInterface's local-storage, connection-state and file-saving methods and
 * checks the JavaScript that each one sends back to the page. RecordingHost collects those
 * scripts, in order, in the scripts list that every test reads. Each answer is a
 * gemini.fetcher.fullfillApiPromise call whose first argument is the call's quoted id and whose
 * last argument is null or a JSON error object.
 */
package com.gm.energyassistant.datamodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.Navigator;
import unnamed.WebViewHost;

/**
 * The energy assistant web page's local storage and its answers through the page's promises.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeminiAppJavaScriptInterfaceTest {
    /**
     * Shared with RecordingHost, which appends to it, so scripts.get(0) is always the first answer
     * sent after setUp.
     */
    private final List<String> scripts = new ArrayList<>();
    private GeminiAppJavaScriptInterface bridge;

    @Before
    public void setUp() {
        // Only the recording host and the application context are given; the other arguments are
        // null.
        bridge = new GeminiAppJavaScriptInterface(null, new RecordingHost(), null, RuntimeEnvironment.getApplication(), null, null);
        // Clearing storage first makes each test start empty, and clearing scripts afterwards
        // drops anything the clear itself sent.
        bridge.localStorageClear("0", null);
        scripts.clear();
    }

    @Test
    public void savedValuesAreReadBack() {
        // The values are a JSON array of key and value pairs.
        bridge.localStorageSet("1", "[[\"note\", \"flat tyre\"], [\"city\", \"Haifa\"]]");
        bridge.localStorageGetAll("2", null);
        // Entry 0 answers the set call and entry 1 answers getAll; getAll's entry holds the stored
        // pairs as JSON object members.
        assertEquals("gemini.fetcher.fullfillApiPromise('1', null,null);", scripts.get(0));
        assertTrue(scripts.get(1).contains("\"note\":\"flat tyre\""));
        assertTrue(scripts.get(1).contains("\"city\":\"Haifa\""));
    }

    @Test
    public void malformedValuesAnswerAnError() {
        // A JSON object instead of an array of pairs is rejected with a "bad json array format"
        // error.
        bridge.localStorageSet("3", "{\"note\": \"x\"}");
        assertEquals("gemini.fetcher.fullfillApiPromise('3', null,{\"message\":\"bad json array format\"});", scripts.get(0));
    }

    @Test
    public void connectionStateNeedsAVehicle() {
        // No vehicle is set up in this test, so the bridge answers with an error.
        bridge.getConnectionState("4", "ignore");
        assertEquals("gemini.fetcher.fullfillApiPromise('4', null,{\"message\":\"No vehicle selected\"});", scripts.get(0));
    }

    @Test
    public void savedFilesAnswerTheCall() {
        // The permission is granted before saving, and the files object maps each file name to its
        // text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.saveFiles("5", "{\"files\": {\"trip.txt\": \"Haifa to Acre\"}}");
        assertEquals("gemini.fetcher.fullfillApiPromise('5', null,null);", scripts.get(0));
    }

    /**
     * Keeps the scripts the bridge sends to the page.
     */
    private final class RecordingHost implements WebViewHost {
        @Override
        public boolean isProduction() {
            return true;
        }

        @Override
        public boolean isOnline() {
            return true;
        }

        @Override
        public int getIconID() {
            return 0;
        }

        @Override
        public String getRoute() {
            return "energyassistant/show";
        }

        @Override
        public Navigator getRouter() {
            return null;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return Activity.class;
        }

        @Override
        public void evaluateJs(String script) {
            // This is the only host method with an effect; the others return fixed values.
            scripts.add(script);
        }

        @Override
        public boolean isResumed() {
            return true;
        }
    }
}
