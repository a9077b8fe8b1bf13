/*
 * Request for the subscribed notifications command, never marked automated.
 */
package unnamed;

public final class GetSubscribedNotificationsRequest extends CommandRequest2 {
    public GetSubscribedNotificationsRequest(long id, boolean push) {
        super(id, push, false);
    }
}
