package unnamed;

/**
 * Builds a new AuthState on every get() from the DemoModeManager the provider gives.
 */
public final class AuthenticationModule implements Factory<AuthState> {
    private final fnh<DemoModeManager> demoModeManagerProvider;

    private AuthenticationModule(fnh<DemoModeManager> demoModeManagerProvider) {
        assert demoModeManagerProvider != null;
        this.demoModeManagerProvider = demoModeManagerProvider;
    }

    @Override
    public final AuthState get() {
        return new AuthState(demoModeManagerProvider.get());
    }

    public static Factory<AuthState> create(fnh<DemoModeManager> demoModeManagerProvider) {
        return new AuthenticationModule(demoModeManagerProvider);
    }

    public static Factory<AuthState> provideAuthState(fnh<DemoModeManager> demoModeManagerProvider) {
        return create(demoModeManagerProvider);
    }
}
