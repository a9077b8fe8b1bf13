package unnamed;

import java.util.List;

import retrofit.client.Header;

/**
 * The vehicle service's answer to a remote command or to a poll of its request: the command
 * response, and the HTTP headers it came with (the server's push acknowledgement is one). In
 * demo mode the demo delay says how long to wait before reading the headers.
 */
public class CommandResponse2 extends OptInResponse {
    public CommandResponse commandResponse;

    private transient List<Header> headers;
    private transient long demoDelay;

    public List<Header> getHeaders() {
        return headers;
    }

    public void setHeaders(List<Header> headers) {
        this.headers = headers;
    }

    public long getDemoDelay() {
        return demoDelay;
    }

    public void setDemoDelay(long demoDelay) {
        this.demoDelay = demoDelay;
    }
}
