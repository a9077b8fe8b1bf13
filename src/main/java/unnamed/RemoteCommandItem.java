package unnamed;

import com.gm.gemini.model.VehicleCommand;

/**
 * A remote command offered as a launcher shortcut. Its key is the command's name, its url opens
 * the screen that sends it (for example "keyfob/show?execCommand=lockDoor"), and summaryResId is
 * its place among the shortcuts (the rank).
 */
public abstract class RemoteCommandItem {
    public final String key;
    public final String url;
    public final int summaryResId;
    public final int titleResId;

    protected RemoteCommandItem(VehicleCommand command, String route, int rank, int titleResId) {
        this.key = command.name();
        this.url = route + "?execCommand=" + command.name();
        this.summaryResId = rank;
        this.titleResId = titleResId;
    }

    public abstract boolean isEnabled();

    public abstract int getIconResId();
}
