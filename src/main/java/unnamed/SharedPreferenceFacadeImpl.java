/*
 * Adapts Android SharedPreferences to the facade: the file is chosen once in the constructor,
 * reads return the stored value or the caller's default, and every write or removal goes through a
 * new editor committed with apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A {@link SharedPreferenceFacade} over the named preferences file, or over the app's default
 * preferences when the name is null.
 */
public final class SharedPreferenceFacadeImpl implements SharedPreferenceFacade {
    private final SharedPreferences preferences;

    public SharedPreferenceFacadeImpl(Context context, String name) {
        // A null name picks the app's default preferences file; any other name opens a private
        // file of that name, so two facades with the same name see the same values.
        this.preferences = name == null ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public final boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        // apply() changes the in-memory values at once and writes to disk later, so a following
        // read already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public final void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public final void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public final long getLong(String key) {
        return preferences.getLong(key, 0L);
    }
}
