/*
 * Works like OnStarEnabledConditionFactory: each get call returns a new OnStarEnabledCondition
 * wrapping whatever AuthState the provider returns then. The factory is built through create from
 * an OnStarFactory and the AuthState provider.
 */
package unnamed;

public final class OnStarEnabledFactory implements Factory {
    private final OnStarFactory onStarFactory;
    private final Provider<AuthState> onStarSettingsProvider;

    @Override
    public final Object get() {
        AuthState onStarSettings = onStarSettingsProvider.get();
        return new OnStarEnabledCondition(onStarSettings);
    }

    private OnStarEnabledFactory(OnStarFactory onStarFactory, Provider<AuthState> onStarSettingsProvider) {
        // A null argument fails these asserts only when assertions are enabled.
        assert onStarFactory != null;
        this.onStarFactory = onStarFactory;
        assert onStarSettingsProvider != null;
        this.onStarSettingsProvider = onStarSettingsProvider;
    }

    public static Factory<OnStarEnabledCondition> create(OnStarFactory onStarFactory, Provider<AuthState> onStarSettingsProvider) {
        return new OnStarEnabledFactory(onStarFactory, onStarSettingsProvider);
    }
}
