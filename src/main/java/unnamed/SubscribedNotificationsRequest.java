package unnamed;

import com.gm.onstar.sdk.enums.DeliveryType;

import java.util.List;

/**
 * The body of a notification subscription update: every notification with whether it is on and
 * its setting, and the ways they are delivered.
 */
public class SubscribedNotificationsRequest {
    public List<SubscribedNotificationsResponse.NotificationSubscription> notifications;
    public List<DeliveryType> deliveryTypes;

    /**
     * Sends the subscriptions as the app holds them (a null response sends none).
     */
    public static SubscribedNotificationsRequest fromResponse(SubscribedNotificationsResponse response) {
        SubscribedNotificationsRequest request = new SubscribedNotificationsRequest();
        if (response != null) {
            request.notifications = response.notifications;
            request.deliveryTypes = response.deliveryTypes;
        }
        return request;
    }
}
