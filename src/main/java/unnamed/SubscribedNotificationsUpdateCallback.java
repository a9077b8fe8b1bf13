/*
 * Callback for a subscription update, typed as OptInResultCallback over EmptyResponse; it declares
 * nothing of its own.
 */
package unnamed;

public interface SubscribedNotificationsUpdateCallback extends OptInResultCallback<EmptyResponse> {
}
