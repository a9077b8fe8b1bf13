/*
 * Event record for the unlock-door command, built with the third flag false.
 */
package unnamed;

public final class UnlockDoorRecord extends CommandRequest2
{
    public UnlockDoorRecord(long id, boolean complete)
    {
        super(id, complete, false);
    }
}
