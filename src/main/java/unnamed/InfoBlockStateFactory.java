/*
 * Keeps ten providers, one for each InfoBlockState constructor argument, and uses them only at
 * get(). Each call asks every provider once, in the constructor's parameter order, and passes the
 * results straight in. The providers arrive through the static create(), the only way to build the
 * factory since the constructor is private. Nothing is cached here, so whether two InfoBlockState
 * objects share a collaborator depends only on what the providers return.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Builds a new InfoBlockState on each get(), so each info block has its own.
 */
public final class InfoBlockStateFactory implements Factory<InfoBlockState> {
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider;
    private final Provider<PreferredDealerFacade> facadeProvider;
    private final Provider<EventBus> eventBusProvider;
    /**
     * Despite its name, this provider supplies the AnalyticsTracker, the fifth constructor
     * argument.
     */
    private final Provider<AnalyticsTracker> progressProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<BusWrapper> busProvider;
    private final Provider<RegionState> regionStateProvider;

    @Override
    public final InfoBlockState get() {
        // Every provider is queried on each call, so a provider that fails or returns null shows
        // up here, each time an InfoBlockState is built, not when the factory is created.
        return new InfoBlockState(intentLauncherProvider.get(), accessibilityAnnouncerProvider.get(), facadeProvider.get(),
                eventBusProvider.get(), progressProvider.get(), resourceUtilProvider.get(),
                ownerCenterConditionProvider.get(), regionEntitlementProvider.get(), busProvider.get(),
                regionStateProvider.get());
    }

    /**
     * Private so that create() is the only entry point; it just stores the ten providers.
     */
    private InfoBlockStateFactory(Provider<IntentLauncher> intentLauncherProvider,
            Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider, Provider<PreferredDealerFacade> facadeProvider,
            Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> progressProvider, Provider<ResourceUtil> resourceUtilProvider,
            Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<RegionEntitlement> regionEntitlementProvider,
            Provider<BusWrapper> busProvider, Provider<RegionState> regionStateProvider) {
        this.intentLauncherProvider = intentLauncherProvider;
        this.accessibilityAnnouncerProvider = accessibilityAnnouncerProvider;
        this.facadeProvider = facadeProvider;
        this.eventBusProvider = eventBusProvider;
        this.progressProvider = progressProvider;
        this.resourceUtilProvider = resourceUtilProvider;
        this.ownerCenterConditionProvider = ownerCenterConditionProvider;
        this.regionEntitlementProvider = regionEntitlementProvider;
        this.busProvider = busProvider;
        this.regionStateProvider = regionStateProvider;
    }

    /**
     * No provider is checked for null; a null one goes unnoticed until the first get() throws
     * NullPointerException.
     */
    public static Factory<InfoBlockState> create(Provider<IntentLauncher> intentLauncherProvider,
            Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider, Provider<PreferredDealerFacade> facadeProvider,
            Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> progressProvider, Provider<ResourceUtil> resourceUtilProvider,
            Provider<OwnerCenterCondition> ownerCenterConditionProvider, Provider<RegionEntitlement> regionEntitlementProvider,
            Provider<BusWrapper> busProvider, Provider<RegionState> regionStateProvider) {
        return new InfoBlockStateFactory(intentLauncherProvider, accessibilityAnnouncerProvider, facadeProvider,
                eventBusProvider, progressProvider, resourceUtilProvider, ownerCenterConditionProvider,
                regionEntitlementProvider, busProvider, regionStateProvider);
    }
}
