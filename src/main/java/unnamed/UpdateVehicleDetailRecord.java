/*
 * Event record for the vehicle-detail update, built with the third flag false.
 */
package unnamed;

public final class UpdateVehicleDetailRecord extends CommandRequest2
{
    public UpdateVehicleDetailRecord(long id, boolean complete)
    {
        super(id, complete, false);
    }
}
