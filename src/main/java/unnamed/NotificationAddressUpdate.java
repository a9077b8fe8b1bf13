package unnamed;

public class NotificationAddressUpdate {
}
