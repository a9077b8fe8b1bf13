/*
 * Plug states read from text; fromString upper-cases its input, so "plugged" gives PLUGGED, while
 * null or unmatched text yields UNKNOWN.
 */
package unnamed;

public enum PlugState {
    PLUGGED, UNPLUGGED, UNKNOWN;

    public static PlugState fromString(String s) {
        PlugState state = UNKNOWN;
        PlugState result;
        try {
            result = valueOf(s.toUpperCase());
        } catch (Exception e) {
            PlugState.class.getSimpleName();
            result = state;
        }
        return result;
    }

}
