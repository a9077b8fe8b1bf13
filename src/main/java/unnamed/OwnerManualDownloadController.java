package unnamed;

import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoRequest;
import com.gm.plugin.owner_manual.enums.DocumentType;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Runs the owner manual's network and file work off the main thread and reports back on it.
 */
public interface OwnerManualDownloadController {
    /**
     * Downloads the file at the address.
     */
    void downloadFile(String path, DownloadCallback callback);

    /**
     * Copies the input to the output, then closes the output.
     */
    void copyStream(InputStream input, OutputStream output, CopyCallback callback);

    /**
     * Unpacks the ZIP into the document's directory, then closes the input.
     */
    void unzip(InputStream zipInput, DocumentType type, UnzipCallback callback);

    /**
     * Searches the manual files for the request.
     */
    void fetchInfo(OwnerManualInfoService service, OwnerManualInfoRequest request,
                   Map<String, String> headers, InfoCallback callback);

    /**
     * Cancels the running download, copy and unzip.
     */
    void cancelAll();
}
