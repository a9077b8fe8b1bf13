/*
 * Polling request for the power-level command; takes a boxed Long id and forwards it with the
 * force flag and false.
 */
package unnamed;

public final class SetChargerPowerLevelPolling extends CommandRequest2 {
    public SetChargerPowerLevelPolling(Long request, boolean force) {
        super(request, force, false);
    }
}
