/*
 * Factory that builds a new SmartAlertController on every get(), passing in whatever object the
 * data source provider returns at that call; no instance is cached.
 */
package unnamed;

public final class SmartAlertControllerFactory implements Factory<SmartAlertController> {
    private final Provider<VehicleDataService> dataSourceProvider;

    @Override
    public final SmartAlertController get() {
        return new SmartAlertController(dataSourceProvider.get());
    }

    private SmartAlertControllerFactory(Provider<VehicleDataService> dataSourceProvider) {
        // Checked only when assertions are enabled.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static Factory<SmartAlertController> create(Provider<VehicleDataService> dataSourceProvider) {
        return new SmartAlertControllerFactory(dataSourceProvider);
    }
}
