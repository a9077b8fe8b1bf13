/*
 * Accepts the current vehicle when its make string maps to one of supportedMakes and its year
 * string parses to 2010 or later.
 */
package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;

import java.util.Arrays;
import java.util.List;

public final class VehicleMakeYearCondition implements Eligibility {
    /**
     * A fixed-size list holding six makes; contains scans it in order.
     */
    private static final List<Make> supportedMakes = Arrays.asList(Make.GMC, Make.CADILLAC, Make.BUICK, Make.CHEVROLET, Make.VAUXHALL, Make.OPEL);
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public final boolean isSatisfied() {
        OptionalValue<Vehicle> optionalVehicle = vehicleProvider.get();
        if (!optionalVehicle.isPresent()) {
            return false;
        }
        Vehicle vehicle = optionalVehicle.get();
        // The make test runs first, so an unsupported make returns false before the year is
        // parsed. Integer.parseInt throws NumberFormatException on a non-numeric year. Example: a
        // supported make from 2009 fails, and one from 2010 passes.
        return (vehicle != null && supportedMakes.contains(Make.makeFromString(vehicle.getMake()))) && (vehicle != null && Integer.parseInt(vehicle.getYear()) >= 2010);
    }

    public VehicleMakeYearCondition(Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }
}
