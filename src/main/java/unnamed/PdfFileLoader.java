/*
 * Downloads a PDF from a URL into the app's external files directory, naming the local file after
 * the URL's last path segment and reusing it if it already exists. PdfViewerObserver reads the
 * Context and IntentLauncher fields directly to open the file.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.activeandroid.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class PdfFileLoader {
    public final Context context;
    final IntentLauncher appConfig;

    public PdfFileLoader(Context context, IntentLauncher appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    final File downloadFile(final String mPdfUrl) throws IOException {
        String lastPathSegment = Uri.parse(mPdfUrl).getLastPathSegment();
        // Two URLs with the same last path segment map to the same local file, so the second URL
        // gets the first one's cached copy.
        File mPdfFile = new File(this.context.getExternalFilesDir(null), lastPathSegment);
        if (!mPdfFile.exists()) {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = new URL(mPdfUrl).openStream();

                fileOutputStream = new FileOutputStream(mPdfFile);
                final byte buff[] = new byte[1024];
                int read;

                // Copies in 1024-byte chunks until read returns -1; a read of zero bytes writes
                // nothing and loops again.
                while ((read = inputStream.read(buff)) >= 0) {
                    fileOutputStream.write(buff, 0, read);
                }

                fileOutputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                IOUtils.closeQuietly(fileOutputStream);
                // Deletes the partly written file so the next call does not take a failed download
                // for a cached copy, then rethrows to the caller.
                mPdfFile.delete();
                throw e;
            } finally {
                IOUtils.closeQuietly(fileOutputStream);
                IOUtils.closeQuietly(inputStream);
            }
        }
        return mPdfFile;
    }
}
