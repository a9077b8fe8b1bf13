package unnamed;

/**
 * Tells the screens that the charge limit was changed.
 */
public final class ChargeReductionSuccessStep extends ResultStep {

    public ChargeReductionSuccessStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_LIMIT, true));
    }
}
