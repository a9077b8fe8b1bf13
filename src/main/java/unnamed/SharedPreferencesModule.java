package unnamed;

import android.content.Context;

/**
 * Names the preferences file a screen keeps its settings in.
 */
public final class SharedPreferencesModule {
    final Context context;
    final String name;

    public SharedPreferencesModule(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
