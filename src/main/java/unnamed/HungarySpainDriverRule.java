/*
 * Applies the base driver-type test only for "HU" and "ES", allowing none and personal driver
 * types. Any other country code, or a company or motability driver, fails.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;

public final class HungarySpainDriverRule extends DriverTypeRule {

    private static final List<String> hungarySpainCountries = Arrays.asList("HU", "ES");

    public HungarySpainDriverRule(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        super(vehicleProvider);
    }

    @Override
    protected final List<String> getCountries() {
        return hungarySpainCountries;
    }

    @Override
    protected final boolean isDriverTypeAllowed(String driverType) {
        return driverType.equals("noneDriver") || driverType.equals("personalDriver");
    }
}
