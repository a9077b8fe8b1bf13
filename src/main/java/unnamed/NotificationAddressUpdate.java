package unnamed;

/**
 * The body of a notification address update: the email address and phone number to use.
 */
public class NotificationAddressUpdate {
    public String email;
    public String phoneNumber;

    /**
     * Sends the addresses as the app holds them (a null response sends none).
     */
    public static NotificationAddressUpdate fromResponse(NotificationAddressResponse response) {
        NotificationAddressUpdate update = new NotificationAddressUpdate();
        if (response != null) {
            update.email = response.email;
            update.phoneNumber = response.phoneNumber;
        }
        return update;
    }
}
