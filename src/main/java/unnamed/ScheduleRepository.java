package unnamed;

import com.gm.gemini.model.Region;

/**
 * Whether the schedule-service card belongs on the dashboard: there must be a vehicle, and in
 * Europe only for Motability drivers of the country, whose other drivers book through the
 * vehicle-service card.
 */
public final class ScheduleRepository {
    private final MotabilityDriverRule motabilityDriverRule;
    private final RegionEntitlement regionEntitlement;
    private final LocaleProvider localeProvider;
    private final VehicleDataService dataSource;

    public ScheduleRepository(MotabilityDriverRule motabilityDriverRule, RegionEntitlement regionEntitlement, LocaleProvider localeProvider, VehicleDataService dataSource) {
        this.motabilityDriverRule = motabilityDriverRule;
        this.regionEntitlement = regionEntitlement;
        this.localeProvider = localeProvider;
        this.dataSource = dataSource;
    }

    public final boolean isAvailable() {
        if (dataSource.getCurrentVehicle() == null) {
            return false;
        }
        return !regionEntitlement.isRegion(Region.EU) || motabilityDriverRule.isAllowed(localeProvider.getLocale().getCountry());
    }
}
