package unnamed;

/**
 * Tells the screens that the charge limit could not be changed.
 */
public final class ChargeReductionFailureStep extends ResultStep {

    public ChargeReductionFailureStep(EventBus eventBus) {
        super(eventBus, new ChargeSettingsResult(ChargeSettingsResult.Setting.CHARGE_LIMIT, false));
    }
}
