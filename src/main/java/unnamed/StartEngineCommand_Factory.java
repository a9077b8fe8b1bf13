/*
 * Creates a new StartEngineCommand on every get, passing one value from each provider, and runs
 * the members injector on the result before returning it.
 */
package unnamed;

public final class StartEngineCommand_Factory implements Factory {
    private final MembersInjector<StartEngineCommand> membersInjector;
    private final Provider<RemoteStartPolicy> remoteStartPolicyProvider;
    private final Provider<ElectricPropulsionRule> electricPropulsionRuleProvider;

    @Override
    public final Object get() {
        // Argument order matches the StartEngineCommand constructor, which takes the policy first
        // and the propulsion rule second; injection runs only after construction.
        StartEngineCommand startEngineCommand = new StartEngineCommand(remoteStartPolicyProvider.get(), electricPropulsionRuleProvider.get());
        membersInjector.injectMembers(startEngineCommand);
        return startEngineCommand;
    }

    private StartEngineCommand_Factory(MembersInjector<StartEngineCommand> membersInjector, Provider<RemoteStartPolicy> remoteStartPolicyProvider, Provider<ElectricPropulsionRule> electricPropulsionRuleProvider) {
        // Each assert is checked only when JVM assertions are enabled; the constructor is private,
        // so create is the only entry point.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert remoteStartPolicyProvider != null;
        this.remoteStartPolicyProvider = remoteStartPolicyProvider;
        assert electricPropulsionRuleProvider != null;
        this.electricPropulsionRuleProvider = electricPropulsionRuleProvider;
    }

    public static Factory<StartEngineCommand> create(MembersInjector<StartEngineCommand> membersInjector, Provider<RemoteStartPolicy> remoteStartPolicyProvider, Provider<ElectricPropulsionRule> electricPropulsionRuleProvider) {
        return new StartEngineCommand_Factory(membersInjector, remoteStartPolicyProvider, electricPropulsionRuleProvider);
    }
}
