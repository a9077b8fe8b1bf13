package unnamed;

/**
 * Builds a new InfoBlockState on each get(), so each info block has its own.
 */
public final class InfoBlockStateFactory implements fgq<InfoBlockState> {
    private final fnh<IntentLauncher> intentLauncherProvider;
    private final fnh<AccessibilityAnnouncer> accessibilityAnnouncerProvider;
    private final fnh<PreferredDealerFacade> facadeProvider;
    private final fnh<EventBus> eventBusProvider;
    private final fnh<AnalyticsTracker> progressProvider;
    private final fnh<ResourceUtil> resourceUtilProvider;
    private final fnh<OwnerCenterCondition> ownerCenterConditionProvider;
    private final fnh<RegionEntitlement> regionEntitlementProvider;
    private final fnh<BusWrapper> busProvider;
    private final fnh<RegionState> regionStateProvider;

    @Override
    public final InfoBlockState get() {
        return new InfoBlockState(intentLauncherProvider.get(), accessibilityAnnouncerProvider.get(), facadeProvider.get(),
                eventBusProvider.get(), progressProvider.get(), resourceUtilProvider.get(),
                ownerCenterConditionProvider.get(), regionEntitlementProvider.get(), busProvider.get(),
                regionStateProvider.get());
    }

    private InfoBlockStateFactory(fnh<IntentLauncher> intentLauncherProvider,
            fnh<AccessibilityAnnouncer> accessibilityAnnouncerProvider, fnh<PreferredDealerFacade> facadeProvider,
            fnh<EventBus> eventBusProvider, fnh<AnalyticsTracker> progressProvider, fnh<ResourceUtil> resourceUtilProvider,
            fnh<OwnerCenterCondition> ownerCenterConditionProvider, fnh<RegionEntitlement> regionEntitlementProvider,
            fnh<BusWrapper> busProvider, fnh<RegionState> regionStateProvider) {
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

    public static fgq<InfoBlockState> create(fnh<IntentLauncher> intentLauncherProvider,
            fnh<AccessibilityAnnouncer> accessibilityAnnouncerProvider, fnh<PreferredDealerFacade> facadeProvider,
            fnh<EventBus> eventBusProvider, fnh<AnalyticsTracker> progressProvider, fnh<ResourceUtil> resourceUtilProvider,
            fnh<OwnerCenterCondition> ownerCenterConditionProvider, fnh<RegionEntitlement> regionEntitlementProvider,
            fnh<BusWrapper> busProvider, fnh<RegionState> regionStateProvider) {
        return new InfoBlockStateFactory(intentLauncherProvider, accessibilityAnnouncerProvider, facadeProvider,
                eventBusProvider, progressProvider, resourceUtilProvider, ownerCenterConditionProvider,
                regionEntitlementProvider, busProvider, regionStateProvider);
    }
}
