package unnamed;

/**
 * This class is a collection of methods for parsing SDK-level error responses.
 */
public class ErrorParser {
    private static final String TAG = ErrorParser.class.getSimpleName();

    public static Integer getErrorCode(OptInResponse response) {
        // Null when the response or its error part is missing.
        boolean hasValidOnsErrorResponse = response != null && response.error != null;

        if (hasValidOnsErrorResponse) {
            return parseOnsCode(response.error.code);
        }

        return null;
    }

    public static String getErrorSubCode(OptInResponse response) {
        boolean hasValidOnsErrorResponse = response != null && response.error != null;

        if (hasValidOnsErrorResponse) {
            return response.error.subCode;
        }

        return null;
    }

    public static OptInResponse.ErrorDetails getErrorBody(CommandResponse response) {
        boolean hasValidOnsErrorResponse = response != null && response.body != null;

        // Null when the response or its body is missing; otherwise the body's error, which may
        // itself be null.
        if (hasValidOnsErrorResponse) {
            return response.body.error;
        }

        return null;
    }

    /**
     * Parses the last 3 characters from an ONS error code. If the error code is unable to be parsed, returns null.
     * @param onsErrorFullString ONS error code
     * @return last 3 digit of the ONS error code, or null if the error code is unable to be parsed.
     */
    public static Integer parseOnsCode(String onsErrorFullString) {
        Integer errorCode = null;

        if (onsErrorFullString != null) {
            try {
                // Only the last three characters count: "ONS-216" gives 216, while a string under
                // three characters throws and yields null.
                errorCode = Integer.parseInt(onsErrorFullString.substring(onsErrorFullString.length() - 3));
                // A tail like "-12" parses to -12 and is still returned.
                if (errorCode < 0 || errorCode > 999) {
                    new StringBuilder("Got an abnormal onsCode ").append(errorCode).append(" when parsing \"")
                            .append(onsErrorFullString).append("\"");
                }
            } catch (IndexOutOfBoundsException | NumberFormatException ex) {
                new StringBuilder("Error parsing ONS Code \"").append(onsErrorFullString).append("\"");
            }
        }
        return errorCode;
    }
}
