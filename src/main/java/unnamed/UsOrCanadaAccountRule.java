/*
 * Passes when an account exists and its country code is "US" or "CA", ignoring case, so "us"
 * passes. No account, or a null code, fails.
 */
package unnamed;

import com.gm.gemini.model.Account;

public final class UsOrCanadaAccountRule implements Eligibility {

    private final VehicleDataService accountState;

    public UsOrCanadaAccountRule(final VehicleDataService accountState) {
        this.accountState = accountState;
    }

    @Override
    public final boolean isSatisfied() {
        boolean result = false;
        final Account account = accountState.getAccount();
        if (account != null) {
            final String countryCode = account.getCountryCode();
            result = "US".equalsIgnoreCase(countryCode) || "CA".equalsIgnoreCase(countryCode);
        }
        return result;
    }

}
