package unnamed;

import android.util.Log;

/**
 * Writes a class's messages to the Android log (an SLF4J Logger) under its short name: b, c and d
 * log a message with its exception as an error, an info and a warning.
 */
public final class fwx {
    private final String tag;

    fwx(String tag) {
        this.tag = tag;
    }

    /** error(message, exception) */
    public void b(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** info(message, exception) */
    public void c(String message, Throwable error) {
        Log.i(tag, message, error);
    }

    /** warn(message, exception) */
    public void d(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
