/*
 * Progress event for a vehicle command; notifyOnComplete always starts false.
 */
package unnamed;

public final class VehicleCommandRequest extends CommandRequest2 {

    public VehicleCommandRequest(long requestId, boolean forceRefresh) {
        super(requestId, forceRefresh, false);
    }
}
