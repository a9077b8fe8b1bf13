/*
 * Event record for vehicle programs, with id 0 and the third flag false.
 */
package unnamed;

public final class VehicleProgramsRecord extends CommandRequest2
{
    public VehicleProgramsRecord(boolean complete)
    {
        super(0L, complete, false);
    }
}
