package unnamed;

/**
 * How far the vehicle reduces the power it charges with: not at all, or at one of three levels.
 * The name is the value the vehicle reports and is sent.
 */
public enum ChargeReductionLevel {
    NO_REDUCTION,
    REDUCTION_CHARGE_LEVEL_1,
    REDUCTION_CHARGE_LEVEL_2,
    REDUCTION_CHARGE_LEVEL_3,
    UNKNOWN;

    /**
     * Case is ignored; a value that names no level gives UNKNOWN.
     */
    public static ChargeReductionLevel fromValue(String value) {
        for (ChargeReductionLevel level : values()) {
            if (level.name().equalsIgnoreCase(value.trim())) {
                return level;
            }
        }
        return UNKNOWN;
    }
}
