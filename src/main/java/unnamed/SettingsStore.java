package unnamed;

import android.content.SharedPreferences;

import com.gm.gemini.model.Vehicle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A list of plugin ids kept in one preferences file: the card order ("omnibus") or the hidden
 * cards ("disabled"). Each vehicle has its own list, and demo mode has one of its own; with nothing
 * stored the list is the given default. It shows no progress, so it keeps no progress tracker.
 */
public final class SettingsStore implements PluginCache, PluginLoader {
    private final DemoModeManager demoModeService;
    private final SharedPreferences prefs;
    private final String[] defaults;
    private final Provider<OptionalValue<Vehicle>> vehicles;

    public SettingsStore(DemoModeManager demoModeService, SharedPreferences prefs, AnalyticsTracker analytics,
                         String[] defaults, Provider<OptionalValue<Vehicle>> vehicles) {
        this.demoModeService = demoModeService;
        this.prefs = prefs;
        this.defaults = defaults;
        this.vehicles = vehicles;
    }

    @Override
    public final String[] get() {
        String stored = prefs.getString(key(), null);
        if (stored == null) {
            return defaults;
        }
        try {
            JSONArray array = new JSONArray(stored);
            String[] ids = new String[array.length()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = array.getString(i);
            }
            return ids;
        } catch (JSONException e) {
            return defaults;
        }
    }

    @Override
    public final void set(String[] pluginIds) {
        JSONArray array = new JSONArray();
        for (String id : pluginIds) {
            array.put(id);
        }
        prefs.edit().putString(key(), array.toString()).apply();
    }

    @Override
    public final void clear() {
        prefs.edit().remove(key()).apply();
    }

    /**
     * "plugins:demo" in demo mode, else "plugins:" and the selected vehicle's VIN ("plugins:"
     * alone with no vehicle).
     */
    private String key() {
        if (demoModeService.isActive()) {
            return "plugins:demo";
        }
        OptionalValue<Vehicle> vehicle = vehicles.get();
        return "plugins:" + (vehicle.isPresent() ? vehicle.get().getVin() : "");
    }
}
