package unnamed;

/**
 * Reads a command's request id from the status URL the server returns with it, the last path
 * segment: ".../vehicles/{vin}/requests/123" gives "123".
 */
public final class RequestIdParser {

    private RequestIdParser() {
    }

    /**
     * Returns null for a null URL; a trailing slash is ignored.
     */
    public static String getRequestIdFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
