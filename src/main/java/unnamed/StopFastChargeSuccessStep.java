package unnamed;

/**
 * Tells the screens that fast charging was stopped.
 */
public final class StopFastChargeSuccessStep extends ResultStep {

    public StopFastChargeSuccessStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.STOP_FAST_CHARGE, true));
    }
}
