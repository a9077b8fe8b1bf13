package unnamed;

/**
 * Checks values before they are kept.
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    /**
     * Returns a resource id unchanged; a negative one is not an id and is refused.
     */
    public static int checkedValue(int resId) {
        if (resId < 0) {
            throw new IllegalArgumentException("Not a resource id: " + resId);
        }
        return resId;
    }
}
