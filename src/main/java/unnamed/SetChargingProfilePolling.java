/*
 * Polling request for the charging-profile command; forwards the id and force flag, with false
 * third.
 */
package unnamed;

public final class SetChargingProfilePolling extends CommandRequest2 {
    public SetChargingProfilePolling(long request, boolean force) {
        super(request, force, false);
    }
}
