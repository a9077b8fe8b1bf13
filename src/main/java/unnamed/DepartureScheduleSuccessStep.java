package unnamed;

/**
 * Tells the screens that the departure times were changed.
 */
public final class DepartureScheduleSuccessStep extends ResultStep {

    public DepartureScheduleSuccessStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.DEPARTURE_SCHEDULE, true));
    }
}
