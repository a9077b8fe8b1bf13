package unnamed;

import java.util.List;

/**
 * The notification settings of an account for one vehicle: each notification (e.g. "Data Usage
 * Alert") with its delivery events (e.g. "Email", "SMS"), each on or off and, for SMS, the phone
 * it uses.
 */
public class NotificationSettings {
    public String vin;
    public Notifications notifications;

    /**
     * The list of notifications.
     */
    public class Notifications {
        public List<Notification> notification;
    }

    /**
     * One notification, by name.
     */
    public class Notification {
        public String name;
        public Events events;
    }

    /**
     * The list of delivery events of a notification.
     */
    public class Events {
        public List<Event> event;
    }

    /**
     * One delivery event, by name: whether it is on and which phone type it uses.
     */
    public class Event {
        public String name;
        public boolean enabled;
        public String phoneUseCode;
    }
}
