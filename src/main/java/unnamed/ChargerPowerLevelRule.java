/*
 * Passes for a BEV or EREV vehicle whose command list supports setting or getting the charger
 * power level. The propulsion check runs first, and only when it passes is the vehicle fetched and
 * its commands inspected.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.onstar.sdk.response.CommandType;

public final class ChargerPowerLevelRule implements Eligibility {

    private final ElectricPropulsionRule electricPropulsion;

    public ChargerPowerLevelRule(final ElectricPropulsionRule electricPropulsion) {
        this.electricPropulsion = electricPropulsion;
    }

    @Override
    public final boolean isSatisfied() {
        boolean result = electricPropulsion.isBevOrErev();
        if (result) {
            final Vehicle vehicle = electricPropulsion.getVehicle();
            result = electricPropulsion.hasVehicle() && (vehicle.isCommandSupported(CommandType.setChargerPowerLevel)
                    || vehicle.isCommandSupported(CommandType.getChargerPowerLevel));
        }
        return result;
    }

}
