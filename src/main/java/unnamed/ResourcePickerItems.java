/*
 * Serves picker entries from an array resource, reloading them on every call. getNames maps the
 * entries to their names in order. getItem returns the code at a given position, so an index from
 * getNames lines up with the same entry.
 */
package unnamed;

import android.content.res.Resources;

import com.gm.plugin.dealer_locate.model.PickerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provides picker items from an array resource.
 *
 */
public final class ResourcePickerItems extends PickerItemResourceLoader implements ItemPicker {
    private final int arrayResId;
    /**
     * Ctor.
     * @param resources Resources container.
     * @param arrayResId Array resource identifier.
     */
    public ResourcePickerItems(Resources resources, int arrayResId) {
        super(resources);
        this.arrayResId = arrayResId;
    }

    @Override
    public final List<String> getNames() {
        // A null load yields an empty list rather than null.
        PickerItem[] resources = loadPickerItems(arrayResId);
        if (resources == null) {
            return Collections.emptyList();
        }
        List<String> names = new ArrayList<>(resources.length);
        for (PickerItem resource : resources) {
            names.add(resource.name);
        }
        return names;
    }

    @Override
    public final Object getItem(int selectedIndex) {
        PickerItem[] resources = loadPickerItems(arrayResId);
        // Out-of-range positions return null instead of throwing. With three items, index 3 or -1
        // gives null.
        if (resources == null || selectedIndex < 0 || selectedIndex >= resources.length) {
            return null;
        }
        // The item's code is returned, not the PickerItem itself, which is why the method's return
        // type is Object.
        return resources[selectedIndex].code;
    }

}
