/*
 * Request for the notification address command, never marked automated.
 */
package unnamed;

public final class GetNotificationAddressRequest extends CommandRequest2 {
    public GetNotificationAddressRequest(long id, boolean push) {
        super(id, push, false);
    }
}
