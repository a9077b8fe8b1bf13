/*
 * Fills a KeyFobDashboardPlugin's package-private fields. injectMembers first lets the
 * DashboardCardBase injector set the superclass fields, then takes one value from each of eight
 * providers and assigns it to the plugin field of the same type. The nine collaborators arrive
 * through the static create(), as the constructor is private, and are kept for the injector's
 * lifetime. Each injectMembers call queries every provider again, so injecting the same plugin
 * twice overwrites its fields with fresh provider results.
 */
package unnamed;

import android.view.LayoutInflater;

/**
 * Injects the key fob dashboard plugin's fields, after its base class's.
 */
public final class KeyFobDashboardPluginInjector implements MembersInjector<KeyFobDashboardPlugin> {
    private final MembersInjector<DashboardCardBase> baseInjector;
    private final Provider<ServiceAvailabilityCondition> serviceAvailabilityProvider;
    private final Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<VehicleServiceBase> vehicleServiceBaseProvider;
    private final Provider<ShortcutController> shortcutControllerProvider;
    private final Provider<QuickViewController> quickViewControllerProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<ChargeControlService> chargeControlProvider;

    @Override
    public final void injectMembers(final KeyFobDashboardPlugin instance) {
        // Rejecting null before any provider runs means no provider is queried and no base fields
        // are set for a bad call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class first, so the superclass fields are in place before the subclass fields, the
        // same order a constructor chain would give.
        baseInjector.injectMembers(instance);
        // canShowDashboardCardView reads this condition, so the plugin must be injected before the
        // dashboard asks whether to show the card.
        instance.serviceAvailability = serviceAvailabilityProvider.get();
        instance.boltOrAmperaRule = boltOrAmperaRuleProvider.get();
        // layoutInflater and quickViewController below are what getDashboardCardView needs to
        // inflate the card and attach its quick view.
        instance.layoutInflater = layoutInflaterProvider.get();
        instance.vehicleServiceBase = vehicleServiceBaseProvider.get();
        // The card's click handler navigates through this controller's eventBus field.
        instance.shortcutController = shortcutControllerProvider.get();
        instance.quickViewController = quickViewControllerProvider.get();
        // getTitle reads the card title through this.
        instance.resourceUtil = resourceUtilProvider.get();
        instance.chargeControl = chargeControlProvider.get();
    }

    private KeyFobDashboardPluginInjector(MembersInjector<DashboardCardBase> baseInjector,
                                          Provider<ServiceAvailabilityCondition> serviceAvailabilityProvider,
                                          Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider,
                                          Provider<LayoutInflater> layoutInflaterProvider,
                                          Provider<VehicleServiceBase> vehicleServiceBaseProvider,
                                          Provider<ShortcutController> shortcutControllerProvider,
                                          Provider<QuickViewController> quickViewControllerProvider,
                                          Provider<ResourceUtil> resourceUtilProvider,
                                          Provider<ChargeControlService> chargeControlProvider) {
        // Only the base injector is asserted, and only when the JVM runs with assertions enabled;
        // a null provider is accepted here and fails later in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        this.serviceAvailabilityProvider = serviceAvailabilityProvider;
        this.boltOrAmperaRuleProvider = boltOrAmperaRuleProvider;
        this.layoutInflaterProvider = layoutInflaterProvider;
        this.vehicleServiceBaseProvider = vehicleServiceBaseProvider;
        this.shortcutControllerProvider = shortcutControllerProvider;
        this.quickViewControllerProvider = quickViewControllerProvider;
        this.resourceUtilProvider = resourceUtilProvider;
        this.chargeControlProvider = chargeControlProvider;
    }

    public static MembersInjector<KeyFobDashboardPlugin> create(MembersInjector<DashboardCardBase> baseInjector,
                                                                Provider<ServiceAvailabilityCondition> serviceAvailabilityProvider,
                                                                Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider,
                                                                Provider<LayoutInflater> layoutInflaterProvider,
                                                                Provider<VehicleServiceBase> vehicleServiceBaseProvider,
                                                                Provider<ShortcutController> shortcutControllerProvider,
                                                                Provider<QuickViewController> quickViewControllerProvider,
                                                                Provider<ResourceUtil> resourceUtilProvider,
                                                                Provider<ChargeControlService> chargeControlProvider) {
        return new KeyFobDashboardPluginInjector(baseInjector, serviceAvailabilityProvider, boltOrAmperaRuleProvider,
                layoutInflaterProvider, vehicleServiceBaseProvider, shortcutControllerProvider,
                quickViewControllerProvider, resourceUtilProvider, chargeControlProvider);
    }
}
