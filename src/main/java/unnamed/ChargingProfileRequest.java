package unnamed;

public class ChargingProfileRequest {
}
