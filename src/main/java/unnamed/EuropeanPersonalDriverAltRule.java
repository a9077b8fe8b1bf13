/*
 * Applies the base driver-type checks over a 31-country list and accepts only none and personal
 * driver types, so company and motability drivers fail.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;

public final class EuropeanPersonalDriverAltRule extends DriverTypeRule {

    /**
     * Holds the same entries as the list in EuropeanDriverRule minus "GI". Order does not affect
     * contains.
     */
    private static final List<String> europeanCountries = Arrays.asList("NL", "BE", "AT", "DE", "FR", "CH", "IE",
            "PL", "PT", "IT", "HR", "ES", "GB", "BG", "CY", "CZ", "DK", "EE", "FI", "GR",
            "HU", "IS", "LV", "LT", "MT", "NO", "RO", "SK", "SI", "SE", "LU");

    public EuropeanPersonalDriverAltRule(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        super(vehicleProvider);
    }

    @Override
    protected final List<String> getCountries() {
        return europeanCountries;
    }

    @Override
    protected final boolean isDriverTypeAllowed(String driverType) {
        return driverType.equals("noneDriver") || driverType.equals("personalDriver");
    }

}
