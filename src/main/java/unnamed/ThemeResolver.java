/*
 * Picks a style resource id from a vehicle's make: the current vehicle from the VehicleService, or
 * the BuildConfiguration's default make when the vehicle is null. Most makes map straight to one
 * fixed theme, while OPEL and VAUXHALL choose between an OnStar and a plain owner-center variant
 * using the three injected conditions. A null make, or one without a case, falls back to the
 * Chevrolet theme.
 */
package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;

public final class ThemeResolver {

    private final BuildConfiguration userSession;
    private final VehicleService vehicleProvider;
    private final AppSettings fallbackCheck;
    private final OnStarEnabledCondition ownerFlags;
    private final OwnerCenterCondition primaryCheck;

    public ThemeResolver(final VehicleService vehicleProvider,
                         final OnStarEnabledCondition ownerFlags,
                         final OwnerCenterCondition primaryCheck,
                         final AppSettings fallbackCheck,
                         BuildConfiguration userSession) {
        this.vehicleProvider = vehicleProvider;
        this.ownerFlags = ownerFlags;
        this.primaryCheck = primaryCheck;
        this.fallbackCheck = fallbackCheck;
        this.userSession = userSession;
    }

    public final int getThemeForCurrentVehicle() {
        return getThemeForVehicle(this.vehicleProvider.getCurrentVehicle());
    }

    public final int getThemeForVehicle(Vehicle vehicle) {
        return vehicle != null ? themeForMake(Make.makeFromString(vehicle.getMake())) : themeForMake(this.userSession.getDefaultMake());
    }

    private int themeForMake(Make make) {
        if (make != null) {
            switch (make) {
                case CHEVROLET:
                    return R.style.ChevroletTheme;
                case ONSTAR:
                    return R.style.OnstarTheme;
                case CADILLAC:
                    return R.style.CadillacTheme;
                case BUICK:
                    return R.style.BuickTheme;
                case GMC:
                    return R.style.GMCTheme;
                case OPEL:
                    return selectTheme(R.style.OpelTheme_OwnerCenterOnStar, R.style.OpelTheme_OwnerCenter);
                case VAUXHALL:
                    return selectTheme(R.style.VauxhallTheme_OwnerCenterOnStar, R.style.VauxhallTheme_OwnerCenter);
            }
        }

        // Reached for a null make and for any make the switch does not list.
        return R.style.ChevroletTheme;
    }

    private int selectTheme(int ownerCenterOnStarTheme, int ownerCenterTheme) {
        // When primaryCheck holds, ownerFlags alone picks the OnStar or plain variant; otherwise
        // the OnStar variant wins if fallbackCheck is enabled or ownerFlags holds, e.g. all three
        // false gives ChevroletTheme.
        if (this.primaryCheck.isSatisfied()) {
            if (ownerFlags.isSatisfied()) {
                return ownerCenterOnStarTheme;
            }
            return ownerCenterTheme;
        }

        if (fallbackCheck.isEnabled() || ownerFlags.isSatisfied()) {
            return ownerCenterOnStarTheme;
        }

        return R.style.ChevroletTheme;
    }

}
