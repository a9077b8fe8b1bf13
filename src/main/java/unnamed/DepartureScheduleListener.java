package unnamed;

/**
 * Hears the vehicle's reply to a departure time request: its status and the day and time it
 * stored.
 */
public interface DepartureScheduleListener extends CommandResponseListener {
    void onScheduleResult(int status, int day, int time);
}
