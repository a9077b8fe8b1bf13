package unnamed;

import com.gm.gmoc.reminders.GmeReminderService;

/**
 * Asks the reminder service for a vehicle's reminders; the answer goes to the listener through a
 * ReminderRequester$1 callback.
 */
public final class ReminderRequester {
    final GmeReminderService service;

    public ReminderRequester(GmeReminderService service) {
        this.service = service;
    }
}
