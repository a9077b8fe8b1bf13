package unnamed;

/**
 * Tells the screens that the charge mode could not be changed.
 */
public final class ChargeModeFailureStep extends ResultStep {

    public ChargeModeFailureStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_MODE, false));
    }
}
