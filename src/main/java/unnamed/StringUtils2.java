package unnamed;

import com.google.common.base.Strings;

/**
 * Null-safe string helpers, over Guava's {@link Strings}.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String value) {
        return Strings.isNullOrEmpty(value);
    }

    public static String nullToEmpty(String value) {
        return Strings.nullToEmpty(value);
    }
}
