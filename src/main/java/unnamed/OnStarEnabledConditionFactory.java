/*
 * Creates a new OnStarEnabledCondition on every get call, wrapping the AuthState its provider
 * returns at that time. The constructor is private, so create is the only way to get the factory.
 */
package unnamed;

public final class OnStarEnabledConditionFactory implements Factory {
    private final Provider<AuthState> onStarSettingsProvider;

    @Override
    public final Object get() {
        return new OnStarEnabledCondition(onStarSettingsProvider.get());
    }

    private OnStarEnabledConditionFactory(Provider<AuthState> onStarSettingsProvider) {
        assert onStarSettingsProvider != null;
        this.onStarSettingsProvider = onStarSettingsProvider;
    }

    public static Factory<OnStarEnabledCondition> create(Provider<AuthState> onStarSettingsProvider) {
        return new OnStarEnabledConditionFactory(onStarSettingsProvider);
    }
}
