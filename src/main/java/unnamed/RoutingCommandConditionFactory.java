/*
 * Builds a new RoutingCommandCondition on each get call, resolving all four collaborators from
 * their providers at that moment. Each condition therefore holds the instances current at build
 * time, not later ones. The constructor takes the vehicle service first, then the electric
 * propulsion rule, the service repository and boltOrAmperaRule, which differs from the order in
 * which the condition declares its fields. The factory is obtained only through create.
 */
package unnamed;

public final class RoutingCommandConditionFactory implements Factory {
    private final Provider<VehicleServiceBase> vehicleServiceProvider;
    private final Provider<ElectricPropulsionRule> electricPropulsionRuleProvider;
    private final Provider<ServiceRepository> serviceRepositoryProvider;
    private final Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;

    @Override
    public final Object get() {
        // The argument order follows the RoutingCommandCondition constructor. Each provider is
        // called exactly once per get.
        return new RoutingCommandCondition(vehicleServiceProvider.get(), electricPropulsionRuleProvider.get(), serviceRepositoryProvider.get(), boltOrAmperaRuleProvider.get());
    }

    private RoutingCommandConditionFactory(Provider<VehicleServiceBase> vehicleServiceProvider, Provider<ElectricPropulsionRule> electricPropulsionRuleProvider, Provider<ServiceRepository> serviceRepositoryProvider, Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider) {
        // These asserts reject a null provider only when assertions are enabled.
        assert vehicleServiceProvider != null;
        this.vehicleServiceProvider = vehicleServiceProvider;
        assert electricPropulsionRuleProvider != null;
        this.electricPropulsionRuleProvider = electricPropulsionRuleProvider;
        assert serviceRepositoryProvider != null;
        this.serviceRepositoryProvider = serviceRepositoryProvider;
        assert boltOrAmperaRuleProvider != null;
        this.boltOrAmperaRuleProvider = boltOrAmperaRuleProvider;
    }

    public static Factory<RoutingCommandCondition> create(Provider<VehicleServiceBase> vehicleServiceProvider, Provider<ElectricPropulsionRule> electricPropulsionRuleProvider, Provider<ServiceRepository> serviceRepositoryProvider, Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider) {
        return new RoutingCommandConditionFactory(vehicleServiceProvider, electricPropulsionRuleProvider, serviceRepositoryProvider, boltOrAmperaRuleProvider);
    }
}
