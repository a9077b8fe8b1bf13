/*
 * Provides ShortcutConditions for dependency injection: create takes three providers but keeps
 * only the vehicle-service and demo-mode ones, and each get() builds a new condition from their
 * current values.
 */
package unnamed;

/**
 * Builds a new ShortcutCondition on every get(). The build configuration does not take part.
 */
public final class ShortcutAvailabilityHelperFactory implements Factory<ShortcutCondition> {
    private final Provider<VehicleServiceBase> serviceBaseProvider;
    private final Provider<DemoModeManager> demoModeManagerProvider;

    @Override
    public final ShortcutCondition get() {
        return new ShortcutCondition(serviceBaseProvider.get(), demoModeManagerProvider.get());
    }

    private ShortcutAvailabilityHelperFactory(Provider<VehicleServiceBase> serviceBaseProvider, Provider<DemoModeManager> demoModeManagerProvider) {
        assert serviceBaseProvider != null;
        this.serviceBaseProvider = serviceBaseProvider;
        assert demoModeManagerProvider != null;
        this.demoModeManagerProvider = demoModeManagerProvider;
    }

    /**
     * The build-configuration provider is neither asserted nor stored, so passing null here is
     * accepted and has no effect.
     */
    public static Factory<ShortcutCondition> create(Provider<VehicleServiceBase> serviceBaseProvider, Provider<DemoModeManager> demoModeManagerProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
        return new ShortcutAvailabilityHelperFactory(serviceBaseProvider, demoModeManagerProvider);
    }
}
