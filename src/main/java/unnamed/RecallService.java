package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;

/**
 * Tells whether the recall check is offered for the selected vehicle and opens it. It is offered
 * in the EU region, for a vehicle whose make, driver type and the user's country the European
 * personal driver rule allows.
 */
public final class RecallService {
    private final RegionEntitlement regionEntitlement;
    private final EuropeanPersonalDriverAltRule driverRule;
    private final LocaleProvider localeProvider;
    private final Navigator router;
    /** Asked each time: the card is made before the user signs in and selects a vehicle. */
    private final Provider<OptionalValue<Vehicle>> selectedVehicle;

    public RecallService(RegionEntitlement regionEntitlement, EuropeanPersonalDriverAltRule driverRule,
                         LocaleProvider localeProvider, Navigator router, Provider<OptionalValue<Vehicle>> selectedVehicle) {
        this.regionEntitlement = regionEntitlement;
        this.driverRule = driverRule;
        this.localeProvider = localeProvider;
        this.router = router;
        this.selectedVehicle = selectedVehicle;
    }

    public boolean isAvailable() {
        return regionEntitlement.isRegion(Region.EU) && selectedVehicle.get().isPresent()
                && driverRule.isAllowed(localeProvider.getLocale().getCountry());
    }

    /**
     * Opens the EU recall screen, which checks the selected vehicle.
     */
    public void showRecalls() {
        router.navigateTo("recall/eu/show");
    }
}
