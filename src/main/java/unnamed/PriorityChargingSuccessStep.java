package unnamed;

/**
 * Tells the screens that priority charging was turned on or off.
 */
public final class PriorityChargingSuccessStep extends ResultStep {

    public PriorityChargingSuccessStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.PRIORITY_CHARGING, true));
    }
}
