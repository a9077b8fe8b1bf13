/*
 * Event record for the connect command, built with the third flag false.
 */
package unnamed;

public final class ConnectRecord extends CommandRequest2
{
    public ConnectRecord(long id, boolean complete)
    {
        super(id, complete, false);
    }
}
