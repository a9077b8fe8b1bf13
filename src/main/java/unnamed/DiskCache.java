package unnamed;

import com.squareup.okhttp.Cache;

import java.io.File;

/**
 * Keeps a service's HTTP answers on disk, in the given directory, up to 10 MB.
 */
public final class DiskCache {
    private static final long MAX_SIZE = 10L * 1024 * 1024;

    final Cache cache;

    public DiskCache(File directory) {
        this.cache = new Cache(directory, MAX_SIZE);
    }
}
