/*
 * Reads model variants from the downloaded file when present, else from a bundled raw resource
 * chosen by region. Writes always go to the file store.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Region;

import java.io.InputStream;
import java.io.OutputStream;

public final class ModelVariantsSource implements ConnectionStreams {
    private final ModelVariantsFileStore fileStore;
    private final Context context;
    private final RegionEntitlement region;

    public ModelVariantsSource(final ModelVariantsFileStore fileStore, final Context context, final RegionEntitlement regionEntitlement) {
        this.fileStore = fileStore;
        this.context = context;
        this.region = regionEntitlement;
    }

    @Override
    public final InputStream getInputStream() {
        // Checking existence first avoids the IllegalStateException the file store throws when the
        // file is missing.
        if (fileStore.isConnected()) {
            return fileStore.getInputStream();
        }

        // fall back to the bundled raw resource when no downloaded file exists
        return context.getResources().openRawResource(region.isRegion(Region.NA) ? AppResources3.Raw.owner_manual_model_variants_na : AppResources3.Raw.owner_manual_model_variants);
    }

    @Override
    public final OutputStream getOutputStream() {
        return fileStore.getOutputStream();
    }

    @Override
    public final boolean isConnected() {
        // Always reports connected, since the bundled resource makes reading possible even with no
        // file.
        return true;
    }
}
