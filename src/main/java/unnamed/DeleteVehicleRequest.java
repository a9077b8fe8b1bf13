package unnamed;

/**
 * Delete request; never flagged as automated.
 */
public final class DeleteVehicleRequest extends CommandRequest2 {
    public DeleteVehicleRequest(long id, boolean push) {
        super(id, push, false);
    }
}
