package unnamed;

/**
 * The common part of the vehicle service's answers: the HTTP status the call ended with and, when
 * the request failed, the server's error. A failure of any call arrives as one of these.
 */
public class OptInResponse {
    public int httpStatusCode;
    public ErrorDetails error;

    /**
     * The server's error: its code (such as "ONS-216", whose last three digits the app maps to a
     * message) and sub code.
     */
    public static class ErrorDetails {
        public String code;
        public String subCode;
    }
}
