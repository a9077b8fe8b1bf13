/*
 * Event record for the support-contacts command, with the third flag fixed false.
 */
package unnamed;

public final class SupportContactsRecord extends CommandRequest2
{

    public SupportContactsRecord(long id, boolean complete)
    {
        super(id, complete, false);
    }
}
