/*
 * Decides whether the accessories feature is available. The user must be authenticated, the region
 * must be NA, the locale country must be US, and a selected vehicle must have a model year that
 * parses to a number above 2011. The && chain stops at the first check that fails.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;

import java.util.Locale;

/**
 * Determines whether a user is entitled to accessories.
 */
public final class AccessoriesEligibility implements Eligibility {
    private final LocaleProvider vehicleDataSource;
    private AuthState accountManager;
    private RegionEntitlement regionEntitlement;
    private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;

    public AccessoriesEligibility(AuthState accountManager,
                                  RegionEntitlement regionEntitlement,
                                  Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
                                  LocaleProvider vehicleDataSource) {
        this.accountManager = accountManager;
        this.regionEntitlement = regionEntitlement;
        this.selectedVehicleProvider = selectedVehicleProvider;
        this.vehicleDataSource = vehicleDataSource;
    }

    @Override
    public final boolean isSatisfied() {
        // The vehicle check has to stay before the year check. The year check calls get() on the
        // optional without testing it, and the && only reaches it when a vehicle is present.
        return accountManager.isAuthenticated()
               && regionEntitlement.isRegion(Region.NA)
               && getCountry().equals(Locale.US.getCountry())
               && (isVehicleSelected() && hasModelYearAfter2011());
    }

    /**
     * A null locale yields an empty string, which never equals the US country code.
     */
    private String getCountry() {
        return vehicleDataSource.getLocale() != null
               ? vehicleDataSource.getLocale().getCountry()
               : "";
    }

    private boolean isVehicleSelected() {
        return selectedVehicleProvider.get().isPresent();
    }

    private boolean hasModelYearAfter2011() {
        int modelYear;
        boolean hasModelYearAfter2011;
        try {
            // Example: year "2012" gives true and "2011" gives false. A null or non-numeric year
            // makes parseInt throw NumberFormatException, which counts as false.
            modelYear = Integer.parseInt(selectedVehicleProvider.get().get().getYear());
            hasModelYearAfter2011 = modelYear > 2011;
        } catch (NumberFormatException e) {
            hasModelYearAfter2011 = false;
        }
        return hasModelYearAfter2011;
    }
}
