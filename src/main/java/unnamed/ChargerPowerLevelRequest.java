package unnamed;

public class ChargerPowerLevelRequest {
}
