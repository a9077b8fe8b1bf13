package com.activeandroid.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stands in for ActiveAndroid's IOUtils (library not served).
 */
public final class IOUtils {
    private IOUtils() {
    }

    /**
     * Closes the stream, if any, ignoring a failure to close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do: the stream is done with
            }
        }
    }
}
