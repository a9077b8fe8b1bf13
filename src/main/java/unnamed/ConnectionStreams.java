package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface that provides streams functionality and specifies connection status.
 */
public interface ConnectionStreams {
    /**
     * Stream accessors; isConnected reports the connection state separately.
     */
    InputStream getInputStream();

    OutputStream getOutputStream();

    boolean isConnected();
}
