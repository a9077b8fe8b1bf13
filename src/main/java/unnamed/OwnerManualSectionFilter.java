package unnamed;

import com.gm.plugin.owner_manual.model.OwnerManualCategory;
import com.gm.plugin.owner_manual.model.OwnerManualSection;
import com.gm.plugin.owner_manual.model.OwnerManualSectionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Searches manual sections by text, in any letter case: a section whose title matches is kept
 * whole; otherwise only its pages whose titles match are kept, and it is left out when none do.
 */
final class OwnerManualSectionFilter {
    private OwnerManualSectionFilter() {
    }

    /**
     * Changes the page lists of the sections it is given, so callers pass copies.
     */
    static List<OwnerManualSection> filter(String query, List<OwnerManualCategory> categories) {
        String text = query.toLowerCase(Locale.getDefault());
        List<OwnerManualSection> found = new ArrayList<>();
        for (OwnerManualCategory category : categories) {
            if (category.sections == null) {
                continue;
            }
            for (OwnerManualSection section : category.sections) {
                if (contains(section.sectionTitle, text)) {
                    found.add(section);
                    continue;
                }
                Iterator<OwnerManualSectionItem> items = section.ownerManualSectionItemList.iterator();
                while (items.hasNext()) {
                    OwnerManualSectionItem item = items.next();
                    if (item.manualPage == null || !contains(item.manualPage.title, text)) {
                        items.remove();
                    }
                }
                if (!section.ownerManualSectionItemList.isEmpty()) {
                    found.add(section);
                }
            }
        }
        return found;
    }

    private static boolean contains(String title, String text) {
        return title != null && title.toLowerCase(Locale.getDefault()).contains(text);
    }
}
