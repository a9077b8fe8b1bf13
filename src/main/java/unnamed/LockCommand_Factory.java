/*
 * Builds a KeyFobLockCommand on each get call from a condition taken from its provider, then runs
 * the members injector on it before returning it.
 */
package unnamed;

public final class LockCommand_Factory implements Factory {
    private final MembersInjector<KeyFobLockCommand> membersInjector;
    private final Provider<LockUnlockDoorCondition> conditionProvider;

    @Override
    public final Object get() {
        // Each call constructs a new command; whether the condition object is shared between them
        // depends on the provider.
        KeyFobLockCommand lockCommand = new KeyFobLockCommand(conditionProvider.get());
        membersInjector.injectMembers(lockCommand);
        return lockCommand;
    }

    private LockCommand_Factory(MembersInjector<KeyFobLockCommand> membersInjector, Provider<LockUnlockDoorCondition> conditionProvider) {
        // Checked only when JVM assertions are enabled; the constructor is private, so create is
        // the only entry point.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert conditionProvider != null;
        this.conditionProvider = conditionProvider;
    }

    public static Factory<KeyFobLockCommand> create(MembersInjector<KeyFobLockCommand> membersInjector, Provider<LockUnlockDoorCondition> conditionProvider) {
        return new LockCommand_Factory(membersInjector, conditionProvider);
    }
}
