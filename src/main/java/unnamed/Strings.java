package unnamed;

/**
 * Common-use String helper methods.
 */
public final class Strings {

    /**
     * Null becomes "", and any other value is returned unchanged.
     */
    static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
