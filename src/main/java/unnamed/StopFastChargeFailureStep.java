package unnamed;

/**
 * Tells the screens that fast charging could not be stopped.
 */
public final class StopFastChargeFailureStep extends ResultStep {

    public StopFastChargeFailureStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.STOP_FAST_CHARGE, false));
    }
}
