/*
 * Decides whether cached vehicle ownership should be fetched again. This holds only when the
 * provided VehicleStateProvider is enabled, and then either no ownership is cached or the cached
 * one is old enough.
 */
package unnamed;

import com.gm.gemini.model.VehicleOwnershipResponse;
import javax.inject.Provider;

public final class OwnershipChecker {
    private final Provider<VehicleStateProvider> featureFlagsProvider;
    private final VehicleDataService accountManager;

    public OwnershipChecker(Provider<VehicleStateProvider> featureFlagsProvider, VehicleDataService accountManager) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.accountManager = accountManager;
    }

    public final boolean needsOwnershipRefresh() {
        boolean needRefresh = false;
        VehicleStateProvider flags = featureFlagsProvider.get();
        if (flags.isEnabled()) {
            VehicleOwnershipResponse ownership = accountManager.getOwnership();
            if (ownership == null) {
                needRefresh = true;
            } else {
                long now = fse.now().millis;
                // 90 × 86,400,000 ms per day = 7,776,000,000 ms.
                long ninetyDaysInMillis = 7776000000L;
                long timestamp = ownership.getTimestamp();
                // Uses >=, so a timestamp exactly 90 days old already needs a refresh; a timestamp
                // in the future gives a negative difference and no refresh.
                needRefresh = now - timestamp >= ninetyDaysInMillis;
            }
        }
        return needRefresh;
    }
}
