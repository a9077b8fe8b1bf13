/*
 * Base class for driver-type rules. isAllowed reads the vehicle once and maps its driver type to
 * one of four canonical strings. It passes only for two makes, a country from the subclass list,
 * and a driver type the subclass accepts. Subclasses supply getCountries and isDriverTypeAllowed.
 */
package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;
import javax.inject.Provider;

import java.util.List;

public abstract class DriverTypeRule {

    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public DriverTypeRule(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    public final boolean isAllowed(String country) {
        OptionalValue<Vehicle> vehicleOptValue = vehicleProvider.get();
        boolean result;
        if (vehicleOptValue.isPresent()) {
            Vehicle vehicle = vehicleOptValue.get();
            String driverType = vehicle.getDriverType();
            String vehicleMake = vehicle.getMake();
            // Only Vauxhall vehicles carry a driver type; all others count as "noneDriver"
            String vehicleDriverType = "noneDriver";
            // Only the make tested in this branch has its driver type read. Any unknown or null
            // value stays "noneDriver", and matching ignores case, so "CompanyDriver" becomes
            // "companyDriver".
            if (driverType != null && Make.VAUXHALL.isEqualTo(vehicleMake)) {
                if (driverType.equalsIgnoreCase("personalDriver")) {
                    vehicleDriverType = "personalDriver";
                } else if (driverType.equalsIgnoreCase("companyDriver")) {
                    vehicleDriverType = "companyDriver";
                } else if (driverType.equalsIgnoreCase("motabilityDriver")) {
                    vehicleDriverType = "motabilityDriver";
                } else {
                    vehicleDriverType = "noneDriver";
                }
            }
            result = Make.OPEL.isEqualTo(vehicleMake) || Make.VAUXHALL.isEqualTo(vehicleMake);
            // Country matching uses List.contains, so it is exact and case-sensitive: "gb" fails
            // where "GB" passes.
            result = result && getCountries().contains(country) && isDriverTypeAllowed(vehicleDriverType);
        } else {
            result = false;
        }
        return result;
    }

    protected abstract List<String> getCountries();

    protected abstract boolean isDriverTypeAllowed(String driverType);
}
