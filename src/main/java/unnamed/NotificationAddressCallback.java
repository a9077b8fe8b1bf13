/*
 * Receives the fetched notification address, with its email and phone, when the request succeeds.
 */
package unnamed;

public interface NotificationAddressCallback extends ServiceErrorCallback {

    void onSuccess(NotificationAddressResponse response);
}
