package unnamed;

/**
 * Gives screens the app's event bus for service-appointment requests: screens post their
 * "requestAppointment" event on {@link #bus}, and openScheduleService() posts one without a
 * dealer or offer, which the schedule-service plugin's lifecycle helper routes.
 */
public final class BusWrapper {
    public final EventBus bus;

    public BusWrapper(EventBus bus) {
        this.bus = bus;
    }

    /** Asks for the schedule-service screen. */
    public final void openScheduleService() {
        bus.post(new LoggedEvent("requestAppointment"));
    }
}
