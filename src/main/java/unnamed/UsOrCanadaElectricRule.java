/*
 * Combines three checks in a fixed order: the charging rule, then BEV or EREV propulsion, then a
 * US or Canadian account. Each later check runs only if the earlier one passed, so the account is
 * never read for an ineligible vehicle.
 */
package unnamed;

import com.gm.gemini.model.Account;

public final class UsOrCanadaElectricRule implements Eligibility {

    private final VehicleServiceBase chargingRule;

    private final ElectricPropulsionRule electricPropulsion;

    private final VehicleDataService accountState;

    public UsOrCanadaElectricRule(final VehicleServiceBase chargingRule,
                                  final VehicleDataService accountState,
                                  final ElectricPropulsionRule electricPropulsion) {
        this.chargingRule = chargingRule;
        this.electricPropulsion = electricPropulsion;
        this.accountState = accountState;
    }

    @Override
    public final boolean isSatisfied() {
        boolean result = chargingRule.isSatisfied();
        if (result) {
            result = electricPropulsion.isBevOrErev();
            if (result) {
                final Account account = accountState.getAccount();
                // A missing account fails the rule here instead of being dereferenced below.
                result = account != null;
                if (result) {
                    final String countryCode = account.getCountryCode();
                    // Matching ignores case, so "ca" passes, and a null country code fails.
                    result = "US".equalsIgnoreCase(countryCode) || "CA".equalsIgnoreCase(countryCode);
                }
            }
        }
        return result;
    }

}
