package unnamed;

import com.gm.plugin.owner_manual.model.ManualPage;

/**
 * Told when a page of a manual section is chosen.
 */
public interface OwnerManualSectionListener {
    void openManualContent(String title, ManualPage selectedPage);
}
