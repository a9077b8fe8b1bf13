package unnamed;

import com.gm.plugin.owner_manual.enums.DocumentType;
import com.gm.plugin.owner_manual.model.ManualPage;

import java.io.IOException;

/**
 * Gives the address of a stored manual page.
 */
public final class ManualPathResolver {
    private final DownloadStorage storage;

    public ManualPathResolver(DownloadStorage storage) {
        this.storage = storage;
    }

    /**
     * Null when the page is not stored.
     */
    public String getHtmlPath(ManualPage manualPage) {
        try {
            return storage.readFile(manualPage.oie + ".html", DocumentType.OM);
        } catch (IOException e) {
            return null;
        }
    }
}
