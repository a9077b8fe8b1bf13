package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outcome of a file download. On success the receiver owns the open stream.
 */
public interface DownloadCallback {
    void onDownloaded(InputStream is) throws IOException;

    void onDownloadFailed();
}
