package unnamed;

/**
 * The body of a charge override command; mode names the override, such as CHARGE_NOW.
 */
public class ChargeOverrideRequest {
    public ChargeOverrideBody chargeOverrideRequest;

    public static class ChargeOverrideBody {
        public String mode;
    }
}
