package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;
import com.gm.onstar.sdk.enums.DeliveryType;
import com.gm.onstar.sdk.enums.NotificationType;

import java.util.ArrayList;
import java.util.List;

/**
 * The EV notification settings of the selected vehicle: the address (email and phone) they are
 * sent to and the notifications subscribed to with how they are delivered. It reads and edits
 * them in the service cache, where the vehicle service keeps what it fetched, and asks the vehicle
 * service to fetch or send them. The screens share the state of the settings being edited.
 */
public final class NotificationSettingsManager {
    public final VehicleServiceLauncher vehicleService;
    private final VehicleDataService vehicleData;
    private final ServiceCache cache;
    /**
     * Null until a settings screen starts; cleared when it stops.
     */
    State state;

    /**
     * The settings being edited on the notification settings screen.
     */
    public final class State {
        boolean emailEnabled;
        boolean smsEnabled;
        boolean emailToggled;
        boolean smsToggled;
        boolean plugInReminderEnabled;
        boolean plugInReminderToggled;
        String plugInReminderTime;
        String currentReminderTime;
        String initialReminderTime;
        boolean reminderTimeChanged;
        String coldWeatherTime;
    }

    public NotificationSettingsManager(VehicleDataService vehicleData, ServiceCache cache, VehicleServiceLauncher vehicleService) {
        this.vehicleData = vehicleData;
        this.cache = cache;
        this.vehicleService = vehicleService;
    }

    /**
     * Asks for the vehicle's notification address and subscriptions again.
     */
    public final void refresh() {
        vehicleService.sendAction(VehicleAction.GET_NOTIFICATION_ADDRESSES);
        vehicleService.sendAction(VehicleAction.GET_SUBSCRIBED_NOTIFICATIONS);
    }

    public final String getEmailAddress() {
        NotificationAddressResponse address = cache.getNotificationAddress(key());
        return address != null ? address.email : null;
    }

    public final String getPhoneNumber() {
        NotificationAddressResponse address = cache.getNotificationAddress(key());
        return address != null ? address.phoneNumber : null;
    }

    public final boolean isEmailAvailable() {
        return !UrlUtils.isNullOrEmpty(getEmailAddress());
    }

    public final boolean isPhoneAvailable() {
        return !UrlUtils.isNullOrEmpty(getPhoneNumber());
    }

    /**
     * Stores the address the notifications go to; sending it is asked for separately.
     */
    public final void setPreference(String email, String phoneNumber) {
        NotificationAddressResponse address = new NotificationAddressResponse();
        address.email = email;
        address.phoneNumber = phoneNumber;
        cache.notificationAddressesByKey.put(key(), address);
    }

    public final boolean isDeliveryEnabled(DeliveryType deliveryType) {
        SubscribedNotificationsResponse subscriptions = subscriptions();
        return subscriptions.deliveryTypes.contains(deliveryType);
    }

    public final boolean isReminderEnabled(NotificationType type) {
        SubscribedNotificationsResponse.NotificationSubscription subscription = find(type);
        return subscription != null && subscription.enabled;
    }

    public final boolean isColdTemperatureSupported() {
        return isReminderEnabled(NotificationType.COLD_WEATHER);
    }

    /**
     * The time of day a notification is sent at, e.g. "19:00"; null when none is stored.
     */
    public final String getValue(NotificationType type) {
        SubscribedNotificationsResponse.NotificationSubscription subscription = find(type);
        return subscription != null ? subscription.value : null;
    }

    public final void setPlugInReminderTime(String time) {
        state.plugInReminderTime = time;
        subscription(NotificationType.PLUGIN_REMINDER).value = time;
    }

    public final void setColdWeatherTime(String time) {
        state.coldWeatherTime = time;
        subscription(NotificationType.COLD_WEATHER).value = time;
    }

    public final void setColdTemperatureEnabled(boolean enabled) {
        subscription(NotificationType.COLD_WEATHER).enabled = enabled;
    }

    /**
     * The notifications of charging events the vehicle offers, besides the two reminders.
     */
    public final List<SubscribedNotificationsResponse.NotificationSubscription> getEventSubscriptions() {
        List<SubscribedNotificationsResponse.NotificationSubscription> events = new ArrayList<>();
        for (SubscribedNotificationsResponse.NotificationSubscription subscription : subscriptions().notifications) {
            if (subscription.type != NotificationType.PLUGIN_REMINDER && subscription.type != NotificationType.COLD_WEATHER) {
                events.add(subscription);
            }
        }
        return events;
    }

    /**
     * Puts the edited delivery types and plug-in reminder into the subscriptions and asks for
     * them to be sent.
     */
    public final void saveSubscriptions() {
        SubscribedNotificationsResponse subscriptions = subscriptions();
        subscriptions.deliveryTypes.clear();
        if (state.emailEnabled) {
            subscriptions.deliveryTypes.add(DeliveryType.EMAIL);
        }
        if (state.smsEnabled) {
            subscriptions.deliveryTypes.add(DeliveryType.SMS);
        }
        subscription(NotificationType.PLUGIN_REMINDER).enabled = state.plugInReminderEnabled;
        vehicleService.sendAction(VehicleAction.UPDATE_SUBSCRIBED_NOTIFICATIONS);
    }

    private String key() {
        Vehicle vehicle = vehicleData.getCurrentVehicle();
        return vehicle != null ? vehicle.getVinProtected() : null;
    }

    /**
     * The cached subscriptions of the vehicle, made empty ones when none were fetched.
     */
    private SubscribedNotificationsResponse subscriptions() {
        SubscribedNotificationsResponse subscriptions = cache.getSubscribedNotifications(key());
        if (subscriptions == null) {
            subscriptions = new SubscribedNotificationsResponse();
            cache.putSubscribedNotifications(key(), subscriptions);
        }
        if (subscriptions.notifications == null) {
            subscriptions.notifications = new ArrayList<>();
        }
        if (subscriptions.deliveryTypes == null) {
            subscriptions.deliveryTypes = new ArrayList<>();
        }
        return subscriptions;
    }

    private SubscribedNotificationsResponse.NotificationSubscription find(NotificationType type) {
        for (SubscribedNotificationsResponse.NotificationSubscription subscription : subscriptions().notifications) {
            if (subscription.type == type) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * The subscription of the type, added switched off when there is none.
     */
    private SubscribedNotificationsResponse.NotificationSubscription subscription(NotificationType type) {
        SubscribedNotificationsResponse.NotificationSubscription subscription = find(type);
        if (subscription == null) {
            subscription = new SubscribedNotificationsResponse.NotificationSubscription();
            subscription.type = type;
            subscriptions().notifications.add(subscription);
        }
        return subscription;
    }
}
