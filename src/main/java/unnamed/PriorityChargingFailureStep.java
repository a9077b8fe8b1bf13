package unnamed;

/**
 * Tells the screens that priority charging could not be turned on or off.
 */
public final class PriorityChargingFailureStep extends ResultStep {

    public PriorityChargingFailureStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.PRIORITY_CHARGING, false));
    }
}
