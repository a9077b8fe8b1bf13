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

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static String nullToEmpty(String value) {
        return Strings.nullToEmpty(value);
    }

    /**
     * A code-like name as a user reads it: underscores become spaces and each word is capitalised,
     * e.g. "TIRE_ROTATION" gives "Tire Rotation". Null gives "".
     */
    public static String toDisplayText(String value) {
        StringBuilder text = new StringBuilder();
        for (String word : nullToEmpty(value).replace('_', ' ').trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        }
        return text.toString();
    }
}
