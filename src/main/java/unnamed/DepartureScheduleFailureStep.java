package unnamed;

/**
 * Tells the screens that the departure times could not be changed.
 */
public final class DepartureScheduleFailureStep extends ResultStep {

    public DepartureScheduleFailureStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.DEPARTURE_SCHEDULE, false));
    }
}
