package unnamed;

import com.gm.onstar.sdk.enums.DeliveryType;
import com.gm.onstar.sdk.enums.NotificationType;

import java.util.List;

/**
 * The vehicle notifications an account subscribes to: each notification with whether it is on and
 * its setting (such as a reminder time), and the ways they are delivered.
 */
public class SubscribedNotificationsResponse extends OptInResponse {
    public List<NotificationSubscription> notifications;
    public List<DeliveryType> deliveryTypes;

    public static class NotificationSubscription {
        public NotificationType type;
        public boolean enabled;
        public String value;
    }
}
