package unnamed;

/**
 * Tells the screens that the charge mode and priority charging could not be changed.
 */
public final class ChargeSettingsFailureStep extends ResultStep {

    public ChargeSettingsFailureStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_MODE_AND_PRIORITY, false));
    }
}
