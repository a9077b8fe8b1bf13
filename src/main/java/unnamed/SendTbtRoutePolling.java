/*
 * Polling request for the route command; forwards the id and force flag, with false third.
 */
package unnamed;

public final class SendTbtRoutePolling extends CommandRequest2 {
    public SendTbtRoutePolling(long request, boolean force) {
        super(request, force, false);
    }
}
