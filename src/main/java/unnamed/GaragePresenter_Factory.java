/*
 * Builds GaragePresenter instances. create stores one provider per constructor argument, and get
 * resolves ten of them into fresh values for a new presenter. The vehicle list provider is passed
 * through unresolved, so the presenter reads the list again each time it needs it instead of
 * keeping a snapshot taken at construction.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import java.util.List;

public final class GaragePresenter_Factory implements Factory<GaragePresenter> {

    private final Provider<Navigator> navigatorProvider;

    /**
     * Kept and handed over as a provider; this is the only dependency get does not resolve.
     */
    private final Provider<List<? extends Vehicle>> vehiclesProvider;

    private final Provider<VehicleDataService> vehicleDataServiceProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;

    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<OwnershipChecker> ownershipCheckerProvider;

    private final Provider<RegionEntitlement> regionEntitlementProvider;

    private final Provider<VehicleCapabilities> vehicleCapabilitiesProvider;

    private final Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider;

    private final Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;

    @Override
    public final GaragePresenter get() {
        // Each get builds a new presenter and calls every other provider once, in constructor
        // order. Whether those dependencies are shared between presenters depends on what the
        // providers return.
        return new GaragePresenter(
                this.navigatorProvider.get(),
                this.vehiclesProvider,
                this.vehicleDataServiceProvider.get(),
                this.eventBusProvider.get(),
                this.ownerCenterConditionProvider.get(),
                this.appSettingsProvider.get(),
                this.ownershipCheckerProvider.get(),
                this.regionEntitlementProvider.get(),
                this.vehicleCapabilitiesProvider.get(),
                this.bleCommandServiceHelperProvider.get(),
                this.boltOrAmperaRuleProvider.get());
    }

    /**
     * Private; instances come only from create, which passes its arguments straight through in the
     * same order.
     */
    private GaragePresenter_Factory(
            Provider<Navigator> navigatorProvider,
            Provider<List<? extends Vehicle>> vehiclesProvider,
            Provider<VehicleDataService> vehicleDataServiceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<OwnerCenterCondition> ownerCenterConditionProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<OwnershipChecker> ownershipCheckerProvider,
            Provider<RegionEntitlement> regionEntitlementProvider,
            Provider<VehicleCapabilities> vehicleCapabilitiesProvider,
            Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider,
            Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider) {
        // Each provider is asserted non-null before it is stored; without assertions enabled a
        // null is stored and fails later in get.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert vehiclesProvider != null;
        this.vehiclesProvider = vehiclesProvider;
        assert vehicleDataServiceProvider != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert ownerCenterConditionProvider != null;
        this.ownerCenterConditionProvider = ownerCenterConditionProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert ownershipCheckerProvider != null;
        this.ownershipCheckerProvider = ownershipCheckerProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert vehicleCapabilitiesProvider != null;
        this.vehicleCapabilitiesProvider = vehicleCapabilitiesProvider;
        assert bleCommandServiceHelperProvider != null;
        this.bleCommandServiceHelperProvider = bleCommandServiceHelperProvider;
        assert boltOrAmperaRuleProvider != null;
        this.boltOrAmperaRuleProvider = boltOrAmperaRuleProvider;
    }

    /**
     * Static entry point that wraps the eleven providers in a new factory.
     */
    public static Factory<GaragePresenter> create(
            Provider<Navigator> navigatorProvider,
            Provider<List<? extends Vehicle>> vehiclesProvider,
            Provider<VehicleDataService> vehicleDataServiceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<OwnerCenterCondition> ownerCenterConditionProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<OwnershipChecker> ownershipCheckerProvider,
            Provider<RegionEntitlement> regionEntitlementProvider,
            Provider<VehicleCapabilities> vehicleCapabilitiesProvider,
            Provider<BleCommandServiceHelper> bleCommandServiceHelperProvider,
            Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider) {
        return new GaragePresenter_Factory(
                navigatorProvider,
                vehiclesProvider,
                vehicleDataServiceProvider,
                eventBusProvider,
                ownerCenterConditionProvider,
                appSettingsProvider,
                ownershipCheckerProvider,
                regionEntitlementProvider,
                vehicleCapabilitiesProvider,
                bleCommandServiceHelperProvider,
                boltOrAmperaRuleProvider);
    }

}
