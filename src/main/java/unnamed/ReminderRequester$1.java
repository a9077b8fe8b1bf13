package unnamed;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hands the reminder service's answer to the listener: reminders, none (an empty answer, or 404
 * for a vehicle the service has no reminders for), or a failure.
 */
final class ReminderRequester$1 implements Callback<ReminderData> {
    final ReminderRequester requester;
    final ReminderLifecycleListener listener;

    ReminderRequester$1(ReminderRequester requester, ReminderLifecycleListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public final void success(ReminderData reminderData, Response response) {
        if (reminderData == null || reminderData.isEmpty()) {
            listener.onNoReminders();
        } else {
            listener.onRemindersLoaded(reminderData);
        }
    }

    @Override
    public final void failure(RetrofitError error) {
        if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
            listener.onNoReminders();
        } else {
            listener.onReminderLoadFailed();
        }
    }
}
