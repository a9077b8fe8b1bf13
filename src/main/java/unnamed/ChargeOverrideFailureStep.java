package unnamed;

/**
 * Tells the screens that the vehicle could not be made to charge now.
 */
public final class ChargeOverrideFailureStep extends ResultStep {

    public ChargeOverrideFailureStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_NOW, false));
    }
}
