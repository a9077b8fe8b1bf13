/*
 * Keeps notification settings edited on screen, keyed by notification name, each holding a list of
 * named events. updateEvent updates the matching event, appends a new one, or creates the
 * notification with its first event. applyEvent copies the enabled flag and, when an option is
 * chosen, the phone type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventPreferenceStore {
    /**
     * Notification names must match exactly as map keys, while event names inside a notification
     * match ignoring case.
     */
    final Map<String, NotificationSettings.Notification> storeByName = new HashMap<>();
    String lastName;

    // Updates the matching event of the notification, or adds it when missing
    public final void updateEvent(String notification, String event, AppInfoSelection selection) {
        NotificationSettings.Notification preference = storeByName.get(notification);
        if (preference != null) {
            NotificationSettings.Event existingEvent = null;
            if (preference != null && preference.events != null && preference.events.event != null) {
                for (NotificationSettings.Event candidate : preference.events.event) {
                    // Example: a stored event "sms" is updated by a call for "SMS", and no second
                    // event is added.
                    if (candidate.name.equalsIgnoreCase(event)) {
                        existingEvent = candidate;
                        break;
                    }

                }
            }

            if (existingEvent != null) {
                applyEvent(selection, existingEvent);
            } else {
                List<NotificationSettings.Event> events = preference.events.event;
                events.add(createEvent(event, selection));
            }

        } else {
            Map<String, NotificationSettings.Notification> store = this.storeByName;
            NotificationSettings settings = new NotificationSettings();
            preference = settings.new Notification();
            preference.name = notification;
            settings = new NotificationSettings();
            preference.events = settings.new Events();
            preference.events.event = new ArrayList<>();
            NotificationSettings.Event newEvent = createEvent(event, selection);
            preference.events.event.add(newEvent);
            store.put(notification, preference);
        }

    }

    private static void applyEvent(AppInfoSelection selection, NotificationSettings.Event existingEvent) {
        // enabled is always overwritten; phoneUseCode keeps its earlier value when the selection
        // has no option.
        existingEvent.enabled = selection.isEnabled;
        if (selection.option != null) {
            // Stores the enum constant's name.
            existingEvent.phoneUseCode = selection.option.phoneType.name();
        }

    }

    private static NotificationSettings.Event createEvent(String event, AppInfoSelection selection) {
        NotificationSettings settings = new NotificationSettings();
        NotificationSettings.Event newEvent = settings.new Event();
        applyEvent(selection, newEvent);
        newEvent.name = event;
        return newEvent;
    }
}
