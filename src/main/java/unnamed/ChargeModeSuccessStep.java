package unnamed;

/**
 * Tells the screens that the charge mode was changed.
 */
public final class ChargeModeSuccessStep extends ResultStep {

    public ChargeModeSuccessStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_MODE, true));
    }
}
