package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlUtils {

    /**
     * URL-encodes the value as UTF-8 unless it is null or empty.
     */
    public static String urlEncode(String value) {
        try {
            // Null and empty values are returned as given, and so is the original value if
            // encoding fails.
            if (!isNullOrEmpty(value))
                value = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            UrlUtils.class.getName();
        }
        return value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

}
