package unnamed;

/**
 * Module that hands a view's component the application's vehicle data store.
 */
public final class VehicleDataModule {
    final AnalyticsApplication application;

    public VehicleDataModule(AnalyticsApplication application) {
        this.application = application;
    }
}
