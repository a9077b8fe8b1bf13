package unnamed;

/**
 * The progress of a charge override (charge now) command.
 */
public final class ChargeOverridePolling extends CommandRequest2 {

    public ChargeOverridePolling(long request, boolean force) {
        super(request, force, false);
    }
}
