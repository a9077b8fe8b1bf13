package unnamed;

import android.content.Context;

import com.gm.plugin.nav.model.ZoomInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The map's starting view per country (ISO code), with a "default" entry for every other
 * country, read from the raw resource nav_zoom_levels.
 */
public final class ZoomConfig {
    final Map<String, ZoomInfo> zoomInfos;

    public ZoomConfig(Context context) {
        Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.nav_zoom_levels), StandardCharsets.UTF_8);
        try {
            this.zoomInfos = new Gson().fromJson(reader, new TypeToken<Map<String, ZoomInfo>>() { }.getType());
        } finally {
            StreamUtils.closeQuietly(reader);
        }
    }
}
