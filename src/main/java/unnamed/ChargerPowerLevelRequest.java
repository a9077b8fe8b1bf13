package unnamed;

/**
 * The body of a command that sets the charger power level.
 */
public class ChargerPowerLevelRequest {
    public ChargerPowerLevelProfile chargerPowerLevelProfile;

    public static class ChargerPowerLevelProfile {
        public String chargerPowerLevel;
    }
}
