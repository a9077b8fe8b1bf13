/*
 * Runs owner-manual downloads, stream copies, zip extraction and info requests off the main thread
 * with Android AsyncTask, and reports each outcome to a caller-supplied callback from
 * onPostExecute. In each task, doInBackground sets a result (a success flag or a response), and
 * onPostExecute picks the callback from it. The fetch, unzip and copy tasks are kept in fields so
 * cancelAll can cancel the latest of each. The info task is not kept, so cancelAll cannot reach
 * it. The constructor writes the given settings into the storage object, so that object's settings
 * are shared with anyone else holding it.
 */
package unnamed;

import android.os.AsyncTask;

import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoRequest;
import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse;
import com.gm.plugin.owner_manual.enums.DocumentType;
import com.gm.plugin.owner_manual.enums.FileType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class OwnerManualDownloader implements OwnerManualDownloadController {
    final OkHttpClient httpClient;
    DownloadStorage storage;
    /**
     * Each call to downloadFile, unzip or copyStream replaces the matching field, so cancelAll
     * only reaches the most recently started task of each kind.
     */
    private AsyncTask<String, Void, Void> fetchTask;
    private AsyncTask<String, Void, Void> unzipTask;
    private AsyncTask<String, Void, Void> copyTask;

    public OwnerManualDownloader(OkHttpClient httpClient, DownloadStorage storage, DownloadSettings downloadSettings) {
        this.httpClient = httpClient;
        this.storage = storage;
        // Overwrites whatever settings the shared storage instance already carried.
        this.storage.settings = downloadSettings;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void downloadFile(final String path, final DownloadCallback callback) {
        fetchTask = new AsyncTask<String, Void, Void>() {
            // On success this stream is handed open to callback.onDownloaded, which then owns it
            // and must close it.
            InputStream stream;
            boolean success = false;

            @Override
            protected final Void doInBackground(String... params) {
                try {
                    final Request request = new Request.Builder()
                            .url(path)
                            .build();
                    final Response response = httpClient.newCall(request).execute();
                    // Only an exact 200 counts. Any other code, such as 206 or 304, closes the
                    // body, leaves stream null and ends in onDownloadFailed.
                    if (response.code() == 200) {
                        stream = response.body().byteStream();
                    } else {
                        response.body().close();
                    }

                    if (stream != null) {
                        // If the task was cancelled after the response arrived, the body stream is
                        // closed and success stays false. A cancelled AsyncTask runs onCancelled
                        // instead of onPostExecute, so no callback fires.
                        if (isCancelled()) {
                            stream.close();
                        } else {
                            success = true;
                        }
                    }
                } catch (IOException e) {
                    // Network errors are only printed. Because success stays false, the caller
                    // gets onDownloadFailed.
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected final void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (success) {
                    try {
                        // If onDownloaded itself throws IOException, control falls through and the
                        // same callback also receives onDownloadFailed.
                        callback.onDownloaded(stream);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                callback.onDownloadFailed();
            }
        };
        // Must be called on the main thread, as AsyncTask.execute requires.
        fetchTask.execute();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void copyStream(final InputStream input, final OutputStream output, final CopyCallback callback) {
        copyTask = new AsyncTask<String, Void, Void>() {
            boolean success = false;

            @Override
            protected final Void doInBackground(String... params) {
                try {
                    // Reads input until end of stream. Only output is closed afterwards; input
                    // stays with the caller.
                    StreamUtils.copy(input, output);
                    success = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on both success and failure, so output is always closed before the
                    // callback is chosen.
                    StreamUtils.closeQuietly(output);
                }
                return null;
            }

            @Override
            protected final void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (success) {
                    callback.onCopied();
                } else {
                    callback.onCopyFailed();
                }
            }
        };
        copyTask.execute();
    }

    @Override
    public final void unzip(final InputStream zipInput, final DocumentType type, final UnzipCallback callback) {

        unzipTask = new AsyncTask<String, Void, Void>() {
            boolean success = false;

            @Override
            protected final Void doInBackground(String... params) {
                try {
                    final ZipInputStream zipInputStream = new ZipInputStream(zipInput);
                    ZipEntry zipEntry = zipInputStream.getNextEntry();

                    // An archive with no entries returns before success is set, so the caller gets
                    // onUnzipFailed. The finally block still closes zipInput.
                    if (zipEntry == null) {
                        return null;
                    }

                    // Every entry is written below the directory for this document type with the
                    // ZIP file type.
                    final File storageDirectory = storage.getDocumentDirectory(type, FileType.ZIP);
                    // Cancellation is checked only between entries. Files already written stay on
                    // disk, and onPostExecute does not run for a cancelled task.
                    while (zipEntry != null && !isCancelled()) {
                        if (!zipEntry.isDirectory()) {
                            BufferedOutputStream outputStream = null;
                            try {
                                // Entry names may hold subfolders; for example,
                                // "html/ch1/page.html" becomes
                                // storageDirectory/html/ch1/page.html.
                                final File zipFileName = new File(storageDirectory, zipEntry.getName());
                                // Entries must stay inside the target directory.
                                if (!zipFileName.getCanonicalPath()
                                        .startsWith(storageDirectory.getCanonicalPath() + File.separator)) {
                                    // For example, "../x" resolves above the directory and fails
                                    // the prefix check. The appended separator also stops a
                                    // sibling such as ".../Download2" from matching
                                    // ".../Download". The exception ends the whole extraction with
                                    // onUnzipFailed.
                                    throw new IOException("Zip entry outside of target directory: "
                                            + zipEntry.getName());
                                }
                                final File directory = zipFileName.getParentFile();

                                // Directory entries are skipped above, so folders are created here
                                // from each file's parent path.
                                if (!directory.exists() && !directory.mkdirs()) {
                                    // This is not an IOException, so the catch below does not
                                    // handle it and it escapes doInBackground.
                                    throw new IllegalStateException("Could not make file: " + directory.getAbsolutePath());
                                }

                                outputStream = new BufferedOutputStream(new FileOutputStream(zipFileName));
                                // The ZipInputStream reports end of stream at the end of the
                                // current entry, so copy writes exactly one entry.
                                StreamUtils.copy(zipInputStream, outputStream);
                            } finally {
                                // Closes only this entry's file. The zip stream must stay open for
                                // getNextEntry.
                                StreamUtils.closeQuietly(outputStream);
                            }
                        }

                        zipEntry = zipInputStream.getNextEntry();
                    }
                    success = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the caller's stream whatever happened, including the empty-archive
                    // return.
                    StreamUtils.closeQuietly(zipInput);
                }
                return null;
            }

            @Override
            protected final void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (success) {
                    callback.onUnzipped();
                } else {
                    callback.onUnzipFailed();
                }
            }
        };
        unzipTask.execute();
    }

    @Override
    public final void fetchInfo(final OwnerManualInfoService service, final OwnerManualInfoRequest request,
            final Map<String, String> headers, final InfoCallback callback) {

        // This task is not stored in a field, so cancelAll cannot cancel it.
        new AsyncTask<String, Void, Void>() {

            OwnerManualInfoResponse response;

            @Override
            protected final Void doInBackground(String... params) {
                // Nothing is caught here. Whatever the service returns, null included, goes
                // straight to callback.onResponse.
                response = service.getOwnerManualInfo(request, headers);
                return null;
            }

            @Override
            protected final void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                callback.onResponse(response);
            }
        }.execute();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void cancelAll() {
        cancelTask(fetchTask);
        cancelTask(unzipTask);
        cancelTask(copyTask);
    }

    /**
     * A null check covers tasks that were never started. cancel(true) also interrupts the worker
     * thread.
     */
    private static void cancelTask(AsyncTask asyncTask) {
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
    }
}
