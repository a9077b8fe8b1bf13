package unnamed;

public class SubscribedNotificationsRequest {
}
