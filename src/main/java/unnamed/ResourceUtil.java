package unnamed;

/**
 * Looks up strings and integers from the app's resources for presenters and other code that has
 * no Context of its own. StringResourceProvider is the Android-backed implementation.
 */
public interface ResourceUtil {
    String getString(int resId);

    /** Formats the string with the given strings as its arguments. */
    String getString(int resId, String... args);

    /** Formats the string with the strings of the given ids as its arguments. */
    String getString(int resId, int... argResIds);

    int getInteger(int resId);

    /** Another name for getString(int, String...). */
    default String getStringWithArgs(int resId, String... args) {
        return getString(resId, args);
    }

    /** Another name for getString(int, int...). */
    default String getStringWithIntArgs(int resId, int... argResIds) {
        return getString(resId, argResIds);
    }

    /** Another name for getString(int, int...). */
    default String getFormattedString(int resId, int... argResIds) {
        return getString(resId, argResIds);
    }

    /** Another name for getString(int, String...). */
    default String getFormattedString(int resId, String... args) {
        return getString(resId, args);
    }
}
