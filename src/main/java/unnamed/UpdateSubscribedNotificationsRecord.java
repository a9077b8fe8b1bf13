/*
 * Event record for the subscribed-notifications update, with the third flag false.
 */
package unnamed;

public final class UpdateSubscribedNotificationsRecord extends CommandRequest2
{
    public UpdateSubscribedNotificationsRecord(final long id, boolean complete)
    {
        super(id, complete, false);
    }
}
