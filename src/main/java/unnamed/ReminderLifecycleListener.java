package unnamed;

/**
 * Told how a reminder request ended: reminders found, none for the vehicle, or the request
 * failed.
 */
public interface ReminderLifecycleListener {
    void onRemindersLoaded(ReminderData reminderData);

    void onNoReminders();

    void onReminderLoadFailed();
}
