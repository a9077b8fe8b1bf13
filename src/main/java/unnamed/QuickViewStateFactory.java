/*
 * Collects the four dependencies of QuickViewState (dealer facade, region entitlement, event bus
 * and navigator bus) and passes them into a new state per call. Nothing is cached, so two calls
 * give two separate states, each with its view listener still unset until the caller assigns one.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Builds a new QuickViewState on each get().
 */
public final class QuickViewStateFactory implements Factory<QuickViewState> {
    private final Provider<PreferredDealerFacade> facadeProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<BusWrapper> busProvider;

    @Override
    public final QuickViewState get() {
        // Argument order must match the QuickViewState constructor: facade, entitlement, event
        // bus, navigator; each provider is asked once per call.
        return new QuickViewState(facadeProvider.get(), regionEntitlementProvider.get(), eventBusProvider.get(),
                busProvider.get());
    }

    private QuickViewStateFactory(Provider<PreferredDealerFacade> facadeProvider, Provider<RegionEntitlement> regionEntitlementProvider,
            Provider<EventBus> eventBusProvider, Provider<BusWrapper> busProvider) {
        // These checks only act with assertions enabled; otherwise a null provider is stored and
        // fails on the first get().
        assert facadeProvider != null;
        this.facadeProvider = facadeProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static Factory<QuickViewState> create(Provider<PreferredDealerFacade> facadeProvider,
            Provider<RegionEntitlement> regionEntitlementProvider, Provider<EventBus> eventBusProvider, Provider<BusWrapper> busProvider) {
        return new QuickViewStateFactory(facadeProvider, regionEntitlementProvider, eventBusProvider, busProvider);
    }
}
