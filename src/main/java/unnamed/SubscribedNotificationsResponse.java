package unnamed;

public class SubscribedNotificationsResponse {
}
