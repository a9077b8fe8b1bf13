package unnamed;

/**
 * Posted when a change of the vehicle's charging settings (or a charge now or stop fast charge
 * request) was carried out or failed.
 */
public final class ChargeSettingsResult {
    public final Setting setting;
    public final boolean succeeded;

    /**
     * What was changed.
     */
    public enum Setting {
        CHARGE_MODE,
        PRIORITY_CHARGING,
        CHARGE_MODE_AND_PRIORITY,
        CHARGE_NOW,
        CHARGE_LIMIT,
        DEPARTURE_SCHEDULE,
        STOP_FAST_CHARGE
    }

    public ChargeSettingsResult(Setting setting, boolean succeeded) {
        this.setting = setting;
        this.succeeded = succeeded;
    }
}
