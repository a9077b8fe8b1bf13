/*
 * Creates `KeyFobController` instances from fourteen injected providers, one per constructor
 * argument. Instances come only from the static `create`, because the constructor is private. Each
 * `get` call pulls every provider again and builds a new controller. The nulls checked by the
 * asserts fail only when assertions are enabled; otherwise a null provider surfaces at the first
 * `get`.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class KeyFobControllerFactory implements Factory {
    private final Provider<Navigator> eventBusProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleSourceProvider;
    private final Provider<EventBus> busRegistrarProvider;
    private final Provider<VehicleDataService> requestManagerProvider;
    private final Provider<ElectricPropulsionRule> evCheckerProvider;
    private final Provider<ChargeControlService> commandSenderProvider;
    private final Provider<LockUnlockDoorCondition> primaryFeatureProvider;
    private final Provider<RemoteStartPolicy> secondaryFeatureProvider;
    private final Provider<FeatureCondition> tertiaryFeatureProvider;
    private final Provider<DateTimeFormatHelper> timeFormatterProvider;
    private final Provider<ResourceUtil> stringResolverProvider;
    private final Provider<BleDataHelper> supportedCommandsProvider;
    private final Provider<BoltOrAmperaRule> capabilitiesProvider;
    private final Provider<VehicleServiceBase> optionalFeatureProvider;

    @Override
    public final Object get() {
        // The argument order follows the controller's constructor, where the request manager comes
        // before the registrar, not the order in which the fields are declared. Swapping two
        // same-typed arguments here would still compile.
        return new KeyFobController(eventBusProvider.get(), vehicleSourceProvider.get(), requestManagerProvider.get(), busRegistrarProvider.get(), evCheckerProvider.get(), commandSenderProvider.get(), primaryFeatureProvider.get(), secondaryFeatureProvider.get(), tertiaryFeatureProvider.get(), timeFormatterProvider.get(), stringResolverProvider.get(), supportedCommandsProvider.get(), capabilitiesProvider.get(), optionalFeatureProvider.get());
    }

    private KeyFobControllerFactory(Provider<Navigator> eventBusProvider2, Provider<OptionalValue<Vehicle>> vehicleSourceProvider2, Provider<VehicleDataService> requestManagerProvider2, Provider<EventBus> busRegistrarProvider2, Provider<ElectricPropulsionRule> evCheckerProvider2, Provider<ChargeControlService> commandSenderProvider2, Provider<LockUnlockDoorCondition> primaryFeatureProvider2, Provider<RemoteStartPolicy> secondaryFeatureProvider2, Provider<FeatureCondition> tertiaryFeatureProvider2, Provider<DateTimeFormatHelper> timeFormatterProvider2, Provider<ResourceUtil> stringResolverProvider2, Provider<BleDataHelper> supportedCommandsProvider2, Provider<BoltOrAmperaRule> capabilitiesProvider2, Provider<VehicleServiceBase> optionalFeatureProvider2) {
        assert eventBusProvider2 != null;
        this.eventBusProvider = eventBusProvider2;
        assert vehicleSourceProvider2 != null;
        this.vehicleSourceProvider = vehicleSourceProvider2;
        assert requestManagerProvider2 != null;
        this.requestManagerProvider = requestManagerProvider2;
        assert busRegistrarProvider2 != null;
        this.busRegistrarProvider = busRegistrarProvider2;
        assert evCheckerProvider2 != null;
        this.evCheckerProvider = evCheckerProvider2;
        assert commandSenderProvider2 != null;
        this.commandSenderProvider = commandSenderProvider2;
        assert primaryFeatureProvider2 != null;
        this.primaryFeatureProvider = primaryFeatureProvider2;
        assert secondaryFeatureProvider2 != null;
        this.secondaryFeatureProvider = secondaryFeatureProvider2;
        assert tertiaryFeatureProvider2 != null;
        this.tertiaryFeatureProvider = tertiaryFeatureProvider2;
        assert timeFormatterProvider2 != null;
        this.timeFormatterProvider = timeFormatterProvider2;
        assert stringResolverProvider2 != null;
        this.stringResolverProvider = stringResolverProvider2;
        assert supportedCommandsProvider2 != null;
        this.supportedCommandsProvider = supportedCommandsProvider2;
        assert capabilitiesProvider2 != null;
        this.capabilitiesProvider = capabilitiesProvider2;
        assert optionalFeatureProvider2 != null;
        this.optionalFeatureProvider = optionalFeatureProvider2;
    }

    /**
     * Passes the providers through in the same order as the private constructor.
     */
    public static Factory<KeyFobController> create(Provider<Navigator> eventBusProvider2, Provider<OptionalValue<Vehicle>> vehicleSourceProvider2, Provider<VehicleDataService> requestManagerProvider2, Provider<EventBus> busRegistrarProvider2, Provider<ElectricPropulsionRule> evCheckerProvider2, Provider<ChargeControlService> commandSenderProvider2, Provider<LockUnlockDoorCondition> primaryFeatureProvider2, Provider<RemoteStartPolicy> secondaryFeatureProvider2, Provider<FeatureCondition> tertiaryFeatureProvider2, Provider<DateTimeFormatHelper> timeFormatterProvider2, Provider<ResourceUtil> stringResolverProvider2, Provider<BleDataHelper> supportedCommandsProvider2, Provider<BoltOrAmperaRule> capabilitiesProvider2, Provider<VehicleServiceBase> optionalFeatureProvider2) {
        return new KeyFobControllerFactory(eventBusProvider2, vehicleSourceProvider2, requestManagerProvider2, busRegistrarProvider2, evCheckerProvider2, commandSenderProvider2, primaryFeatureProvider2, secondaryFeatureProvider2, tertiaryFeatureProvider2, timeFormatterProvider2, stringResolverProvider2, supportedCommandsProvider2, capabilitiesProvider2, optionalFeatureProvider2);
    }
}
