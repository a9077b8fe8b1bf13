package unnamed;

public class ChargeOverrideRequest {
}
