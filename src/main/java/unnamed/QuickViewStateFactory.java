package unnamed;

/**
 * Builds a new QuickViewState on each get().
 */
public final class QuickViewStateFactory implements fgq<QuickViewState> {
    private final fnh<PreferredDealerFacade> facadeProvider;
    private final fnh<RegionEntitlement> regionEntitlementProvider;
    private final fnh<EventBus> eventBusProvider;
    private final fnh<BusWrapper> busProvider;

    @Override
    public final QuickViewState get() {
        return new QuickViewState(facadeProvider.get(), regionEntitlementProvider.get(), eventBusProvider.get(),
                busProvider.get());
    }

    private QuickViewStateFactory(fnh<PreferredDealerFacade> facadeProvider, fnh<RegionEntitlement> regionEntitlementProvider,
            fnh<EventBus> eventBusProvider, fnh<BusWrapper> busProvider) {
        assert facadeProvider != null;
        this.facadeProvider = facadeProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static fgq<QuickViewState> create(fnh<PreferredDealerFacade> facadeProvider,
            fnh<RegionEntitlement> regionEntitlementProvider, fnh<EventBus> eventBusProvider, fnh<BusWrapper> busProvider) {
        return new QuickViewStateFactory(facadeProvider, regionEntitlementProvider, eventBusProvider, busProvider);
    }
}
