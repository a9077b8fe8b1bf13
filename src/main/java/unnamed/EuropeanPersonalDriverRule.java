/*
 * Makes the same checks as EuropeanPersonalDriverAltRule: the base driver-type test, limited to
 * none and personal driver types over a 31-country list.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;

public final class EuropeanPersonalDriverRule extends DriverTypeRule {

    /**
     * Holds the same 31 codes as the list in the alternate rule, with "HR" placed earlier.
     * Membership, not order, decides the result.
     */
    private static final List<String> europeanCountries = Arrays.asList("NL", "BE", "AT", "DE", "FR", "CH", "HR",
            "IE", "PL", "PT", "IT", "ES", "GB", "BG", "CY", "CZ", "DK", "EE", "FI", "GR",
            "HU", "IS", "LV", "LT", "MT", "NO", "RO", "SK", "SI", "SE", "LU");

    public EuropeanPersonalDriverRule(Provider<OptionalValue<Vehicle>> vehicleProvider) {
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
