package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

/**
 * Builds the launcher shortcut of a remote command. The shortcut keeps its title and icon
 * resources in its extras (under its id and its id plus "iconResource"), so it can be built again
 * when the language changes.
 */
public final class ShortcutHelper {
    private final Context context;
    public final Config config;

    public ShortcutHelper(Context context) {
        this.context = context;
        this.config = new Config(context);
    }

    public final ShortcutInfo createShortcut(String id, Intent intent, int iconResId, int titleResId, int rank) {
        PersistableBundle extras = new PersistableBundle();
        extras.putInt(id, titleResId);
        extras.putInt(id + "iconResource", iconResId);
        return new ShortcutInfo.Builder(context, id)
                .setShortLabel(context.getString(titleResId))
                .setIcon(Icon.createWithResource(context, iconResId))
                .setIntent(intent)
                .setRank(rank)
                .setExtras(extras)
                .build();
    }

    /**
     * The scheme of the app's deep links, which the shortcuts open.
     */
    public static final class Config {
        private final Context context;

        Config(Context context) {
            this.context = context;
        }

        public String getUrlScheme() {
            return context.getString(R.string.deep_link_scheme);
        }
    }
}
