package unnamed;

/**
 * Tells the screens that the vehicle was made to charge now.
 */
public final class ChargeOverrideSuccessStep extends ResultStep {

    public ChargeOverrideSuccessStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_NOW, true));
    }
}
