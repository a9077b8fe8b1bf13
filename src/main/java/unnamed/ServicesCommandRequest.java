/*
 * Progress event for the services command; it never asks to notify on completion.
 */
package unnamed;

public final class ServicesCommandRequest extends CommandRequest2 {
    public ServicesCommandRequest(long requestId, boolean forceRefresh) {
        super(requestId, forceRefresh, false);
    }
}
