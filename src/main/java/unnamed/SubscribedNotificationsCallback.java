/*
 * Callback for a subscribed-notifications fetch: onSuccess carries the response, and its other
 * methods come from ServiceErrorCallback.
 */
package unnamed;

public interface SubscribedNotificationsCallback extends ServiceErrorCallback {

    void onSuccess(SubscribedNotificationsResponse response);
}
