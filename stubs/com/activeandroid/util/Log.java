package com.activeandroid.util;

/**
 * Stands in for ActiveAndroid's Log (library not served): writes to the Android log.
 */
public final class Log {
    private Log() {
    }

    public static int w(String tag, String msg, Throwable tr) {
        return android.util.Log.w(tag, msg, tr);
    }
}
