/*
 * Returns a new OwnerCenterCondition on each get call, wrapping the AuthState its provider returns
 * at that moment. The private constructor makes the static create method the only entry point.
 */
package unnamed;

public final class OwnerCenterConditionFactory implements Factory {
    private final Provider<AuthState> onStarSettingsProvider;

    @Override
    public final Object get() {
        return new OwnerCenterCondition(onStarSettingsProvider.get());
    }

    private OwnerCenterConditionFactory(Provider<AuthState> onStarSettingsProvider) {
        assert onStarSettingsProvider != null;
        this.onStarSettingsProvider = onStarSettingsProvider;
    }

    public static Factory<OwnerCenterCondition> create(Provider<AuthState> onStarSettingsProvider) {
        return new OwnerCenterConditionFactory(onStarSettingsProvider);
    }
}
