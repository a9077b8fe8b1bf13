package unnamed;

import com.gm.onstar.sdk.enums.ChargeModeType;
import com.gm.onstar.sdk.enums.RateTypeType;

import java.io.Serializable;

/**
 * The body of a command that sets the vehicle's charging profile: how it charges and, for
 * rate-based charging, at which rate.
 */
public class ChargingProfileRequest implements Serializable {
    public ChargingProfile chargingProfile;

    public static class ChargingProfile implements Serializable {
        public ChargeModeType chargeMode;
        public RateTypeType rateType;
    }
}
