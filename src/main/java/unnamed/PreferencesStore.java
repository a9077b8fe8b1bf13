/*
 * Wraps SharedPreferences behind SharedPreferenceFacade and resolves the store anew on every call:
 * the app's default preferences when prefsName is null, otherwise the named private file. Writes
 * go through apply(), so they update memory immediately and reach disk asynchronously. Each put
 * uses its own editor, so several puts are not committed together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferencesStore implements SharedPreferenceFacade {
    private final Context context;
    private String prefsName;

    public PreferencesStore(Context context2, String str) {
        this.context = context2;
        this.prefsName = str;
    }

    @Override
    public final void putString(String str, String str2) {
        editor().putString(str, str2).apply();
    }

    @Override
    public final String getString(String str, String str2) {
        return prefs().getString(str, str2);
    }

    @Override
    public final void remove(String str) {
        editor().remove(str).apply();
    }

    @Override
    public final boolean contains(String str) {
        return prefs().contains(str);
    }

    @Override
    public final void putBoolean(String str, boolean z) {
        editor().putBoolean(str, z).apply();
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        return prefs().getBoolean(str, z);
    }

    @Override
    public final void putLong(String str, long j) {
        editor().putLong(str, j).apply();
    }

    @Override
    public final long getLong(String str) {
        // Missing keys read as 0L, so a stored 0 looks the same as no value; check contains when
        // that matters.
        return prefs().getLong(str, 0L);
    }

    private SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    private SharedPreferences prefs() {
        return this.prefsName == null ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(this.prefsName, 0);
    }
}
