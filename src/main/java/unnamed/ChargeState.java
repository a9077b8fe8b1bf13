/*
 * Charge states read from text; fromString upper-cases its input, so "charging" gives CHARGING,
 * while null or unmatched text yields UNKNOWN.
 */
package unnamed;

public enum ChargeState {
    CHARGING, CHARGING_COMPLETE, NOT_CHARGING, CHARGING_ABORTED, UNKNOWN;

    public static ChargeState fromString(String s) {
        ChargeState state = UNKNOWN;
        ChargeState result;
        try {
            result = valueOf(s.toUpperCase());
        } catch (Exception e) {
            ChargeState.class.getSimpleName();
            result = state;
        }
        return result;
    }

}
