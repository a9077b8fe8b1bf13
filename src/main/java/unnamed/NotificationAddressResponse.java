package unnamed;

/**
 * Where an account's vehicle notifications are sent: an email address and a phone number for
 * text messages.
 */
public class NotificationAddressResponse extends OptInResponse {
    public String email;
    public String phoneNumber;
}
