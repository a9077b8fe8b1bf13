/*
 * Runs under Robolectric with a plain Application, so the bundled assets can be read through
 * RuntimeEnvironment. Each test builds a StationsWebViewClient with the stations flag on or off
 * and passes it a hand-built request that carries only a URL; the WebView argument is null. An
 * intercepted response body is read as UTF-8 and unwrapped from its JSONP callback before parsing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * The energy assistant's charging-station requests answered from the bundled CStations assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationsWebViewClientTest {

    @Test
    public void allStationsAreWrappedInTheCallback() throws Exception {
        String body = read(client(true).shouldInterceptRequest(null, request("file:///android_asset/stations.json?jsoncallback=show")));
        assertTrue(body.startsWith("show(") && body.endsWith(")"));
        // Strips the callback name with its opening parenthesis and the final ")" to leave plain
        // JSON.
        JSONObject json = new JSONObject(body.substring("show(".length(), body.length() - 1));
        // Compares against the number of files in the CStations asset folder, so the expected
        // count follows the assets.
        int stations = RuntimeEnvironment.getApplication().getAssets().list("CStations").length;
        assertEquals(stations, json.getInt("count"));
        assertEquals(stations, json.getJSONObject("evStations").getJSONArray("evStation").length());
    }

    @Test
    public void oneStationFileGivesOneStationWithoutCount() throws Exception {
        // An https URL from another host is still answered, so the client is expected to match on
        // the file name.
        String body = read(client(true).shouldInterceptRequest(null, request("https://stations.example/station_2.json?jsoncallback=cb")));
        JSONObject json = new JSONObject(body.substring("cb(".length(), body.length() - 1));
        // Unlike the all-stations answer, a single station carries no count field.
        assertTrue(!json.has("count"));
        assertEquals("2", json.getJSONObject("evStations").getJSONArray("evStation").getJSONObject(0).getString("id"));
    }

    @Test
    public void requestsAreLeftAloneWithoutCallbackOrWhenStationsAreOff() {
        // Three pass-through cases, each giving null: no jsoncallback parameter, stations turned
        // off, and a file name the client does not serve.
        assertNull(client(true).shouldInterceptRequest(null, request("file:///android_asset/stations.json")));
        assertNull(client(false).shouldInterceptRequest(null, request("file:///android_asset/stations.json?jsoncallback=show")));
        assertNull(client(true).shouldInterceptRequest(null, request("file:///android_asset/unknown.json?jsoncallback=show")));
    }

    private static StationsWebViewClient client(boolean israelStations) {
        return new StationsWebViewClient(RuntimeEnvironment.getApplication(), israelStations);
    }

    private static String read(WebResourceResponse response) throws Exception {
        InputStream in = response.getData();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies the stream in chunks of up to 4096 bytes until read returns -1.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static WebResourceRequest request(final String url) {
        // Apart from the URL, the request has fixed values: not the main frame, no redirect, no
        // gesture, GET, no headers.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
