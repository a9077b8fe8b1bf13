package unnamed;

public class NotificationAddressResponse {
}
