/*
 * Builds HTTP clients that share a disk cache in a fixed subdirectory of the app cache directory,
 * and empties that directory on request.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import retrofit.client.Client;
import retrofit.client.OkClient;

public final class ClientCacheManager {
    private final File cacheDir;
    private AlwaysOpenGate settings;

    public ClientCacheManager(Context context, AlwaysOpenGate alwaysOpenGate) {
        cacheDir = new File(context.getCacheDir(), "GeminiCache");
        settings = alwaysOpenGate;
    }

    public final Client createClient() {
        // A new DiskCache object is made on each call, but every one points at the same directory.
        DiskCache cache = new DiskCache(cacheDir);
        fop.a builder = HttpClientProvider.okClientBuilder(settings.isEnabled());
        builder.cache = cache;
        builder.internalCache = null;
        return new OkClient(builder.a());
    }

    public final void clearCache() {
        File[] cachedFiles = cacheDir.listFiles();
        // listFiles gives null when the directory does not exist or cannot be read, and then
        // nothing is deleted; only direct entries are removed.
        if (cachedFiles != null) for (File cachedFile : cachedFiles) {
            cachedFile.delete();
        }
    }
}
