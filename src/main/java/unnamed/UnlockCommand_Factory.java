/*
 * Builds a new KeyFobUnlockCommand on each get from the provider's condition, then runs the
 * members injector on it before returning it.
 */
package unnamed;

public final class UnlockCommand_Factory implements Factory {
    private final MembersInjector<KeyFobUnlockCommand> membersInjector;
    private final Provider<LockUnlockDoorCondition> conditionProvider;

    @Override
    public final Object get() {
        // Injection follows construction, so injected members are still unset while the
        // constructor runs.
        KeyFobUnlockCommand unlockCommand = new KeyFobUnlockCommand(conditionProvider.get());
        membersInjector.injectMembers(unlockCommand);
        return unlockCommand;
    }

    private UnlockCommand_Factory(MembersInjector<KeyFobUnlockCommand> membersInjector, Provider<LockUnlockDoorCondition> conditionProvider) {
        // Checked only when JVM assertions are enabled; create is the only way to build this
        // factory.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert conditionProvider != null;
        this.conditionProvider = conditionProvider;
    }

    public static Factory<KeyFobUnlockCommand> create(MembersInjector<KeyFobUnlockCommand> membersInjector, Provider<LockUnlockDoorCondition> conditionProvider) {
        return new UnlockCommand_Factory(membersInjector, conditionProvider);
    }
}
