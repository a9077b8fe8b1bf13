/*
 * Holds a fixed collection of four supported makes and the account state handed in. It has no
 * logic of its own.
 */
package unnamed;

import com.gm.gemini.model.Make;

import java.util.Arrays;
import java.util.Collection;

public final class SupportedMakesRule {

    public static final Collection<Make> supportedMakes =
            Arrays.asList(Make.BUICK, Make.CADILLAC, Make.CHEVROLET, Make.GMC);
    public final VehicleDataService accountState;

    public SupportedMakesRule(VehicleDataService accountState) {
        this.accountState = accountState;
    }
}
