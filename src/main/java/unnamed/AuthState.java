package unnamed;

/**
 * Whether someone is signed in, and which scopes their token grants, as DemoModeManager holds
 * them after a sign-in.
 */
public final class AuthState {
    private final DemoModeManager demoModeManager;

    public AuthState(DemoModeManager demoModeManager) {
        this.demoModeManager = demoModeManager;
    }

    public final boolean isAuthenticated() {
        return demoModeManager.isActive();
    }

    public final boolean hasScope(ClientScope scope) {
        return demoModeManager.supportsFeature(scope);
    }
}
