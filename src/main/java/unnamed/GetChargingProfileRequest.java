/*
 * Carries the charging profile command's id and push flag, plus the rate type read from the last
 * profile response, which may be null.
 */
package unnamed;

import com.gm.onstar.sdk.enums.RateTypeType;

public final class GetChargingProfileRequest
        extends CommandRequest2 {

    public RateTypeType rateType;

    public GetChargingProfileRequest(long id, boolean push, RateTypeType rateType) {
        super(id, push, false);
        this.rateType = rateType;
    }
}
