/*
 * Polling request for the send-destination command; forwards the id and force flag, with false
 * third.
 */
package unnamed;

public final class SendNavDestinationPolling extends CommandRequest2 {
    public SendNavDestinationPolling(long request, boolean force) {
        super(request, force, false);
    }
}
