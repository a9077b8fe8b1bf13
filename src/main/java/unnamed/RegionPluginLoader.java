/*
 * Reads the plugin order for a region from a raw JSON resource: the object under android, then the
 * array named after the region enum constant, returned as strings. Read and parse failures come
 * back as LoadException carrying the cause, and the stream is closed in every case.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Region;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegionPluginLoader {
    private int pluginOrderResId = AppResources.ResRaw.defaultpluginorder;
    private Context context;

    public RegionPluginLoader(Context context) {
        this.context = context;
    }

    public final String[] loadPluginOrder(Region region) throws LoadException {
        InputStream path = this.context.getResources().openRawResource(pluginOrderResId);
        if (path == null) {
            throw new LoadException("No resource with id: " + this.pluginOrderResId);
        }
        try {
            String json = readAll(path);
            JSONObject jsonObject = new JSONObject(json);
            // For {"android":{"A":["x","y"]}} and a region constant named A this yields ["x","y"];
            // a missing key throws JSONException, reported as the parsing error.
            JSONArray daArray = jsonObject.getJSONObject("android").getJSONArray(region.name());
            return toStringArray(daArray);
        } catch (IOException e) {
            throw new LoadException("Error while reading file", e);
        } catch (JSONException e) {
            throw new LoadException("Error while parsing JSON", e);
        } finally {
            try {
                path.close();
            } catch (IOException e) {
                // A failure to close is only printed, so it never replaces the result or the
                // original exception.
                e.printStackTrace();
            }
        }
    }

    private static String[] toStringArray(JSONArray daArray) throws JSONException {
        String[] result = new String[daArray.length()];
        for (int i = 0; i < daArray.length(); i++) {
            // Each element goes through toString, so numbers become their digits and nested
            // objects or arrays their JSON text.
            result[i] = daArray.get(i).toString();
        }
        return result;
    }

    private static String readAll(InputStream resource) throws IOException {
        ByteArrayOutputStream daOut = new ByteArrayOutputStream();
        for (int b = resource.read(); b != -1; b = resource.read()) {
            daOut.write(b);
        }
        // Bytes are copied one at a time and decoded with the platform default charset.
        return new String(daOut.toByteArray());
    }

    public static final class LoadException extends Exception {
        public LoadException(String msg) {
            super(msg);
        }

        public LoadException(String msg, Throwable e) {
            super(msg, e);
        }
    }
}
