package unnamed;

/**
 * Tells the screens that the charge mode and priority charging were changed.
 */
public final class ChargeSettingsSuccessStep extends ResultStep {

    public ChargeSettingsSuccessStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_MODE_AND_PRIORITY, true));
    }
}
