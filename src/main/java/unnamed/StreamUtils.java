/*
 * Small stream helpers used by the downloader: closing without throwing, copying in 2048-byte
 * chunks, and reading text into one string.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public final class StreamUtils {

    /**
     * Null entries are skipped. A failing close is printed and the remaining closeables are still
     * closed.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable input : closeables) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[2048];
        // Loops until read returns -1. Neither stream is closed here; callers close them.
        int length = input.read(buffer);

        while (length != -1) {
            output.write(buffer, 0, length);
            length = input.read(buffer);
        }
        output.flush();
    }

    public static String readAll(InputStreamReader in) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(in);
        String line = reader.readLine();

        while (line != null) {
            // readLine strips line terminators, so lines are joined with nothing between them; for
            // example, "a\nb" becomes "ab". The reader is not closed.
            builder.append(line);
            line = reader.readLine();
        }

        return builder.toString();
    }
}
