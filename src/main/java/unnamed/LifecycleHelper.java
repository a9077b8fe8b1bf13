package unnamed;

/**
 * Listens on the app's bus, while the schedule-service plugin exists, for the
 * "requestAppointment" events that screens post, and hands each to the hub that opens the right
 * screen.
 */
public final class LifecycleHelper {
    final EventBus bus;
    private final ScheduleServiceHub hub;

    public LifecycleHelper(EventBus bus, ScheduleServiceHub hub) {
        this.bus = bus;
        this.hub = hub;
    }

    /**
     * Events with other names are left to their own listeners.
     */
    public final void onEventMainThread(LoggedEvent event) {
        if ("requestAppointment".equals(event.name)) {
            hub.requestAppointment(event);
        }
    }
}
