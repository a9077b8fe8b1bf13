/*
 * Event record for the start command, built with the third flag false.
 */
package unnamed;

public final class StartRecord extends CommandRequest2
{
    public StartRecord(long id, boolean complete)
    {
        super(id, complete, false);
    }
}
