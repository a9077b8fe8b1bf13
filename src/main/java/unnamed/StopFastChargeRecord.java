/*
 * Event record for stopping fast charge; its third flag is false.
 */
package unnamed;

public final class StopFastChargeRecord extends CommandRequest2
{

    public StopFastChargeRecord(final long id, boolean complete)
    {
        super(id, complete, false);
    }
}
