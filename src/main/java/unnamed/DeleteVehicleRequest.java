package unnamed;

/**
 * Delete request; never flagged as automated.
 */
public final class DeleteVehicleRequest extends CommandRequest2 {
    /**
     * True when the vehicle was deleted: only the command's success path builds the request with
     * push set.
     */
    public final boolean deleted;

    public DeleteVehicleRequest(long id, boolean push) {
        super(id, push, false);
        this.deleted = push;
    }
}
