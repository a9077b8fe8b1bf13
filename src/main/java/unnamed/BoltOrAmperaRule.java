/*
 * Passes when the vehicle is BEV and its make and model match one of two fixed pairs, compared
 * without regard to case.
 */
package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;

public final class BoltOrAmperaRule implements Eligibility {

    private final BevRule bevRule;

    public BoltOrAmperaRule(BevRule bevRule) {
        this.bevRule = bevRule;
    }

    @Override
    public final boolean isSatisfied() {
        boolean result = this.bevRule.isBev();
        // isBevBoltOrAmpera runs only if the BEV check passed, and it returns false when no
        // vehicle is present.
        result = result && isBevBoltOrAmpera();
        return result;
    }

    public final boolean isBevBoltOrAmpera() {
        boolean result = false;
        if (bevRule.hasVehicle()) {
            result = isBoltOrAmpera(bevRule.getVehicle());
        }
        return result;
    }

    public static boolean isBoltOrAmpera(Vehicle vehicle) {
        // && binds tighter than ||, so this reads as (first make with its model string) or (second
        // make with its model string). Case differences in either string are ignored.
        return Make.CHEVROLET.name().equalsIgnoreCase(vehicle.getMake()) &&
                "Bolt Ev".equalsIgnoreCase(vehicle.getModel()) ||
                Make.OPEL.name().equalsIgnoreCase(vehicle.getMake()) &&
                        "Ampera-e".equalsIgnoreCase(vehicle.getModel());
    }
}
