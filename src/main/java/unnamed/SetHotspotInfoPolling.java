/*
 * Polling request for the hotspot command; forwards the id and force flag, with false third.
 */
package unnamed;

public final class SetHotspotInfoPolling extends CommandRequest2 {
    public SetHotspotInfoPolling(long request, boolean force) {
        super(request, force, false);
    }
}
