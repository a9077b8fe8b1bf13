/*
 * Factory built from seven providers whose `get` returns a new `ExplanationState`, not a
 * controller, with each provider read once per call. Construction goes through the static
 * `create`, and the asserts reject null providers only when assertions are enabled.
 */
package unnamed;

public final class KeyFobRequestControllerFactory implements Factory {
    private final Provider<RegionEntitlement> requestProvider;
    private final Provider<BevRule> statusProvider;
    private final Provider<ErevRule> messageProvider;
    private final Provider<LockUnlockDoorCondition> primaryFeatureProvider;
    private final Provider<FeatureCondition> tertiaryFeatureProvider;
    private final Provider<RemoteStartPolicy> secondaryFeatureProvider;
    private final Provider<ServiceAvailabilityCondition> commandProvider;

    @Override
    public final Object get() {
        // Arguments go in the `ExplanationState` constructor's order, which places the tertiary
        // feature before the secondary one, unlike the field names' numbering.
        return new ExplanationState(requestProvider.get(), statusProvider.get(), messageProvider.get(), primaryFeatureProvider.get(), tertiaryFeatureProvider.get(), secondaryFeatureProvider.get(), commandProvider.get());
    }

    private KeyFobRequestControllerFactory(Provider<RegionEntitlement> requestProvider2, Provider<BevRule> statusProvider2, Provider<ErevRule> messageProvider2, Provider<LockUnlockDoorCondition> primaryFeatureProvider2, Provider<FeatureCondition> tertiaryFeatureProvider2, Provider<RemoteStartPolicy> secondaryFeatureProvider2, Provider<ServiceAvailabilityCondition> commandProvider2) {
        assert requestProvider2 != null;
        this.requestProvider = requestProvider2;
        assert statusProvider2 != null;
        this.statusProvider = statusProvider2;
        assert messageProvider2 != null;
        this.messageProvider = messageProvider2;
        assert primaryFeatureProvider2 != null;
        this.primaryFeatureProvider = primaryFeatureProvider2;
        assert tertiaryFeatureProvider2 != null;
        this.tertiaryFeatureProvider = tertiaryFeatureProvider2;
        assert secondaryFeatureProvider2 != null;
        this.secondaryFeatureProvider = secondaryFeatureProvider2;
        assert commandProvider2 != null;
        this.commandProvider = commandProvider2;
    }

    /**
     * Keeps the same argument order as the private constructor.
     */
    public static Factory<ExplanationState> create(Provider<RegionEntitlement> requestProvider2, Provider<BevRule> statusProvider2, Provider<ErevRule> messageProvider2, Provider<LockUnlockDoorCondition> primaryFeatureProvider2, Provider<FeatureCondition> tertiaryFeatureProvider2, Provider<RemoteStartPolicy> secondaryFeatureProvider2, Provider<ServiceAvailabilityCondition> commandProvider2) {
        return new KeyFobRequestControllerFactory(requestProvider2, statusProvider2, messageProvider2, primaryFeatureProvider2, tertiaryFeatureProvider2, secondaryFeatureProvider2, commandProvider2);
    }
}
