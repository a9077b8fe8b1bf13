/*
 * Polling request for the priority-charging command; forwards the id and force flag, with false
 * third.
 */
package unnamed;

public final class SetPriorityChargingPolling extends CommandRequest2 {
    public SetPriorityChargingPolling(long request, boolean force) {
        super(request, force, false);
    }
}
