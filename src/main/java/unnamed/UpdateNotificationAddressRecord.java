/*
 * Event record for the notification-address update, built with the third flag false.
 */
package unnamed;

public final class UpdateNotificationAddressRecord extends CommandRequest2
{

    public UpdateNotificationAddressRecord(long id, boolean complete)
    {
        super(id, complete, false);
    }
}
