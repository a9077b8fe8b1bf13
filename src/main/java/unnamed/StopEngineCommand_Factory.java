/*
 * Creates a new StopEngineCommand on every get, from a policy and a propulsion rule taken from the
 * providers, then runs the members injector on it before returning it.
 */
package unnamed;

public final class StopEngineCommand_Factory implements Factory {
    private final MembersInjector<StopEngineCommand> membersInjector;
    private final Provider<RemoteStartPolicy> remoteStartPolicyProvider;
    private final Provider<ElectricPropulsionRule> electricPropulsionRuleProvider;

    @Override
    public final Object get() {
        // The policy goes first and the rule second, matching the constructor even though
        // StopEngineCommand assigns its rule field first.
        StopEngineCommand stopEngineCommand = new StopEngineCommand(remoteStartPolicyProvider.get(), electricPropulsionRuleProvider.get());
        membersInjector.injectMembers(stopEngineCommand);
        return stopEngineCommand;
    }

    private StopEngineCommand_Factory(MembersInjector<StopEngineCommand> membersInjector, Provider<RemoteStartPolicy> remoteStartPolicyProvider, Provider<ElectricPropulsionRule> electricPropulsionRuleProvider) {
        // Asserts are checked only when JVM assertions are enabled; the constructor is private, so
        // instances come from create.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert remoteStartPolicyProvider != null;
        this.remoteStartPolicyProvider = remoteStartPolicyProvider;
        assert electricPropulsionRuleProvider != null;
        this.electricPropulsionRuleProvider = electricPropulsionRuleProvider;
    }

    public static Factory<StopEngineCommand> create(MembersInjector<StopEngineCommand> membersInjector, Provider<RemoteStartPolicy> remoteStartPolicyProvider, Provider<ElectricPropulsionRule> electricPropulsionRuleProvider) {
        return new StopEngineCommand_Factory(membersInjector, remoteStartPolicyProvider, electricPropulsionRuleProvider);
    }
}
