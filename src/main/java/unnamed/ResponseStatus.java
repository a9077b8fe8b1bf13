/*
 * Parses a header value of the form "status timeout", defaulting to "Rejected" with timeout 0.
 */
package unnamed;

import retrofit.client.Header;

public final class ResponseStatus {

    public String status;
    public Long timeout;

    private ResponseStatus(String header) {
        status = "Rejected";
        timeout = 0L;
        if (header != null) {
            String spStatus[] = header.split(" ");
            // Only exactly two space-separated parts count; e.g. "Ok 30" gives Ok and 30, "Ok"
            // alone keeps the defaults.
            if (spStatus.length == 2) {
                status = spStatus[0];
                try {
                    timeout = Long.parseLong(spStatus[1]);
                } catch (NumberFormatException nfe) {
                    timeout = 0L;
                }
            }
        }
    }

    public ResponseStatus(Header status) {
        this(status != null ? status.getValue() : null);
    }
}
