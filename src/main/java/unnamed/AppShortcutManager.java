package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The launcher shortcuts of the remote commands (lock, unlock, start, stop), by command name.
 */
public final class AppShortcutManager {
    private final Context context;
    public final ShortcutHelper shortcutHelper;
    public final Map<String, RemoteCommandItem> shortcuts = new LinkedHashMap<>();

    public AppShortcutManager(Context context, ShortcutHelper shortcutHelper) {
        this.context = context;
        this.shortcutHelper = shortcutHelper;
    }

    /**
     * Launcher shortcuts exist from Android 7.1 on.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public final ShortcutManager getShortcutManager() {
        return context.getSystemService(ShortcutManager.class);
    }

    /**
     * Forgets the commands and removes their shortcuts.
     */
    public final void clear() {
        shortcuts.clear();
        if (isSupported()) {
            getShortcutManager().removeAllDynamicShortcuts();
        }
    }
}
