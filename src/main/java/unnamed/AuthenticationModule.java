/*
 * Can only be reached through its static methods, because the constructor is private.
 * provideAuthState and create both return a factory of this class.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Builds a new AuthState on every get() from the DemoModeManager the provider gives.
 */
public final class AuthenticationModule implements Factory<AuthState> {
    private final Provider<DemoModeManager> demoModeManagerProvider;

    private AuthenticationModule(Provider<DemoModeManager> demoModeManagerProvider) {
        // Checked only when assertions are enabled.
        assert demoModeManagerProvider != null;
        this.demoModeManagerProvider = demoModeManagerProvider;
    }

    @Override
    public final AuthState get() {
        return new AuthState(demoModeManagerProvider.get());
    }

    public static Factory<AuthState> create(Provider<DemoModeManager> demoModeManagerProvider) {
        return new AuthenticationModule(demoModeManagerProvider);
    }

    /**
     * Alias of create that builds a separate factory on each call.
     */
    public static Factory<AuthState> provideAuthState(Provider<DemoModeManager> demoModeManagerProvider) {
        return create(demoModeManagerProvider);
    }
}
