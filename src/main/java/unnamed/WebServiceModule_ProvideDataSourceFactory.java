/*
 * Asks the module for the vehicle data store on each get(), without caching, and throws a
 * NullPointerException rather than returning null.
 */
package unnamed;

/**
 * Gives the application's vehicle data store.
 */
public final class WebServiceModule_ProvideDataSourceFactory implements Factory<VehicleDataService> {
    private final WebServiceModule module;

    private WebServiceModule_ProvideDataSourceFactory(WebServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final VehicleDataService get() {
        // The module reads the store from the application, so a null there fails here at injection
        // time rather than later in a caller.
        VehicleDataService provided = module.provideDataSource();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<VehicleDataService> create(WebServiceModule module) {
        return new WebServiceModule_ProvideDataSourceFactory(module);
    }
}
