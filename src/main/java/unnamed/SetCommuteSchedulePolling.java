/*
 * Polling request for the commute-schedule command; forwards the id and force flag, with false
 * third.
 */
package unnamed;

public final class SetCommuteSchedulePolling extends CommandRequest2 {
    public SetCommuteSchedulePolling(long request, boolean force) {
        super(request, force, false);
    }
}
