/*
 * Applies the base driver-type checks over a 32-country list. It accepts none, personal and
 * motability driver types, so only company drivers are rejected. The class is not final, and a
 * subclass overrides the driver-type test.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;

/**
 * Validate if vehicle is eligible based on Driver Type
 */
public class EuropeanDriverRule extends DriverTypeRule {

    /**
     * Contains "GI", which the lists in the personal-driver rules lack.
     */
    private static final List<String> europeanCountries = Arrays.asList("NL", "BE", "AT", "DE", "FR", "CH", "IE",
            "PL", "PT", "IT", "ES", "HR", "GB", "BG", "CY", "CZ", "DK", "EE", "FI", "GI", "GR", "HU", "IS", "LV", "LT", "MT", "NO", "RO", "SK",
            "SI", "SE", "LU");

    public EuropeanDriverRule(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        super(vehicleProvider);
    }

    @Override
    protected final List<String> getCountries() {
        return europeanCountries;
    }

    @Override
    protected boolean isDriverTypeAllowed(String driverType) {
        // "companyDriver" is the only canonical value that fails here.
        return driverType.equals("noneDriver") || driverType.equals("personalDriver") || driverType.equals("motabilityDriver");
    }

}
