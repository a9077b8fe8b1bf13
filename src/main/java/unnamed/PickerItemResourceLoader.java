/*
 * Subclasses call loadPickerItems with an array resource id and get one PickerItem per entry,
 * split at the first bar into a code and a name.
 */
package unnamed;

import android.content.res.Resources;

import com.gm.plugin.dealer_locate.model.PickerItem;

/**
 * Reads picker entries from string-array resources whose items are written "code|name".
 */
public abstract class PickerItemResourceLoader {
    private final Resources resources;

    protected PickerItemResourceLoader(Resources resources) {
        this.resources = resources;
    }

    /**
     * Null when there is no such array.
     */
    protected final PickerItem[] loadPickerItems(int arrayResId) {
        String[] entries;
        try {
            entries = resources.getStringArray(arrayResId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        PickerItem[] items = new PickerItem[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // For "US|United States", bar is 2, giving code "US" and name "United States"; an
            // entry without a bar makes substring(0, -1) throw.
            int bar = entries[i].indexOf('|');
            items[i] = new PickerItem(entries[i].substring(0, bar), entries[i].substring(bar + 1));
        }
        return items;
    }
}
