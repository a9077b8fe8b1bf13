/*
 * Reports the result of a notification address update, whose response body is an EmptyResponse.
 */
package unnamed;

public interface NotificationAddressUpdateCallback extends OptInResultCallback<EmptyResponse> {
}
