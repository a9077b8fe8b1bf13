/*
 * Supplies SearchService through NavModule.provideSearchService, which builds an API client for
 * the module's search URL and pairs it with the region entitlement.
 */
package unnamed;

/**
 * Gives the module's search service for the region the provider gives then.
 */
public final class NavModuleSearchServiceFactory implements Factory<SearchService> {
    private final NavModule module;
    private final Provider<RegionEntitlement> regionProvider;

    @Override
    public SearchService get() {
        // Each call builds a new client and service, using the region the provider gives at that
        // moment.
        return module.provideSearchService(regionProvider.get());
    }

    private NavModuleSearchServiceFactory(NavModule module, Provider<RegionEntitlement> regionProvider) {
        assert module != null;
        this.module = module;
        assert regionProvider != null;
        this.regionProvider = regionProvider;
    }

    public static Factory<SearchService> create(NavModule module, Provider<RegionEntitlement> regionProvider) {
        return new NavModuleSearchServiceFactory(module, regionProvider);
    }
}
